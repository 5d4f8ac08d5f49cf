package com.dralanix.uniwebview.internal.obfuscated

import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Saves what the page offers for download into the app's download folder and tells Unity the
 * file path when the task asks for it.
 */
class Downloader(private val container: WebViewContainer) {
    var enabled = false

    fun download(url: String, contentDisposition: String?, mimeType: String?, shouldSendEvent: Boolean) {
        if (!enabled) return
        val task = if (url.startsWith("data:")) {
            val parsed = parseDataUrl(url) ?: return finish(null, shouldSendEvent)
            val extension = parsed.mediaType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "bin"
            DownloadTask(
                DataUrlTaskType(url, parsed.data),
                "${RandomIdGenerator.randomString(String)}.$extension",
                shouldSendEvent
            )
        } else {
            DownloadTask(NormalUrlTaskType(url), URLUtil.guessFileName(url, contentDisposition, mimeType), shouldSendEvent)
        }
        start(task)
    }

    private fun start(task: DownloadTask) {
        val activity = container.activity
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: activity.filesDir
        val file = File(dir, task.fileName)
        Logger.instance.log(LogLevel.INFO, "Downloading ${task.downloadType} to $file")
        when (val type = task.downloadType) {
            is DataUrlTaskType -> {
                container.pendingData = type.data
                finish(write(file) { it.write(type.data) }, task.shouldSendEvent)
            }
            is NormalUrlTaskType -> Thread {
                val path = write(file) { out -> URL(type.url).openStream().use { it.copyTo(out) } }
                activity.runOnUiThread { finish(path, task.shouldSendEvent) }
            }.start()
        }
    }

    private fun write(file: File, body: (FileOutputStream) -> Unit): String? {
        return try {
            val out = FileOutputStream(file)
            synchronized(container) { container.outputStream = out }
            try {
                body(out)
            } finally {
                synchronized(container) { if (container.outputStream === out) ClearStreamsAction(container) }
                out.close()
            }
            file.absolutePath
        } catch (e: Exception) {
            Logger.instance.log(LogLevel.CRITICAL, "Download failed: $e")
            null
        }
    }

    private fun finish(path: String?, shouldSendEvent: Boolean) {
        if (!shouldSendEvent) return
        val result = if (path != null) ActionResult("", "0", path, null) else ActionResult("", "-1", "", null)
        container.eventDispatcher.dispatch(container.key, ActionEvent.FileDownloadFinished, result)
    }

    /** data:[media type][;base64],data */
    internal fun parseDataUrl(url: String): ParsedDataUrl? {
        val comma = url.indexOf(',')
        if (comma < 5) return null
        val meta = url.substring(5, comma)
        val body = url.substring(comma + 1)
        val isBase64 = meta.endsWith(";base64")
        val mediaType = meta.removeSuffix(";base64").substringBefore(';').ifEmpty { null }
        return try {
            val data = if (isBase64) Base64.decode(body, Base64.DEFAULT) else Uri.decode(body).toByteArray()
            ParsedDataUrl(mediaType, data)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
