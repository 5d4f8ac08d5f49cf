/*
 * Shrinks a bitmap by a scale factor, compresses it to PNG or JPEG bytes, and passes those bytes,
 * the image id and a matching MIME type to the capture's screenshot uploader. Any exception thrown
 * inside runCatching is caught and dropped, so invoke returns normally on failure.
 */
package com.unity3d.ads.core.domain

import android.graphics.Bitmap
import coil.k
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CompressAndUploadScreenshot(
    private val scale: Double,
    private val bitmap: Bitmap,
    private val usePng: Boolean,
    private val quality: Int,
    private val capture: WebViewScreenCapture,
    private val imageId: String
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val scaledBmp: Bitmap
            // A scale of 1.0 or more keeps the original bitmap, so images are never enlarged.
            if (scale >= 1.0) {
                scaledBmp = bitmap
            } else {
                // Rounded sizes are clamped to at least one pixel. For example, a 100x3 bitmap at
                // scale 0.1 becomes 10x1 instead of 10x0, which createScaledBitmap would reject.
                val w = (bitmap.width * scale).roundToInt().coerceAtLeast(1)
                val h = (bitmap.height * scale).roundToInt().coerceAtLeast(1)
                scaledBmp = Bitmap.createScaledBitmap(
                    bitmap,
                    w, h, true
                )
            }
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality field only affects JPEG output.
            if (usePng) scaledBmp.compress(
                Bitmap.CompressFormat.PNG,
                100, bos
            ) else scaledBmp.compress(
                Bitmap.CompressFormat.JPEG,
                quality, bos
            )
            // Only a separate scaled copy is recycled, after compression has read it. The caller's
            // bitmap is left untouched.
            if (scaledBmp != bitmap) scaledBmp.recycle()
            val uploader = capture.screenshotUploader
            val bytes = bos.toByteArray()
            val mimeType = if (usePng) "image/png" else "image/jpeg"
            // The upload itself runs on the uploader's dispatcher
            @Suppress("UNCHECKED_CAST")
            withContext(
                uploader.dispatcher,
                k(uploader, imageId, bytes, mimeType, null, 2) as suspend CoroutineScope.() -> Any?
            )
        }
    }
}
