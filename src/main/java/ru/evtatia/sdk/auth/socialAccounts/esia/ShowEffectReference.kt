/*
 * Function object forwarding each EsiaAction to the held activity's showEffect.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia

private class ShowEffectReference(
    private val receiver: EsiaActivity
) : (EsiaAction) -> Unit {

    override fun invoke(effect: EsiaAction) {
        receiver.showEffect(effect)
    }
}
