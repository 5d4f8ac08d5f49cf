/*
 * File-backed body whose length is re-read from the file each call.
 */
package ru.ok.tracer.base.http

import java.io.File

class HttpFileBody(
    contentType: String,
    val file: File,
) : HttpBody {

    override fun getContentLength(): Long = file.length()

}
