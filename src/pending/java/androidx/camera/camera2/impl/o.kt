/*
 * Wraps a selector and four captured arguments as a one-argument function, so one class can stand
 * in for eight different lambdas. invoke() casts the captured values and the incoming p1 to the
 * types the chosen branch expects. It returns whatever that call returns. Every branch passes p1
 * last, after the four captured values.
 */
package androidx.camera.camera2.impl

import android.content.Context
import android.os.Bundle

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.N
import ru.evtatia.sdk.kassa.payments.paymentAuth.x0
import ru.evtatia.sdk.kassa.payments.paymentOptionList.A
import ru.evtatia.sdk.kassa.payments.paymentOptionList.W0
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

/** Invokes one of several one-argument callbacks, chosen by [a], with four captured arguments. */
class o(
    @JvmField val a: Int,
    @JvmField val b_3: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) : Function1<Any?, Any?> {
    /**
     * Selectors other than 0 through 6 all reach the else branch. p1 may be null only in branch 0,
     * where it is cast to Throwable?. Every other branch casts p1 to a non-null type, so a null p1
     * throws there.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> StillCaptureRequestControl.a(
                b_3 as StillCaptureRequestControl,
                c as Deferred<Unit>,
                d as StillCaptureRequestControl.CaptureRequest,
                e as UseCaseCameraRequestControl,
                p1 as Throwable?
            )
            // The BooleanRef is a shared mutable wrapper, so a flag the callee sets stays visible
            // to whoever created this object with the same reference.
            1 -> NavControllerImpl.b(
                b_3 as Ref.BooleanRef,
                c as NavControllerImpl,
                d as NavDestination,
                e as Bundle?,
                p1 as NavBackStackEntry
            )
            // The sheet state, coroutine scope, view model and boolean state are captured, and the
            // selected calling code arrives as p1.
            2 -> ru.evtatia.sdk.auth.phone.enter.presentation.f.a(
                b_3 as SheetState,
                c as CoroutineScope,
                d as RuntimeViewModel<*, *, *>,
                e as MutableState<Boolean>,
                p1 as CountryCallingCode
            )
            3 -> ru.evtatia.sdk.auth.qrAuth.navigation.h.a(
                b_3 as Config,
                c as ru.evtatia.sdk.auth.utils.o,
                d as NavHostController,
                e as ru.evtatia.sdk.auth.qrAuth.di.a,
                p1 as NavGraphBuilder
            )
            // Branch 4 and the else branch share the error formatter, context and view model
            // layout. They differ in the type of the fourth value and of p1.
            4 -> ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.b.a(
                b_3 as ru.evtatia.sdk.kassa.payments.errorFormatter.b,
                c as Context,
                d as RuntimeViewModel<*, *, *>,
                e as String,
                p1 as ru.evtatia.sdk.kassa.payments.confirmation.sbp.l
            )
            // The Function1 and both MutableState casts use star projections, so their type
            // arguments are not checked here.
            5 -> x0.a(
                b_3 as ru.evtatia.sdk.kassa.payments.model.j,
                c as Function1<*, *>,
                d as MutableState<*>,
                e as MutableState<*>,
                p1 as String
            )
            // The Out.Builder arrives as p1, after the W0 receiver, the bank card option, the N
            // value and the A value.
            6 -> W0.a(
                b_3 as W0,
                c as BankCardPaymentOption,
                d as N,
                e as A,
                p1 as Out.Builder
            )
            else -> ru.evtatia.sdk.kassa.payments.tokenize.ui.b.a(
                b_3 as ru.evtatia.sdk.kassa.payments.errorFormatter.b,
                c as Context,
                d as RuntimeViewModel<*, *, *>,
                e as ru.evtatia.sdk.kassa.payments.payment.tokenize.i,
                p1 as ru.evtatia.sdk.kassa.payments.tokenize.A
            )
        }
    }
}
