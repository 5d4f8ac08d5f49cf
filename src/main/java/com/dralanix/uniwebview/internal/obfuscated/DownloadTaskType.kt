package com.dralanix.uniwebview.internal.obfuscated

/**
 * What a download fetches: a normal URL or the bytes of a data URL.
 */
sealed class DownloadTaskType
