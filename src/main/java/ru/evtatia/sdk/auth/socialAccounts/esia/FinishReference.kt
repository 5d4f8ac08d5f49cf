/*
 * Function object that finishes the held EsiaActivity when invoked.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia

private class FinishReference(
    private val receiver: EsiaActivity
) : () -> Unit {

    override fun invoke() {
        receiver.finish()
    }
}
