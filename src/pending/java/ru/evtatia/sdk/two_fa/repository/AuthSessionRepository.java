/*
 * Declares three suspending repository calls, each completing with a Kotlin Result that holds
 * either the value or a failure.
 */
package ru.evtatia.sdk.two_fa.repository;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.two_fa.domain.ActiveSession;
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType;
import ru.evtatia.sdk.two_fa.domain.AuthContext;

public interface AuthSessionRepository {
    /**
     * Returns Object because a suspending call yields either the Result itself or the coroutine
     * suspension marker, in which case the Result is delivered later through continuation.
     */
    Object checkAuthSession_0E7RQCE(String str, String str2, Continuation<? super Result<String>> continuation);

    Object getAuthContext_gIAlu_s(String str, Continuation<? super Result<AuthContext>> continuation);

    Object getAuthSessionList_gIAlu_s(List<? extends ActiveSessionType> list, Continuation<? super Result<? extends List<? extends ActiveSession>>> continuation);
}
