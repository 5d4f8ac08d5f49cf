package ru.fp.sdk.corext

/**
 * Rebuilds one of the code's hidden strings from its bytes and gaps. No decoder is written here,
 * so it throws where a hidden string is read.
 */
fun decodeWithPattern(bytes: ByteArray, pattern: List<Int>): String =
    throw UnsupportedOperationException("hidden string: no decoder")
