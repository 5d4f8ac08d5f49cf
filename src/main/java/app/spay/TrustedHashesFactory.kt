package app.spay

/**
 * The hosts [PinningVerifier] pins: the SDK's own list ([PayUtils.createBlankList], kept encoded);
 * a host it does not name is not trusted.
 */
object TrustedHashesFactory : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = PayUtils.createBlankList()
}
