package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

// The info screen's feature runs on the built roots as they were named: its actions extend
// QrAuthInfoState (LoadInfo, LoadInfoSuccess, LoadInfoFailure, Accept, AcceptFailure and the ones
// below), its states extend QrAuthInfoEffect (Loading below, Content, ErrorInfo, ErrorAccept) and
// its effects extend QrAuthInfoAction (CloseScreen, ShowSuccessScreen, ShowFailureScreen).

/** State: the request is being read or the answer sent. */
internal data object Loading : QrAuthInfoEffect()

/** Action: the user asks to read the request again after an error. */
internal data object RefreshClick : QrAuthInfoState()

/** Action: the user closes the screen (close button or back): the request is declined. */
internal data object CloseClick : QrAuthInfoState()

/** Action: the server took the user's confirmation. */
internal data object AcceptSuccess : QrAuthInfoState()

/** The failures after which the request cannot be answered any more (it expired or was answered). */
internal fun Failure.closesRequest(): Boolean = this is ru.evtatia.sdk.auth.api.model.RulesViolationFailure
