/*
 * Routes one callback result to one of two handlers, chosen by classId, and the target, first,
 * second and third slots hold the arguments each handler needs. Id 0 passes a
 * SurfaceRequest.Result to DefaultSurfaceProcessor.b, together with the request, SurfaceTexture
 * and Surface that were captured with it. Any other id treats the result as the Intent returned
 * from a bank-app redirect. It builds a ds from that Intent and reports a success or failure
 * analytics event for the flow type. It then logs the outcome, updates the status objects held by
 * authSession and resumes the waiting coroutine with an x4.
 */
package androidx.camera.core.processing

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Parcelable
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import kotlinx.coroutines.CancellableContinuation
import npi.spay.Bu
import npi.spay.Dv
import npi.spay.Gg
import npi.spay.Lj
import npi.spay.Q1
import npi.spay.a7
import npi.spay.az
import npi.spay.ca
import npi.spay.ds
import npi.spay.i1
import npi.spay.ji
import npi.spay.l
import npi.spay.sj
import npi.spay.x4
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.FakeBankAuthData

class f(val classId: Int, val target: Any?, val first: Any?, val second: Any?, val third: Any?) :
    Consumer<Any?> {
    override fun accept(result: Any?) {
        when (this.classId) {
            0 -> DefaultSurfaceProcessor.b(
                target as DefaultSurfaceProcessor,
                first as SurfaceRequest,
                second as SurfaceTexture,
                third as Surface,
                result as SurfaceRequest.Result
            )
            else -> {
                val authSession = target as a7
                val activity = first as RedirectActivity
                val flowType = second as Q1
                val continuation = third as CancellableContinuation<x4>
                val response = result as Intent
                val extras = response.extras
                // Only an Intent that carries the fake-auth extra or has a data URI is handled.
                // Any other Intent runs nothing, so the continuation is left untouched here.
                if (extras != null && extras.containsKey("FAKE_BANK_AUTH_INTENT_KEY") ||
                    response.data != null
                ) {
                    val bankAppAuthResultHandler = authSession.g
                    val analyticsReporter = authSession.b
                    // ca.b decides how the Intent is parsed. With 6 the parcelable extra is read;
                    // with 5 or 4 the fields b, c and d come from bankAppAuthResultHandler.a; any
                    // other value uses that handler's result as it is.
                    val authMode = ca.b
                    val bankAppAuthResult: ds
                    if (authMode == 6) {
                        val parcelableExtra: Parcelable? = response.getParcelableExtra("FAKE_BANK_AUTH_INTENT_KEY")
                        val fakeBankAuthData = parcelableExtra as? FakeBankAuthData
                        if (fakeBankAuthData != null) {
                            bankAppAuthResult = ds(
                                true,
                                fakeBankAuthData.state,
                                fakeBankAuthData.nonce,
                                fakeBankAuthData.authCode,
                                48
                            )
                        } else {
                            // A missing or wrongly typed extra gives a ds built with false and no
                            // state, nonce or auth code.
                            bankAppAuthResult = ds(false, null, null, null, 62)
                        }
                    } else if (authMode == 5 || authMode == 4) {
                        // In modes 5 and 4 the handler's parsed fields are repackaged with true as
                        // the first argument, whatever the handler returned.
                        val responseBankAuth = bankAppAuthResultHandler.a(response)
                        bankAppAuthResult = ds(
                            true,
                            responseBankAuth.b,
                            responseBankAuth.c,
                            responseBankAuth.d,
                            48
                        )
                    } else {
                        bankAppAuthResult = bankAppAuthResultHandler.a(response)
                    }
                    val context: Context = activity.baseContext
                    val code: x4
                    // There are three outcomes. If a_4 is true, GOOD is reported and the ds is
                    // kept. Otherwise, when ca.b is neither 5 nor 4, FAIL is reported with the
                    // bank-auth-failed message. The last branch is reached only when a_4 is not
                    // true and ca.b is 5 or 4, and it still reports GOOD. For example, ca.b = 4
                    // with a_4 false ends in that last branch.
                    if (bankAppAuthResult.a_4 == true) {
                        // flowType only chooses which event and screen (PAY_VIEW or AUTH_VIEW) are
                        // reported. The x4 built afterwards is the same for both flows.
                        if (flowType == Q1.AUTH_FOR_FULL_EMISSION) {
                            analyticsReporter.c(
                                sj(
                                    ji.LC_BANK_APP_AUTH_GOOD,
                                    Lj.PAY_VIEW,
                                    Gg.LC,
                                    null,
                                    null,
                                    null,
                                    null,
                                    120
                                )
                            )
                        } else {
                            analyticsReporter.c(
                                sj(
                                    i1.LC_BANK_APP_SDK_AUTH_GOOD,
                                    Lj.AUTH_VIEW,
                                    Gg.LC,
                                    null,
                                    null,
                                    null,
                                    null,
                                    120
                                )
                            )
                        }
                        code = x4(bankAppAuthResult, null, true, 2)
                    } else if (bankAppAuthResult.a_4 == true ||
                        (ca.b != 5 && ca.b != 4)
                    ) {
                        if (flowType == Q1.AUTH_FOR_FULL_EMISSION) {
                            analyticsReporter.c(
                                sj(
                                    ji.LC_BANK_APP_AUTH_FAIL,
                                    Lj.PAY_VIEW,
                                    Gg.LC,
                                    null,
                                    null,
                                    null,
                                    null,
                                    120
                                )
                            )
                        } else {
                            analyticsReporter.c(
                                sj(
                                    i1.LC_BANK_APP_SDK_AUTH_FAIL,
                                    Lj.AUTH_VIEW,
                                    Gg.LC,
                                    null,
                                    null,
                                    null,
                                    null,
                                    120
                                )
                            )
                        }
                        // The failure x4 carries no ds, only the localized message read through
                        // the activity's base context, and it passes false where the success
                        // branches pass true.
                        code = x4(null, context.getString(R.string.spay_exception_bank_auth_failed), false, 1)
                    } else {
                        if (flowType == Q1.AUTH_FOR_FULL_EMISSION) {
                            analyticsReporter.c(
                                sj(
                                    ji.LC_BANK_APP_AUTH_GOOD,
                                    Lj.PAY_VIEW,
                                    Gg.LC,
                                    null,
                                    null,
                                    null,
                                    null,
                                    120
                                )
                            )
                        } else {
                            analyticsReporter.c(
                                sj(
                                    i1.LC_BANK_APP_SDK_AUTH_GOOD,
                                    Lj.AUTH_VIEW,
                                    Gg.LC,
                                    null,
                                    null,
                                    null,
                                    null,
                                    120
                                )
                            )
                        }
                        code = x4(
                            bankAppAuthResult,
                            null,
                            true,
                            2
                        )
                    }
                    // Read only for its class-initialisation side effect
                    val logRegistry = az.a_4
                    // Only the outcome flag is logged; the result also carries the auth code and nonce
                    az.c(bankAppAuthResult.a_4.toString(), null, Bu.INFO, "AUTH RESULT BANK APP", 2)
                    // code.c decides the update: either authStatus is marked through its b flag,
                    // or Dv.AUTH_BY_BANK is passed to its a method. The cast to l throws if
                    // authSession.d has another type.
                    val authStatus = authSession.d
                    if (code.c) {
                        (authStatus as l).b = true
                    } else {
                        (authStatus as l).a(Dv.AUTH_BY_BANK)
                    }
                    // This flag is set on every handled Intent, whether the outcome is success or
                    // failure.
                    authSession.c.a = true
                    // The isActive check stops a late or repeated delivery from resuming a
                    // continuation that has already completed, since resuming one twice throws.
                    if (continuation.isActive) {
                        continuation.resume(code, null as ((Throwable) -> Unit)?)
                    }
                    continuation.cancel()
                }
            }
        }
    }
}
