/*
 * Appends the SDK config's SSL pins to a list from createBlankList. Throws NullStateError when no
 * config is loaded and adds nothing when sslPins is null.
 */
package app.spay

internal class SslPinsProvider(private val manager: SslPinningWebViewClient) : () -> List<String> {
    override fun invoke(): List<String> {
        val combined = PayUtils.createBlankList()
        val config = manager.sPaySdkConfigRepository.sdkConfig ?: throw NullStateError
        return combined + (config.sslPins ?: emptyList())
    }
}
