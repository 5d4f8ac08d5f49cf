package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * What [CheckProcessLambda] reads when it runs: the call session service and the state whose
 * process it starts a session for ([PhoneCallFactory]).
 */
internal interface ProcessHolder {
    val scope: PhoneCallInteractorImpl
    val process: PhoneCall.State
}
