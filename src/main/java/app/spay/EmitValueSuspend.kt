/*
 * Pushes an Outcome into uiStateHolder, which is cast to ConfigHolder.
 */
package app.spay

private suspend fun PaymentOrderInteractor.emitValueSuspend(value: Outcome) {
    (uiStateHolder as ConfigHolder).update(value)
}
