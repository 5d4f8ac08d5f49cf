/*
 * Handles the user declining BNPL in three ordered steps: sending a touch-declined metric,
 * switching the BNPL feature state off, and asking the interactor to show the order screen.
 */
package app.spay

internal class DeclineBnplLambda(private val owner: BnplViewModel) {
    suspend fun invokeSuspend() {
        owner.metrics.send(
            MetricEvent(
                action = MetricAction.TOUCH_DECLINED_BY_USER,
                view = ViewKind.BNPL_VIEW,
                actionType = Stage.TOUCH
            )
        )
        owner.featuresHandler.states[FeatureFlag.BNPL]?.update(FeatureState(false))
        owner.interactor.send(ShowOrderScreenEvent(OrderScreen, primaryUiModel = true))
    }
}
