/*
 * Requests an OAuth authorization code through the API client and reports the outcome as a Kotlin
 * Result instead of throwing. createAuthorizationCode_IoAF18A delegates to the static helper. The
 * helper derives an authorization header from the token provider, sends the code request and
 * converts the API response into a Result. Any Exception thrown along the way is caught and turned
 * into a failed Result via ApiErrorsKt.mapException.
 */
package ru.evtatia.sdk.auth.api.oauth;

import ads_mobile_sdk.x32;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.ApiErrorsKt;
import ru.evtatia.sdk.auth.api.ApiResultsKt;
import ru.evtatia.sdk.auth.api.oauth.domain.AuthorizationCodeRequest;

public final class OauthRepositoryImpl implements OauthV2Repository {
    public final OauthApiClient client;
    public final Function0 tokenProvider;

    public OauthRepositoryImpl(OauthApiClient oauthApiClient, Function0 tokenProvider) {
        this.client = oauthApiClient;
        this.tokenProvider = tokenProvider;
    }

    public static final Result access$requestAuthorizationCode(OauthRepositoryImpl oauthRepositoryImpl, String str) {
        Object result = ApiResultsKt.toResult(oauthRepositoryImpl.client.createAuthorizationCode(oauthRepositoryImpl.authorizationHeader(), new AuthorizationCodeRequest(str)));
        // A failed conversion is rebuilt as a new failure carrying the same exception, while a
        // success is boxed unchanged.
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            return Result.box_impl(Result.constructor_impl(ResultKt.createFailure(exception)));
        }
        return Result.box_impl(result);
    }

    @Override // ru.evtatia.sdk.auth.api.oauth.OauthV2Repository
    public final Object createAuthorizationCode_IoAF18A(String str) {
        try {
            return access$requestAuthorizationCode(this, str).unbox_impl();
        } catch (Exception e) {
            Result.Companion companion = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(ApiErrorsKt.mapException(e)));
        }
    }

    public final String authorizationHeader() {
        // The token provider is invoked on every call, so each request uses whatever value it
        // returns at that moment.
        return x32.l(this.tokenProvider.invoke(), "Bearer ");
    }
}
