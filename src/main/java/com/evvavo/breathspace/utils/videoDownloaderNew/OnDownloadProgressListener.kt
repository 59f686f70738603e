/*
 * Callbacks reporting a download's start, cancellation, failure message, success and percent
 * progress.
 */
package com.evvavo.breathspace.utils.videoDownloaderNew

interface OnDownloadProgressListener {
    fun downloadStart()
    fun downloadCancel()
    fun downloadFail(error: String)
    fun downloadedSuccess()
    fun percent(percent: Int)
}
