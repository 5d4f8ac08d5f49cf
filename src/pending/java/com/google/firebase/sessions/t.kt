/*
 * Runs one of twenty-four suspend lambda bodies, picked by caseIndex and sharing one class; each
 * takes a receiver argument and a continuation. invoke casts the first argument, builds a fresh
 * instance through create (copying caseIndex and captured), and then drives it with
 * invokeSuspend(Unit). resumeLabel tracks progress: 0 means not yet started, and 1 means the
 * single suspending call has been issued, so a resume only rethrows a failure or hands back the
 * result. Most bodies await one call on the captured object, such as a flow's first element, a
 * job, a deferred or a task. Body 16 counts dark pixels, body 17 produces a bidding token with
 * diagnostics, and body 19 shuts down HTTP clients.
 */
package com.google.firebase.sessions

import android.graphics.Bitmap
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.adplayer.DisplayRecoverer
import com.unity3d.ads.adplayer.`DisplayRecoverer$attemptDisplayRecovery$foregrounded$1$invokeSuspend$$inlined$mapNotNull$1`
import com.unity3d.ads.adplayer.`FullScreenWebViewDisplay$listenToAdPlayerEvents$lambda$10$$inlined$filter$1`
import com.unity3d.ads.adplayer.probe.AndroidWebViewProbe
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.AndroidOptimisticInitializationManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.model.HeaderBiddingTokenResult
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import com.unity3d.ads.core.domain.`CommonAwaitInitialization$invoke$2$invokeSuspend$$inlined$filter$1`
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.log.UnityLogger
import com.unity3d.services.`UnityAdsSDK$fetchToken$$inlined$inject$default$1`
import com.unity3d.services.`UnityAdsSDK$fetchToken$$inlined$inject$default$2`
import com.unity3d.services.`UnityAdsSDK$fetchToken$$inlined$inject$default$3`
import com.unity3d.services.`UnityAdsSDK$fetchToken$$inlined$inject$default$4`
import com.unity3d.services.`UnityAdsSDK$fetchToken$$inlined$inject$default$5`
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServicesRegistry
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.DebugProbesKt
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import java.io.Closeable

/**
 * Several suspend lambda bodies merged into one class; [caseIndex] selects the body that runs.
 */
