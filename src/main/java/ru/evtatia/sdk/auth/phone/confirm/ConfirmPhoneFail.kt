/*
 * Screen action that wraps a single FeatureFailure as its error.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.model.FeatureFailure

internal data class ConfirmPhoneFail(val error: FeatureFailure) : PhoneConfirmScreenAction()
