/*
 * Requests an OAuth authorization code by passing an app token to the API's create-process call
 * under a bearer header, returning a Kotlin Result; failures reported by the call and any
 * Exception thrown, after mapping through ExceptionMapper, both come back as failure Results.
 */
package ru.evtatia.sdk.auth.api.oauth;

import ads_mobile_sdk.StringConcat;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.ApiCallKt;
import ru.evtatia.sdk.auth.api.ExceptionMapper;
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi;

public final class OauthV2RepositoryImpl implements OauthV2Repository {
    public final OauthApi api;
    public final Function0 tokenProvider;

    public OauthV2RepositoryImpl(OauthApi oauthApi, Function0 function0) {
        this.api = oauthApi;
        this.tokenProvider = function0;
    }

    public final String getAuthorizationHeader() {
        // The token function is invoked on each request, so each header carries the token current
        // at that moment.
        return StringConcat.prepend(this.tokenProvider.invoke(), "Bearer ");
    }

    public static final Result requestAuthorizationCode(OauthV2RepositoryImpl repository, String appToken) {
        Object result = ApiCallKt.processResult(repository.api.createProcess(repository.getAuthorizationHeader(), new CreateProcessRequestApi(appToken)));
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            return Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error)));
        }
        // getClass() throws NullPointerException on a null result, which createAuthorizationCode
        // then catches and maps like any other exception.
        result.getClass();
        return Result.box_impl(result);
    }

    @Override // ru.evtatia.sdk.auth.api.oauth.OauthV2Repository
    public final Object createAuthorizationCode_IoAF18A(String appToken) {
        try {
            return requestAuthorizationCode(this, appToken).unbox_impl();
        } catch (Exception e) {
            Result.Companion companion2 = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(ExceptionMapper.map(e)));
        }
    }
}
