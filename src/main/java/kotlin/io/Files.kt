/*
 * Named wrappers that each forward to one kotlin.io File extension, letting its exceptions
 * propagate. The Boolean results of copyTo and deleteRecursively are dropped.
 */
@file:JvmName("FilesOutlinedKt")

package kotlin.io

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@Throws(FileNotFoundException::class, FileSystemException::class)
public fun File.c(target: File, overwrite: Boolean, mask: Int) {
    copyTo(target, overwrite)
    return
}

public fun File.d() {
    deleteRecursively()
}

@Throws(FileNotFoundException::class)
public fun File.e(): List<String> {
    return readLines()
}

@Throws(FileNotFoundException::class)
public fun File.f(): String {
    return readText()
}

public fun File.g(): FileTreeWalk {
    return walk()
}

@Throws(IOException::class)
public fun File.h(text: String) {
    writeText(text)
    return
}
