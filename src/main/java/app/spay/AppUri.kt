/*
 * Pairs a Uri with a package name string.
 */
package app.spay

import android.net.Uri

data class AppUri(
    val uri: Uri,
    val `package`: String
)
