package kotlin.io

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@Throws(FileNotFoundException::class, FileSystemException::class)
public fun File.c(target: File, overwrite: Boolean, mask: Int) {
    // Copies with the default buffer size. When overwrite is false, an existing target makes the
    // copy fail instead of being replaced.
    FilesKt__UtilsKt.`copyTo$default`(this, target, overwrite, 0, mask, null)
    return
}

public fun File.d() {
    // Removes this file or directory together with everything beneath it.
    FilesKt__UtilsKt.deleteRecursively(this)
}

@Throws(FileNotFoundException::class)
public fun File.e(): List<String> {
    // Reads with the default charset, UTF-8.
    return FilesKt__FileReadWriteKt.`readLines$default`(this, null, 1, null)
}

@Throws(FileNotFoundException::class)
public fun File.f(): String {
    return FilesKt__FileReadWriteKt.`readText$default`(this, null, 1, null)
}

public fun File.g(): FileTreeWalk {
    return FilesKt__FileTreeWalkKt.`walk$default`(this, null, 1, null)
}

@Throws(IOException::class)
public fun File.h(text: String) {
    FilesKt__FileReadWriteKt.`writeText$default`(this, text, null, 2, null)
    return
}