class t private constructor(
  arity: Int,
  private val caseIndex: Int,
  private var captured: Any?,
  private var resumeLabel: Int,
  completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(arity, completion),
  Function2<Any?, Any?, Any?> {
  /**
   * Builds body 16, which takes two arguments; the threshold goes into the resumeLabel slot,
   * because body 16 reads its threshold from there and never uses the slot as a progress label.
   */
  constructor(bitmap: Bitmap, threshold: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    this(2, 16, bitmap, threshold, completion)

  /**
   * Builds body 21 with nothing captured yet; create fills captured with the value passed to it,
   * so this instance does not run a body by itself.
   */
  constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    this(arity, 21, null, 0, completion)

  /**
   * General constructor for the bodies that capture one object; they start at resumeLabel 0, so a
   * new instance always begins at its first step.
   */
  constructor(captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, caseIndex: Int) :
    this(2, caseIndex, captured, 0, completion)

  /**
   * Builds body 22 around a function that takes the continuation; body 22 later calls it as a
   * suspending block.
   */
  constructor(function: Function1<*, *>, completion: kotlin.coroutines.Continuation<Any?>?) :
    this(2, 22, function, 0, completion)

  /**
   * Each case returns a new instance rather than reusing this one, so repeated invokes never share
   * resumeLabel progress; only body 16 copies resumeLabel across, because there it holds the
   * threshold.
   */
  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
    when (caseIndex) {
      0 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 0)
      1 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 1)
      2 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 2)
      3 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 3)
      4 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 4)
      5 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 5)
      6 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 6)
      7 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 7)
      8 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 8)
      9 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 9)
      10 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 10)
      11 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 11)
      12 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 12)
      13 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 13)
      14 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 14)
      15 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 15)
      16 -> t(captured as Bitmap, resumeLabel, completion as kotlin.coroutines.Continuation<Any?>)
      17 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 17)
      18 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 18)
      19 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 19)
      20 -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 20)
      // Body 21 is the only body whose captured object comes from create's value argument (the
      // HTTP response passed to invoke) instead of from a constructor.
      21 -> {
        val lambda = t(2, completion as kotlin.coroutines.Continuation<Any?>)
        lambda.captured = value
        lambda
      }
      22 -> t(captured as Function1<*, *>, completion as kotlin.coroutines.Continuation<Any?>)
      else -> t(captured, completion as kotlin.coroutines.Continuation<Any?>, 23)
    }
  /**
   * The first argument is cast per body: a Boolean for 2, an HttpResponse for 21, and a
   * CoroutineScope for the rest; an argument of another type throws ClassCastException before
   * anything runs. Only body 21 goes on to use the argument.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseIndex) {
      2 -> (create(p1 as Boolean, p2 as kotlin.coroutines.Continuation<*>) as t).invokeSuspend(Unit)
      21 -> (create(p1 as io.ktor.client.statement.HttpResponse, p2 as kotlin.coroutines.Continuation<*>) as t).invokeSuspend(Unit)
      else -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as t).invokeSuspend(Unit)
    }
  }
  /**
   * The bodies share one pattern: at label 0 a failed result is rethrown, the label is set to 1
   * and the suspending call is made; if that call returns the suspended sentinel, the sentinel
   * goes back to the caller, and the later resume enters branch 1.
   */
  override fun invokeSuspend(result: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val impl = captured as SessionDatastoreImpl
            val flow = impl.d
            val collector = s(impl, 0)
            // The label is set before the call because the call may resume this continuation,
            // possibly on another thread, before it returns; the resume must land in branch 1.
            resumeLabel = 1
            // Collects impl.d with a collector built from impl; if the collection ends without
            // suspending, control falls through to Unit.
            if (flow.collect(collector, this) == coroutineSuspended) return coroutineSuspended
          }

          // Resuming here means the collection has ended; a failure is rethrown, otherwise the
          // body yields Unit.
          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            // Any label other than 0 or 1 passes the message to androidx.room.h.m and returns
            // null; every body has this same guard.
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      1 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val player = captured as com.unity3d.ads.adplayer.AndroidEmbeddableWebViewAdPlayer
            resumeLabel = 1
            // Awaits player.f; its value is dropped and the body yields Unit.
            if (player.f(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      2 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val container = captured as AndroidWebViewContainer
            resumeLabel = 1
            // Awaits AndroidWebViewContainer.a on the captured container; the Boolean that invoke
            // received plays no part.
            if (AndroidWebViewContainer.a(container, this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      3 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val sharedFlow = (captured as DisplayRecoverer).d.b
            // Wraps the repository's shared flow in the helper whose output first awaits.
            val mappedFlow = `DisplayRecoverer$attemptDisplayRecovery$foregrounded$1$invokeSuspend$$inlined$mapNotNull$1`(sharedFlow)
            resumeLabel = 1
            // If first returns without suspending, its value becomes the result directly;
            // otherwise the sentinel is returned and the value arrives later through branch 1.
            val first = kotlinx.coroutines.flow.FlowKt.first(mappedFlow, this)
            if (first != coroutineSuspended) first else coroutineSuspended
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            // On resume, the awaited element is the body's result.
            result
          }
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      4 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val display = captured as com.unity3d.ads.adplayer.FullScreenWebViewDisplay
            resumeLabel = 1
            // A cancellable continuation stands in for this body; initCancellability must run
            // before getResult so that cancelling the job can interrupt the wait.
            val impl = kotlinx.coroutines.CancellableContinuationImpl(this.intercepted(), 1)
            impl.initCancellability()
            // The onSubscription action receives the display and the continuation, so it can run
            // once the flow below is subscribed.
            val flow = kotlinx.coroutines.flow.FlowKt.onSubscription(AndroidFullscreenWebViewAdPlayer.s, com.unity3d.ads.adplayer.l0(display, impl, null, 1))
            // Collection is launched in the display's lifecycle scope, so it outlives this body's
            // suspension and ends with that scope; the filtered events pass through x0 for the
            // display.
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(`FullScreenWebViewDisplay$listenToAdPlayerEvents$lambda$10$$inlined$filter$1`(flow, display), com.unity3d.ads.adplayer.x0(display, null)), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(display))
            val res = impl.getResult()
            when (res) {
              // This only reports the suspension to debug probes and does not change the value
              // checked next.
              kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() -> DebugProbesKt.probeCoroutineSuspended(this)
            }
            when (res) {
              coroutineSuspended -> return coroutineSuspended
              else -> kotlin.Unit
            }
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      5 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val probe = captured as AndroidWebViewProbe
            resumeLabel = 1
            // Awaits AndroidWebViewProbe.a on the captured probe; its value is discarded.
            if (AndroidWebViewProbe.a(probe, this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      6 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val deferred = captured as CompletableDeferred<Any?>
            resumeLabel = 1
            // Waits until the deferred completes; if it completed exceptionally, await throws, and
            // otherwise its value is dropped.
            if (deferred.await(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      7 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val task = captured as com.google.android.gms.tasks.Task<Any?>
            resumeLabel = 1
            // SafeContinuation lets the task listeners resume exactly once; getOrThrow returns the
            // sentinel while the task is pending, or the value or exception if a listener already
            // fired.
            val continuation = SafeContinuation(this.intercepted())
            val onSuccess = com.unity3d.ads.core.data.datasource.e(continuation, 0)
            // The success listener wraps the continuation, and the failure listener gets it
            // directly, so either task outcome resumes this body.
            task.addOnSuccessListener(com.google.firebase.auth.internal.o(onSuccess, 2))
            task.addOnFailureListener(com.google.firebase.auth.internal.a(continuation, 1))
            val orThrow = continuation.getOrThrow()
            when (orThrow) {
              kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() -> DebugProbesKt.probeCoroutineSuspended(this)
            }
            when (orThrow) {
              coroutineSuspended -> return coroutineSuspended
              else -> orThrow
            }
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            // On resume, the task's value becomes the body's result.
            result
          }
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      8 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val manager = captured as AndroidOptimisticInitializationManager
            resumeLabel = 1
            // Awaits AndroidOptimisticInitializationManager.a; its value is dropped.
            if (AndroidOptimisticInitializationManager.a(manager, this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      9 -> {
        // Waits until manager.b is usable, then issues its "inapp" and "subs" calls; an exception
        // while waiting or calling is logged as billing unavailability and never propagates.
        val manager = captured as TransactionEventManager
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        var exception: java.lang.Exception? = null
        run outer@{
          run inner@{
            when (resumeLabel) {
              // Label 0 rethrows a failed start result directly, outside the logging path.
              0 -> kotlin.ResultKt.throwOnFailure(result)
              1 -> {
                try {
                  // A failure delivered on resume comes from the wait on manager.b and is logged
                  // below rather than thrown.
                  kotlin.ResultKt.throwOnFailure(result)
                } catch (e: Exception) {
                  exception = e
                  return@inner
                }
              }

              else -> {
                androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
                return null
              }
            }
            if (resumeLabel != 1) {
              // If manager.b.a already holds true, the body ends with Unit at once, with no
              // waiting, no calls and no log.
              if (manager.b.a.value as Boolean) {
                return@outer
              }
              try {
                resumeLabel = 1
                val impl = kotlinx.coroutines.CancellableContinuationImpl(this.intercepted(), 1)
                impl.initCancellability()
                // The continuation is handed to manager.b.b through z, so this wait ends only when
                // that callback resumes it.
                manager.b.b(com.google.common.reflect.z(impl, manager))
                val res = impl.getResult()
                when (res) {
                  kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() -> DebugProbesKt.probeCoroutineSuspended(this)
                }
                if (res == coroutineSuspended) return coroutineSuspended
              } catch (e: Exception) {
                exception = e
                return@inner
              }
            }
            // Reached either after a resume at label 1 or when getResult returned without
            // suspending.
            try {
              val sessionRepository = manager.h
              val billingClient = manager.b
              // The two queries run only when the session repository's d().A().D() chain returns
              // true; otherwise the body ends quietly.
              if ((sessionRepository as AndroidSessionRepository).d().A().D()) {
                billingClient.d("inapp", com.unity3d.ads.core.data.manager.m(manager, 0))
                billingClient.d("subs", com.unity3d.ads.core.data.manager.m(manager, 1))
              }
              return@outer
            } catch (e: Exception) {
              // Falls out of the inner block so the logger call below receives this exception.
              exception = e
            }
          }
          (manager.j as com.unity3d.ads.core.log.UnityLogger).f("Billing client is not available", exception)
        }
        kotlin.Unit
      }

      10 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val flow = (captured as AndroidSessionRepository).h
            resumeLabel = 1
            // Returns the first element of repository.h, either directly or through branch 1 after
            // suspending.
            val first = kotlinx.coroutines.flow.FlowKt.first(flow, this)
            if (first != coroutineSuspended) first else coroutineSuspended
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            result
          }
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      11 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            // A null captured object makes the body return null immediately, without touching
            // resumeLabel or suspending.
            val player = captured as com.unity3d.ads.adplayer.b? ?: return null
            resumeLabel = 1
            if (player.f(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      12 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val request = (captured as AndroidHandleGatewayInitializationResponse).e
            resumeLabel = 1
            // Awaits the completion request stored in the response handler's field e; its value is
            // dropped.
            if ((request as AndroidTriggerInitializationCompletedRequest).a(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      13 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val dataSource = (captured as AndroidInitializeBoldSDK).v
            resumeLabel = 1
            // Calls e() on the static device info source with no continuation argument; only its
            // return value is compared against the sentinel, and the body yields Unit.
            if ((dataSource as AndroidStaticDeviceInfoDataSource).e() == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      14 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val player = captured as com.unity3d.ads.adplayer.DeferredAdPlayer
            resumeLabel = 1
            // Awaits the deferred player's f; its value is dropped.
            if (player.f(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      15 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val stateFlow = ((captured as CommonAwaitInitialization).a as AndroidSessionRepository).t
            val filtered = `CommonAwaitInitialization$invoke$2$invokeSuspend$$inlined$filter$1`(stateFlow)
            resumeLabel = 1
            // Suspends until the filtered state flow emits, and returns that first passing value.
            val first = kotlinx.coroutines.flow.FlowKt.first(filtered, this)
            if (first != coroutineSuspended) first else coroutineSuspended
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            result
          }
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      // Fraction of pixels whose red, green and blue channels are all below the threshold.
      16 -> {
        // This body never suspends, so it returns a Double directly and never reads resumeLabel as
        // a progress label.
        kotlin.ResultKt.throwOnFailure(result)
        val bitmap = captured as android.graphics.Bitmap
        val width = bitmap.width
        val height = bitmap.height
        // A zero width or height yields 0.0 without reading any pixels.
        if (width > 0 && height > 0) {
          val pixels = IntArray(width * height)
          (captured as android.graphics.Bitmap).getPixels(pixels, 0, width, 0, 0, width, height)
          // The comparison is strict, so a channel equal to the threshold does not count as dark.
          val threshold = resumeLabel
          var darkPixelCount = 0
          val totalPixels = pixels.size
          if (totalPixels == 0) {
            0.0
          } else {
            for (i in 0..<totalPixels) {
              val pixel = pixels[i]
              // Pixels are packed as ARGB and alpha is ignored; with threshold 50, 0xFF102030
              // gives 16, 32 and 48, which counts, while 0xFF102040 has blue 64, which does not.
              val red   = (pixel shr 16) and 0xFF
              val green = (pixel shr 8) and 0xFF
              val blue  = pixel and 0xFF
              if (red < threshold && green < threshold && blue < threshold) {
                darkPixelCount++
              }
            }
            // For example, 3 dark pixels in a 2 by 2 bitmap give 3 / 4 = 0.75.
            darkPixelCount.toDouble() / totalPixels
          }
        } else {
          0.0
        }
      }

      17 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val sdk = captured as com.unity3d.services.UnityAdsSDK
            resumeLabel = 1
            // Each dependency is resolved lazily from the SDK without synchronisation; all five
            // are used only on this thread, within this call.
            val mode = LazyThreadSafetyMode.NONE
            val tokenNumberProvider = kotlin.LazyKt.lazy(mode, `UnityAdsSDK$fetchToken$$inlined$inject$default$1`(sdk, ""))
            val tokenSource = kotlin.LazyKt.lazy(mode, `UnityAdsSDK$fetchToken$$inlined$inject$default$2`(sdk, ""))
            val stateSource = kotlin.LazyKt.lazy(mode, `UnityAdsSDK$fetchToken$$inlined$inject$default$3`(sdk, ""))
            val diagnosticSender = kotlin.LazyKt.lazy(mode, `UnityAdsSDK$fetchToken$$inlined$inject$default$4`(sdk, ""))
            val logger = kotlin.LazyKt.lazy(mode, `UnityAdsSDK$fetchToken$$inlined$inject$default$5`(sdk, ""))
            // The monotonic mark taken here is converted by c.o into the measurement sent with the
            // second diagnostic event.
            val markNow = kotlin.time.TimeSource.Monotonic.markNow()
            // Sends the start event with sync set to true and the current state, before any check
            // can fail.
            io.ktor.util.pipeline.c.s(
              diagnosticSender.value as com.unity3d.ads.core.domain.o4,
              quasavel.v1.g1.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_STARTED,
              null,
              kotlin.collections.MapsKt.mapOf(
                *arrayOf(
                  kotlin.TuplesKt.to("sync", "true"),
                  kotlin.TuplesKt.to("state", com.unity3d.ads.core.domain.capability.b.r(stateSource.value as com.unity3d.ads.core.domain.m2).toString())
                )
              ),
              null,
              null,
              null,
              null,
              null,
              250
            )
            // Exactly one of reason and tokenResult ends up non-null, and reasonDebug is set only
            // for a caught exception; the second event and the return value depend on this.
            var reason: String?
            var tokenResult: HeaderBiddingTokenResult?
            var reasonDebug: String?
            if (com.unity3d.ads.core.domain.capability.b.r(stateSource.value as com.unity3d.ads.core.domain.m2) != com.unity3d.ads.core.data.model.j.INITIALIZED) {
              reason = "not_initialized"
              tokenResult = null
              reasonDebug = null
            } else {
              try {
                // runBlocking blocks the calling thread until f0 finishes; a null result fails the
                // non-null cast and lands in the catch as uncaught_exception.
                tokenResult = BuildersKt.`runBlocking$default`(null, f0(tokenSource, tokenNumberProvider, null, 13), 1, null) as HeaderBiddingTokenResult
                reason = null
                reasonDebug = null
              } catch (e: java.lang.Exception) {
                // Only Exception is caught; other Throwables propagate and skip both the second
                // event and the log.
                reason = "uncaught_exception"
                reasonDebug = ads_mobile_sdk.u31.p(e)
                tokenResult = null
              }
            }
            // The event type follows tokenResult: when the state is not INITIALIZED, it is a
            // failure event with map {sync, state, reason=not_initialized}; on success the map
            // carries token_type instead of reason.
            io.ktor.util.pipeline.c.s(
              diagnosticSender.value as com.unity3d.ads.core.domain.o4,
              if (tokenResult == null) quasavel.v1.g1.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_FAILURE_TIME else quasavel.v1.g1.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_SUCCESS_TIME,
              com.facebook.appevents.ml.c.o(markNow),
              kotlin.collections.MapsKt.build(
                kotlin.collections.MapsKt.createMapBuilder<String, String>().apply {
                  put("sync", "true")
                  put("state", com.unity3d.ads.core.domain.capability.b.r(stateSource.value as com.unity3d.ads.core.domain.m2).toString())
                  if (tokenResult != null) {
                    put("token_type", tokenResult.b.toString())
                  }
                  if (reason != null) {
                    put("reason", reason)
                  }
                  if (reasonDebug != null) {
                    put("reason_debug", reasonDebug)
                  }
                }
              ),
              null,
              null,
              (tokenNumberProvider.value as CommonTokenNumberProvider).a.value as Int,
              null,
              null,
              216
            )
            if (tokenResult == null) {
              com.google.android.play.core.appupdate.a.m(logger.value as com.unity3d.ads.core.log.c, "Returned nil token due to: $reason")
            } else {
              (logger.value as UnityLogger).e("Generated a valid token.")
            }
            // Returns the token string held in tokenResult.d, or null whenever a reason was
            // recorded; the label-1 branch is never reached here because nothing suspends.
            if (tokenResult != null) tokenResult.d.value as String? else null
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            result
          }
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      18 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            // Looks up the HTTP client provider in the registry by its service key and casts it to
            // the Android implementation; a missing or different service fails here.
            val httpClientProvider = (captured as ServicesRegistry).b(ServiceKey("", com.unity3d.ads.core.domain.h3::class)) as com.unity3d.ads.core.domain.h3
            resumeLabel = 1
            // Returns the client created by c, directly or after a resume through branch 1.
            val client = (httpClientProvider as AndroidHttpClientProvider).c(this)
            if (client != coroutineSuspended) client else coroutineSuspended
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            result
          }
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      // Waits for the engine's job, then releases the OkHttp clients and the dispatcher.
      19 -> {
        // The dispatcher and client map are read before any branch, so the cleanup after a resume
        // sees the same objects.
        val engine = captured as OkHttpEngine
        val dispatcher = engine.e
        val clients = engine.i
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        var failure: Throwable? = null
        run block@{
          when (resumeLabel) {
            0 -> kotlin.ResultKt.throwOnFailure(result)
            1 -> {
              try {
                kotlin.ResultKt.throwOnFailure(result)
                // A successful resume skips straight to the normal cleanup after the block.
                return@block
              } catch(e: Throwable) {
                // A failed resume keeps the error, falls past the join below (the label is already
                // 1), runs the cleanup, and rethrows.
                failure = e
              }
            }
            else -> {
              androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
              return null
            }
          }
          if (resumeLabel != 1) {
            try {
              // If the engine's context has no Job, the cast throws; that is caught too, so the
              // cleanup still runs and the error is rethrown.
              val element = engine.g.get(Job.Key)
              val job = element as Job
              resumeLabel = 1
              if (job.join(this) == coroutineSuspended) return coroutineSuspended
              return@block
            } catch (e: Throwable) {
              failure = e
            }
          }
          // The cleanup appears twice so it runs on both the failing and the succeeding paths;
          // each client's idle connections are evicted and its executor shut down, and then the
          // dispatcher is closed.
          for (entry in clients.entries) {
            val value = entry.value as OkHttpClient
            value.connectionPool().evictAll()
            value.dispatcher().executorService().shutdown()
          }
          (dispatcher.value as Closeable).close()
          // failure is always set here, because this line is reached only after one of the two
          // catch blocks.
          throw failure!!
        }
        for (entry in clients.entries) {
          val value = entry.value as OkHttpClient
          value.connectionPool().evictAll()
          value.dispatcher().executorService().shutdown()
        }
        (dispatcher.value as Closeable).close()
        kotlin.Unit
      }

      20 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val job = captured as CompletableJob
            resumeLabel = 1
            // Waits for the captured job to finish; join returns normally even if the job was
            // cancelled.
            if (job.join(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      21 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        var resultCall: Any?
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            // Takes the call from the captured response and hands it to cloudbridge.c.z, which may
            // suspend; the call it yields is carried in resultCall.
            val call = (captured as io.ktor.client.statement.HttpResponse).b()
            resumeLabel = 1
            resultCall =
                com.facebook.appevents.cloudbridge.c.z(
                  call,
                  this,
                )
            if (resultCall == coroutineSuspended) return coroutineSuspended
          }

          1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            // On resume, the value delivered is treated as the call.
            resultCall = result
          }

          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        (resultCall as HttpClientCall).e()
      }

      // Runs the captured function as a suspend block by passing this body as its continuation;
      // its value is dropped and Unit returned.
      22 -> {
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0 -> {
            kotlin.ResultKt.throwOnFailure(result)
            val block = captured as Function1<kotlin.coroutines.Continuation<Any?>, Any?>
            resumeLabel = 1
            if (block.invoke(this) == coroutineSuspended) return coroutineSuspended
          }

          1 -> kotlin.ResultKt.throwOnFailure(result)
          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        kotlin.Unit
      }

      // Keeps receiving from the channel until a receive suspends.
      else -> {
        // Labels 0 and 1 share one branch, so a resume re-enters the loop; received values are
        // discarded, and a closed channel ends the loop by throwing from receive.
        val coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (resumeLabel) {
          0, 1 -> {
            kotlin.ResultKt.throwOnFailure(result)
            while (true) {
              val channel = captured as Channel<Any?>
              resumeLabel = 1
              // Every receive that completes at once loops for the next element; the first receive
              // that suspends breaks out, and the body returns the suspended sentinel.
              if (channel.receive(this) == coroutineSuspended) break
            }
            coroutineSuspended
          }

          else -> {
            androidx.room.h.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
    }
  }
}
