/*
 * Builds an OrderScreenOutcome from both auth results and passes null as the third argument.
 */
package app.spay

import spay.sdk.domain.model.OrderScreenOutcome

public suspend fun OrderScreenOutcomeLambda(
    firstState: AuthResultBase,
    secondState: AuthResultBase
): OrderScreenOutcome =
    OrderScreenOutcome(firstState, secondState, null)
