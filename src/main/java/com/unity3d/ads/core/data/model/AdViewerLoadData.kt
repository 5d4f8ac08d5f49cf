/*
 * Bundles four string values into one immutable value with generated equality and copy.
 */
package com.unity3d.ads.core.data.model

internal data class AdViewerLoadData(
    val webViewUrl: String,
    val adData: String,
    val impressionConfiguration: String,
    val adDataRefreshToken: String,
)
