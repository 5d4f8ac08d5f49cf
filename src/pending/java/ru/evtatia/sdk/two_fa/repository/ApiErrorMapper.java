/*
 * Turns an ApiErrorBodyResponse into a failed Kotlin Result by passing it to the repository's
 * mapApiError and wrapping the Throwable it returns with ResultKt.createFailure.
 */
package ru.evtatia.sdk.two_fa.repository;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;

public final class ApiErrorMapper implements Function1 {
    // Names the repository call whose errors this instance maps; each maps them as a failure of
    // the repository's mapApiError
    public final int lambdaId;
    public final ApiAuthRepository repository;

    public ApiErrorMapper(ApiAuthRepository apiAuthRepository, int i) {
        this.lambdaId = i;
        this.repository = apiAuthRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // The mapped error is returned inside a failure, not thrown, so callers see it
                // through the Result; an argument of another type throws ClassCastException at the
                // cast.
                return ResultKt.createFailure(this.repository.mapApiError((ApiErrorBodyResponse) obj));
            case 1:
                return ResultKt.createFailure(this.repository.mapApiError((ApiErrorBodyResponse) obj));
            case 2:
                return ResultKt.createFailure(this.repository.mapApiError((ApiErrorBodyResponse) obj));
            default:
                return ResultKt.createFailure(this.repository.mapApiError((ApiErrorBodyResponse) obj));
        }
    }
}
