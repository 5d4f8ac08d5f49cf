/*
 * Carries one SdkAuthResponseBody as a BaseSpayModule, with data-class equality on that body.
 */
package app.spay

import spay.sdk.domain.model.response.SdkAuthResponseBody

data class SdkAuthResult(
    val sdkAuthResponseBody: SdkAuthResponseBody
) : BaseSpayModule()
