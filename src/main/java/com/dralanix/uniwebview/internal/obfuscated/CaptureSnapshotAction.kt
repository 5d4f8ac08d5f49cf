/*
 * Renders the container's view into a bitmap, writes it as a PNG into the activity's cache
 * directory and reports the outcome as a CaptureSnapshotFinished event. The result code goes in
 * the second ActionResult field as a string: -1002 for a view with no size, -1000 when writing
 * fails, and 0 together with the absolute file path on success.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class CaptureSnapshotAction(private val fileName: String?) :
    (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        // A zero or negative width or height leaves nothing to draw, so the action reports and
        // returns before captureBitmap is called.
        if (container.view.height <= 0 || container.view.width <= 0) {
            val result =
                ActionResult("", (-1002).toString(), "", null)
            container.eventDispatcher.dispatch(
                container.key,
                ActionEvent.CaptureSnapshotFinished,
                result
            )
            return@invoke
        }
        val bitmap = container.captureBitmap(null)
        // Save bitmap to file.
        val activity = container.activity
        val cacheDir = activity.cacheDir
        // A null or empty name gets a random UUID with a .png suffix. A given name is used as is,
        // so reusing it overwrites the earlier file.
        val actualFileName =
            if (fileName.isNullOrEmpty()) "${UUID.randomUUID()}.png" else fileName

        var path: String? = null

        try {
            val file = File(cacheDir, actualFileName)
            // use closes the stream even if compress or flush throws, and the exception still
            // reaches the catch below.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }

            Logger.instance.log(
                LogLevel.INFO,
                "Capture Snapshot done. File written in: $file"
            )
            path = file.absolutePath
        } catch (e: Exception) {
            Logger.instance.log(
                LogLevel.CRITICAL,
                "Error during save snapshot image: $e"
            )
        }

        // path is still null here only if a step in the try block threw, which selects the -1000
        // branch.
        path?.let { filePath ->
            val result =
                ActionResult("", 0.toString(), filePath, null)
            container.eventDispatcher.dispatch(
                container.key,
                ActionEvent.CaptureSnapshotFinished,
                result
            )
        } ?: run {
            val result =
                ActionResult("", (-1000).toString(), "", null)
            container.eventDispatcher.dispatch(
                container.key,
                ActionEvent.CaptureSnapshotFinished,
                result
            )
        }
    }
}
