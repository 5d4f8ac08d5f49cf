/*
 * Starts a background pipeline that pairs each value of inputFlow with plan data, then returns the
 * given params unchanged. The merged flow is wrapped in PlanStateFlow, run on ioDispatcher, and
 * each result is written back through PlanStateUpdater; it is launched in the caller's scope, so
 * it keeps running after invoke returns.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip
import spay.sdk.domain.model.PayStrategy

internal class BnplPlanCombiner(
    private val initialParams: InitialParams,
    private val repository: BankCardRepository,
    private val inputFlow: Flow<String>,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(scope: CoroutineScope): InitialParams {
        val planFlow = repository.bnplPlanFlow(
            initialParams.authorization,
            initialParams.paymentPlanBnplRequestBody,
        )

        val authorization = initialParams.authorization
        val spasiboBonusesRequestBody = initialParams.spasiboBonusesRequestBody

        // Any orderScreenState that is not a BnplViewModel makes this cast throw
        // ClassCastException.
        val payStrategy = (repository.orderScreenState as BnplViewModel).payStrategy
        val spasiboContractFlow =
            if (payStrategy.value == PayStrategy.PayWithBonuses && spasiboBonusesRequestBody != null) {
                val spasiboInteractor = repository.toolRepository
                val spasiboParams = GetSpasiboBonusesRequestParams(
                    authorization,
                    spasiboBonusesRequestBody,
                )
                // The bonuses loader runs on Dispatchers.IO directly, not on the injected
                // ioDispatcher.
                val io = Dispatchers.IO

                flow(SpasiboBonusesLoader(spasiboInteractor, spasiboParams, io))
            } else {
                null
            }

        // The plan flow wins; the bonuses flow is used only when there is no plan flow, the
        // strategy is PayWithBonuses and a bonuses body exists; otherwise each input goes through
        // LatestTransformer alone.
        val mergedFlow = if (planFlow != null) {
            // zip pairs emissions one to one and stops when either flow ends.
            inputFlow.zip(
                other = planFlow,
                transform = OrderScreenOutcomeLambda(),
            )
        } else if (spasiboContractFlow != null) {
            inputFlow.zip(
                other = spasiboContractFlow,
                transform = ZipFallbackCombiner(),
            )
        } else {
            inputFlow.transformLatest(LatestTransformer())
        }

        PlanStateFlow(mergedFlow, repository, initialParams, ioDispatcher)
            .flowOn(ioDispatcher)
            .onEach(PlanStateUpdater(repository))
            .launchIn(scope)

        return initialParams
    }
}
