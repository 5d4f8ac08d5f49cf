/*
 * Uses the same dispatch scheme as f, but with two bound objects. The selector a picks the branch,
 * b and c are fixed at construction, and the single invoke argument is cast per branch before all
 * three go to a static handler. Branches 0 to 11 take value as a Throwable?, UseCase,
 * NavOptionsBuilder, DisposableEffectScope or an uncast object. Branches from 12 up take an
 * Out.Builder, except 19 and 20. Every branch returns its handler's result unchanged. The
 * secondary constructor lets callers pass a Deferred last while it still ends up in b.
 */
package androidx.camera.camera2.adapter

import androidx.camera.camera2.compat.EvCompImpl
import androidx.camera.camera2.compat.`EvCompImpl$applyAsync$3`
import androidx.camera.camera2.impl.State3AControl
import androidx.camera.camera2.impl.UseCaseManager
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.internal.StreamSpecsCalculatorImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt

import java.util.concurrent.CompletableFuture

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt

import ru.evtatia.sdk.auth.email.confirm.C
import ru.evtatia.sdk.auth.email.confirm.impl.h0
import ru.evtatia.sdk.auth.email.enter.impl.E
import ru.evtatia.sdk.auth.finishing.success.impl.q
import ru.evtatia.sdk.auth.loading.impl.v
import ru.evtatia.sdk.auth.router.AuthRoute.EmailConfirm
import ru.evtatia.sdk.auth.utils.o
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Single-argument callback that dispatches to the handler selected by [a], bound to [b] and [c].
 */
