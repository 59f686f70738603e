package com.evvavo.breathspace.utils

/**
 * A single callback that receives the new snap position as an Int.
 */
interface OnSnapPositionChangeListener {
/**
 * Called when position changes.
 *
 * @param position new position.
 */
fun onSnapPositionChange(position: Int)
}
