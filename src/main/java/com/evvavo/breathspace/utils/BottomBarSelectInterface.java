/*
 * Single-method callback that passes an Integer from a click event to its implementer.
 */
package com.evvavo.breathspace.utils;

public interface BottomBarSelectInterface {
    void clickEvent(Integer i);
}