class g(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function1<Any?, Any?> {
    /**
     * Casts such as Map<UseCase, StreamSpec> and Out.Builder<*, *> check only the outer class, so
     * mismatched type arguments pass here unnoticed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // a has no bounds check: 29 and any value outside 0 to 28 reach the else branch, which
        // calls v.k.
        return when (a) {
            // Cases 0, 1 and 11 read b as the Deferred, which matches the layout the secondary
            // constructor produces.
            0 -> d(b as Deferred<*>, c as CompletableDeferred<*>, value as Throwable?)
            // Here the handler receives c before b, unlike most branches; case 11 does the same.
            1 -> f(c as CallbackToFutureAdapter.Completer<*>, b as Deferred<*>, value as Throwable?)
            2 -> EvCompImpl.a(b as EvCompImpl, c as `EvCompImpl$applyAsync$3`, value as Throwable?)
            3 -> State3AControl.a(b as List<CaptureConfig>, c as State3AControl, value as Throwable?)
            4 -> UseCaseManager.b(b as UseCaseManager, c as Job, value as Throwable?)
            // value must be a non-null UseCase; a null value throws at the cast, before the
            // handler runs.
            5 -> StreamSpecsCalculatorImpl.a(b as Map<UseCase, StreamSpec>, c as CameraInfoInternal, value as UseCase)
            6 -> NavController.c(b as NavDestination, c as NavController, value as NavOptionsBuilder)
            7 -> NavHostKt.r((b as State<NavBackStackEntry?>), c as ComposeNavigator, (value as DisposableEffectScope))
            8 -> NavHostKt.x(b as NavHostController, c as LifecycleOwner, (value as DisposableEffectScope))
            // c is passed without a cast, so this branch accepts c of any type.
            9 -> `SequencesKt___SequencesKt$minus$1`.a(b as Ref.BooleanRef, c, value)
            10 -> HandlerContext.e(b as HandlerContext, c as com.google.firebase.firestore.util.f, value as Throwable?)
            11 -> FutureKt.b(c as CompletableFuture<*>, b as Deferred<*>, value as Throwable?)
            12 -> ru.evtatia.sdk.auth.acceptTerms.impl.i.a(
                b as ru.evtatia.sdk.auth.acceptTerms.impl.i,
                c as ru.evtatia.sdk.auth.acceptTerms.a,
                (value as Out.Builder<*, *>),
            )
            13 -> ru.evtatia.sdk.auth.acceptTerms.impl.i.b(
                b as ru.evtatia.sdk.auth.acceptTerms.impl.i,
                c as ru.evtatia.sdk.auth.acceptTerms.b,
                (value as Out.Builder<*, *>),
            )
            14 -> ru.evtatia.sdk.auth.acceptTerms.impl.i.c(
                b as ru.evtatia.sdk.auth.acceptTerms.impl.i,
                c as ru.evtatia.sdk.auth.acceptTerms.c,
                (value as Out.Builder<*, *>),
            )
            15 -> ru.evtatia.sdk.auth.auxToken.impl.k.b(
                b as ru.evtatia.sdk.auth.auxToken.impl.k,
                c as ru.evtatia.sdk.auth.auxToken.c,
                (value as Out.Builder<*, *>),
            )
            16 -> ru.evtatia.sdk.auth.auxToken.impl.k.c(
                b as ru.evtatia.sdk.auth.auxToken.impl.k,
                c as ru.evtatia.sdk.auth.auxToken.b,
                (value as Out.Builder<*, *>),
            )
            17 -> ru.evtatia.sdk.auth.auxToken.impl.k.d(
                b as ru.evtatia.sdk.auth.auxToken.impl.k,
                c as ru.evtatia.sdk.auth.auxToken.a,
                (value as Out.Builder<*, *>),
            )
            // From here on, most branches hand the incoming Out.Builder to a handler together with
            // b and c. A c of the wrong class throws at its cast before the handler is called.
            18 -> h0.d(b as h0, c as ru.evtatia.sdk.auth.email.confirm.a, (value as Out.Builder<*, *>))
            // Cases 19 and 20 call the same name e.a. Which overload runs is fixed at compile time
            // by the cast types: o and C here, RuntimeViewModel and String in case 20.
            19 -> ru.evtatia.sdk.auth.email.confirm.presentation.e.a(b as o, c as EmailConfirm, (value as C))
            20 -> ru.evtatia.sdk.auth.email.confirm.presentation.e.a(
                b as RuntimeViewModel,
                c as EmailConfirm,
                (value as String),
            )
            // Cases 21 to 24 share the bound E and differ only in the handler method and in the
            // class c is cast to.
            21 -> E.d(b as E, c as ru.evtatia.sdk.auth.email.enter.m, (value as Out.Builder<*, *>))
            22 -> E.a(b as E, c as ru.evtatia.sdk.auth.email.enter.a, (value as Out.Builder<*, *>))
            23 -> E.b(b as E, c as ru.evtatia.sdk.auth.email.enter.b, (value as Out.Builder<*, *>))
            24 -> E.c(b as E, c as ru.evtatia.sdk.auth.email.enter.c, (value as Out.Builder<*, *>))
            // Cases 25 to 27 follow the same pattern for q, as do case 28 and the else branch for
            // v.
            25 -> q.f(b as q, c as ru.evtatia.sdk.auth.finishing.success.h, (value as Out.Builder<*, *>))
            26 -> q.g(b as q, c as ru.evtatia.sdk.auth.finishing.success.g, (value as Out.Builder<*, *>))
            27 -> q.h(b as q, c as ru.evtatia.sdk.auth.finishing.success.f, (value as Out.Builder<*, *>))
            28 -> v.j(b as v, c as ru.evtatia.sdk.auth.loading.p, (value as Out.Builder<*, *>))
            else -> v.k(b as v, c as ru.evtatia.sdk.auth.loading.o, (value as Out.Builder<*, *>))
        }
    }

    /**
     * This constructor swaps its second and third parameters, so g(i, completer, deferred) stores
     * the Deferred in b and the other object in c. With a set to 1 or 11, invoke then passes c as
     * the completer or future and b as the Deferred.
     */
    constructor(a: Int, c: Any?, b: Deferred<*>) : this(a, b, c)
}
