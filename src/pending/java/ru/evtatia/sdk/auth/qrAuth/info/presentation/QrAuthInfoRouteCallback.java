/*
 * Binds a view model and a QrAuthRoute.AuthInfo into a zero-argument handler. Each invocation
 * calls one QrAuthInfoPresentationKt process function with that same stored pair and returns its
 * result.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

// kind 0 — отмена процесса, иначе — подтверждение
public final class QrAuthInfoRouteCallback implements Function0 {
    public final int kind;
    public final RuntimeViewModel viewModel;
    public final QrAuthRoute.AuthInfo authInfo;

    /**
     * Arguments arrive as view model, route info, kind; kind 1 and kind -1 both lead to
     * confirmProcess, since only 0 cancels.
     */
    public QrAuthInfoRouteCallback(RuntimeViewModel viewModel, QrAuthRoute.AuthInfo authInfo, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.authInfo = authInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return QrAuthInfoPresentationKt.cancelProcess(this.viewModel, this.authInfo);
            default:
                return QrAuthInfoPresentationKt.confirmProcess(this.viewModel, this.authInfo);
        }
    }
}
