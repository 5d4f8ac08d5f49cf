/*
 * Runs a set of deferred tasks through one Runnable: the caller picks a case number and supplies
 * two untyped arguments, and run() casts them to the types that case expects. Most cases hand both
 * arguments straight to one static helper. The app-event cases wrap their work in
 * CrashShieldHandler: they skip it when the owning class is flagged as crashing and send any
 * Throwable to handleThrowable. Case 25 builds another DispatchRunnable of case 26 and posts it to
 * the login button's activity UI thread, so the settings query and the view update run as two
 * separate steps. Some cases keep state between runs in SharedPreferences or in static fields of
 * other classes.
 */
package androidx.room

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.r2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.welvevo.yookassa.ScanBankCardActivity
import com.facebook.AccessToken
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.j
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.LoginButton
import com.facebook.r
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.i0
import com.google.common.collect.l1
import com.google.common.util.concurrent.t0
import com.google.common.util.concurrent.w

import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred actions, selected by [kind], on the two captured arguments.
 */
class DispatchRunnable(val kind:Int, val first:Any?, val second:Any?) : Runnable {
    /**
     * Does the work for [kind] on whatever thread executes this Runnable, and returns nothing. A
     * `return` inside any branch leaves run() at once, with no cleanup.
     */
    override fun run() {
        // Each kind expects its own pair of argument types, and a mismatched pair throws
        // ClassCastException at the cast. Any value outside 0 through 28, negatives included,
        // falls to the else branch, which casts first to w and second to l1 and calls q.
        when (kind) {
            // Kinds 0 through 12 hold no logic of their own. Each one casts both arguments and
            // forwards them, in the order given, to a single static helper.
            0 -> `MultiInstanceInvalidationClient$callback$1`.m(
                first as MultiInstanceInvalidationClient,
                second as Array<String>
            )

            1 -> TransactionExecutor.a(
                first as Runnable,
                second as TransactionExecutor
            )

            2 -> WebViewCompat.d(
                first as WebViewCompat.WebViewStartUpCallback,
                second as WebViewStartUpResult
            )

            3 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                first as ExtensionEmbeddingBackend.SplitListenerWrapper,
                second as ArrayList<*>
            )

            4 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                second as WindowLayoutInfo
            )

            5 -> TimeLimiter.a(
                first as TimeLimiter,
                second as StartStopToken
            )

            // The argument order is reversed here: the list comes first and the tracker second,
            // unlike the neighbouring cases that pass the owner first.
            6 -> ConstraintTracker.a(first as List<*>, second as ConstraintTracker)
            7 -> {
                AppLovinFullscreenActivity.e(
                    first as AppLovinFullscreenActivity,
                    second as Long
                )
            }

            8 -> AppLovinFullscreenActivity.f(
                first as AppLovinFullscreenActivity,
                second as r2
            )

            9 -> com.applovin.impl.sdk.nativeAd.b.e(
                first as com.applovin.impl.sdk.nativeAd.b,
                second as AppLovinNativeAdImpl
            )

            10 -> ImageViewUtils.b(first as ImageView, second as Bitmap)
            11 -> {
                AppLovinAdapterAdViewListener.a(
                    first as AppLovinAdapterAdViewListener,
                    second as AppLovinAd
                )
            }

            12 -> ScanBankCardActivity.onCameraProviderReady(
                first as ScanBankCardActivity,
                second as t0
            )

            13 -> {
                val accessTokenAppIdPair = first as AccessTokenAppIdPair
                val appEvent = second as AppEvent
                // If the crash shield has flagged the d class, the event is dropped without any
                // work and without an error.
                if (CrashShieldHandler.isObjectCrashing(com.facebook.appevents.d::class.java)) {
                    return
                }
                try {

                    // The lock covers only the lookup by pair and the add. c may return null, and
                    // then the event is not added. The count check below runs after the lock is
                    // released.
                    synchronized(com.facebook.appevents.d.a) {
                        com.facebook.appevents.d.a.c(accessTokenAppIdPair)?.a(appEvent)
                    }
                    // The threshold is strict: with a flush behaviour other than EXPLICIT_ONLY, a
                    // count of 101 calls d.d(EVENT_THRESHOLD) at once, and a count of exactly 100
                    // does not.
                    if (AppEventsLoggerImpl.Companion.c() !=
                        com.facebook.appevents.f.EXPLICIT_ONLY &&
                        com.facebook.appevents.d.a.b() > 100
                    )
                        com.facebook.appevents.d.d(j.EVENT_THRESHOLD)
                    else if (com.facebook.appevents.d.c_3 == null)
                        com.facebook.appevents.d.c_3 = com.facebook.appevents.d.b.schedule(
                            com.facebook.appevents.d.d, 15L, TimeUnit.SECONDS
                        )
                } catch (th: Throwable) {
                    // Any Throwable from the add, the check or the scheduling is reported against
                    // the d class and not rethrown.
                    CrashShieldHandler.handleThrowable(th, com.facebook.appevents.d::class.java)
                }
            }

            14 -> {
                val accessTokenAppIdPair = first as AccessTokenAppIdPair
                val sessionEventsState = second as SessionEventsState
                if (CrashShieldHandler.isObjectCrashing(com.facebook.appevents.d::class.java)) {
                    return
                }
                try {

                    // Note that the crash-shield check and the error report use the d class, even
                    // though the work is delegated to e.a.
                    com.facebook.appevents.e.a(accessTokenAppIdPair, sessionEventsState)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        th, com.facebook.appevents.d::class
                            .java
                    )
                }
            }

            // Records which SDK kits are present and logs an init event when that set changes.
            15 -> {
                // Checks which SDK kits are on the classpath, and logs an init event only when
                // that set differs from the one stored on the last run.
                val context = first as Context
                val appEventsLoggerImpl = second as AppEventsLoggerImpl
                val bundle = Bundle()
                // Runs parallel to strArr2. Index i in both arrays names the same kit, and that
                // index is also the kit's bit in the mask, so both arrays must keep the same 11
                // entries in the same order.
                val strArr = arrayOf<String>(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All", "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val strArr2 = arrayOf<String>(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // i walks the indices 0 to 10. i2 builds the bitmask of the kits that were found.
                var i = 0
                var i2 = 0
                do {
                    val i3 = i + 1
                    try {
                        // If loading the class succeeds, the kit counts as present. A
                        // ClassNotFoundException is swallowed, which leaves that kit's bit and
                        // bundle key unset.
                        Class.forName(strArr.get(i))
                        bundle.putInt(strArr2.get(i), 1)
                        // Worked example: if only the core (index 0) and login (index 1) classes
                        // load, i2 becomes 1 | 2 = 3 and the bundle holds core_lib_included=1 and
                        // login_lib_included=1.
                        i2 = i2 or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                    // i3 exceeds 10 only after index 10 has been checked, so the comparison below
                    // runs once, after all 11 kits. The while condition never ends the loop on its
                    // own.
                    if (i3 > 10) {
                        val sharedPreferences = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            0
                        )
                        // The stored mask defaults to 0 when missing. So if no kits are found on a
                        // first run, i2 is 0, it matches the default, and nothing is stored or
                        // logged.
                        if (sharedPreferences.getInt(
                                "kitsBitmask",
                                0
                            ) != i2
                        ) {
                            sharedPreferences.edit()
                                .putInt("kitsBitmask", i2)
                                .apply()
                            // The new mask is saved with apply(), before the event is logged with
                            // the bundle of present kits. An unchanged mask returns without
                            // logging.
                            appEventsLoggerImpl.f(bundle, "fb_sdk_initialize")
                            return
                        } else {
                            return
                        }
                    } else {
                        i = i3
                    }
                } while (i < 11)
            }

            16 -> {
                val view = first as View
                val metadataViewObserver = second as MetadataViewObserver
                if (CrashShieldHandler.isObjectCrashing(MetadataViewObserver::class.java)) {
                    return
                }
                try {
                    // Only EditText views are handed to the observer. Any other view type is
                    // ignored without an error.
                    if (view is EditText) {
                        metadataViewObserver.b(view)
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        th, MetadataViewObserver::class
                            .java
                    )
                }
            }

            17 -> {
                val statusCode = first as Int
                val events = second as List<*>
                // Acts only on a status code that is absent from h.a and present in h.b. Any other
                // code leaves both the list and the counter unchanged.
                if (!com.facebook.appevents.cloudbridge.h.a.contains(
                        statusCode
                    ) &&
                    com.facebook.appevents.cloudbridge.h.b.contains(statusCode)
                ) {
                    // h.e caps the number of requeues. Starting from 0, five qualifying calls each
                    // prepend their events, and the sixth clears the whole list returned by h.b()
                    // and resets the counter to 0 instead of adding.
                    if (com.facebook.appevents.cloudbridge.h.e >= 5) {
                        com.facebook.appevents.cloudbridge.h.b().clear()
                        com.facebook.appevents.cloudbridge.h.e = 0
                    } else {
                        // addAll at index 0 puts the failed events ahead of anything already
                        // queued and keeps their own order.
                        com.facebook.appevents.cloudbridge.h.b().addAll(0, events)
                        com.facebook.appevents.cloudbridge.h.e++
                    }
                }
            }

            18 -> {
                val eventName = first as String
                val parameters = second as Bundle
                // The event is skipped entirely while the codeless a class is flagged as crashing.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.a::class.java)) {
                    try {
                        val context = r.a()
                        // Builds a fresh AppEventsLogger on every run, from the context returned
                        // by r.a() and three nulls, then logs the name and parameters through its
                        // a field.
                        AppEventsLogger(context, null, null, null).a.d(eventName, parameters)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, com.facebook.appevents.codeless.a::class.java)
                    }
                }
            }

            19 -> {
                val viewIndexer = first as ViewIndexer
                val viewIndexingTrigger = second as com.facebook.appevents.codeless.d
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        try {
                            // Cancels any timer from an earlier run before starting a new one, so
                            // at most one timer is created per run and the old one stops firing.
                            val timer = viewIndexer.c
                            if (timer != null) {
                                timer.cancel()
                            }
                            // Clearing d matters for case 20: that case sends the view tree only
                            // when its hash differs from d. Since no non-null hash equals null,
                            // the first tree after rescheduling is always sent.
                            viewIndexer.d = null
                            val timer2 = Timer()
                            // The trigger fires immediately (0 ms delay) and then every 1000 ms on
                            // the Timer's own thread, until it is cancelled by the next run of
                            // this case.
                            timer2.scheduleAtFixedRate(viewIndexingTrigger, 0L, 1000L)
                            viewIndexer.c = timer2
                        } catch (e: java.lang.Exception) {
                            // Exceptions from scheduling are only logged. Throwables that are not
                            // Exceptions fall through to the outer crash-shield handler.
                            Log.e(ViewIndexer.f, "Error scheduling indexing job", e)
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, ViewIndexer::class.java)
                    }
                }
            }

            20 -> {
                val viewTree = first as String
                val viewIndexer2 = second as ViewIndexer
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        // Hashes the view tree so that an unchanged tree is not sent again. The
                        // stored hash lives in viewIndexer2.d, and case 19 clears it.
                        val hash = Utility.md5hash(viewTree)
                        val token = AccessToken.Companion.b()
                        // A null hash always counts as changed. A non-null hash is sent only when
                        // it differs from the stored one, and it is passed to b together with the
                        // request built from the tree, the application id and the token.
                        if (hash == null || hash != viewIndexer2.d) {
                            val applicationId = r.b()
                            viewIndexer2.b(ViewIndexer.Companion.a(viewTree, applicationId, token), hash)
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, ViewIndexer::class.java)
                    }
                }
            }

            21 -> {
                val inAppPurchaseBillingClientWrapper = first as InAppPurchaseBillingClientWrapper
                val callback = second as androidx.camera.core.processing.h

                if (!CrashShieldHandler.isObjectCrashing(
                        InAppPurchaseBillingClientWrapper::class.java
                    )
                ) {
                    try {
                        // Passes a new ArrayList built from r rather than r itself, so d receives
                        // its own list to work with.
                        inAppPurchaseBillingClientWrapper.d(
                            ArrayList(inAppPurchaseBillingClientWrapper.r),
                            callback
                        )
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            th, InAppPurchaseBillingClientWrapper::class
                                .java
                        )
                    }
                }
            }

            22 -> {
                val eventName2 = first as String
                val appEvent2 = second as AppEvent
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.a::class.java)) {
                    try {
                        // Wraps the single event in a list, because the call below takes a list of
                        // events.
                        val listOf = listOf<AppEvent>(appEvent2)
                        if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.e::class.java)) {
                            try {
                                // There are two crash-shield layers. A failure inside e.a.b is
                                // reported against e and does not reach the outer catch, which
                                // reports against the ondeviceprocessing a class.
                                com.facebook.appevents.ondeviceprocessing.e.a.b(com.facebook.appevents.ondeviceprocessing.c.CUSTOM_APP_EVENTS, eventName2, listOf)
                            } catch (th2: Throwable) {
                                CrashShieldHandler.handleThrowable(th2, com.facebook.appevents.ondeviceprocessing.e::class.java)
                            }
                        }
                    } catch (th3: Throwable) {
                        CrashShieldHandler.handleThrowable(th3, com.facebook.appevents.ondeviceprocessing.a::class.java)
                    }
                }
            }

            23 -> {
                val context2 = first as Context
                val applicationId = second as String?
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.a::class.java)) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. The stored value is a timestamp keyed
                        // per application id.
                        val sharedPreferences2 = context2.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        // A null applicationId still gives a usable key, because Kotlin string
                        // concatenation writes it as "null" followed by the suffix.
                        val pingKey = applicationId + "pingForOnDevice"
                        // A stored value of 0 (the default when missing) means no ping has been
                        // recorded, so the install ping is attempted once. Later runs find a
                        // non-zero timestamp and skip it.
                        if (sharedPreferences2.getLong(pingKey, 0L) == 0L) {
                            if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.e::class.java)) {
                                try {
                                    com.facebook.appevents.ondeviceprocessing.e.a.b(com.facebook.appevents.ondeviceprocessing.c.MOBILE_APP_INSTALL, applicationId, emptyList<AppEvent>())
                                } catch (th4: Throwable) {
                                    CrashShieldHandler.handleThrowable(th4, com.facebook.appevents.ondeviceprocessing.e::class.java)
                                }
                            }
                            // The timestamp is written even if the inner call threw, because that
                            // throw is caught above. A failed ping is therefore not retried on
                            // later runs.
                            val edit = sharedPreferences2.edit()
                            edit.putLong(pingKey, System.currentTimeMillis())
                            edit.apply()
                        }
                    } catch (th5: Throwable) {
                        CrashShieldHandler.handleThrowable(th5, com.facebook.appevents.ondeviceprocessing.a::class.java)
                    }
                }
            }

            24 -> {
                // Passes an empty FloatArray as the third argument, so no numeric data goes along
                // with the two strings.
                ViewOnClickListener.Companion.c(
                    first as String?,
                    second as String,
                    FloatArray(0)
                )
            }

            25 -> {
                val applicationId2 = first as String
                val loginButton = second as LoginButton
                val appSettingsWithoutQuery =
                    FetchedAppSettingsManager.queryAppSettings(applicationId2, false)
                // The query result is handed to a new case-26 runnable posted to the button's
                // activity UI thread, because case 26 reads the button's visibility and changes
                // the button.
                loginButton.getActivity().runOnUiThread(
                    DispatchRunnable(26, loginButton, appSettingsWithoutQuery)
                )
            }

            26 -> {
                val loginButton2 = first as LoginButton
                val appSettingsWithoutQuery2 = second as FetchedAppSettings?
                if (!CrashShieldHandler.isObjectCrashing(loginButton2) &&
                    appSettingsWithoutQuery2 != null
                ) {
                    try {
                        // Acts only when the settings were fetched (not null), nux is enabled, and
                        // the button is VISIBLE at the moment this runs. A hidden or gone button
                        // gets nothing.
                        if (appSettingsWithoutQuery2.nuxEnabled && loginButton2.visibility == View.VISIBLE) {
                            loginButton2.g(appSettingsWithoutQuery2.nuxContent)
                        }
                    } catch (th6: Throwable) {
                        CrashShieldHandler.handleThrowable(th6, loginButton2)
                    }
                }
            }

            27 -> {
                val service = first as JobInfoSchedulerService
                val jobParameters = second as JobParameters
                // Passing false to JobService.jobFinished tells the scheduler the job does not
                // need to be rescheduled.
                service.jobFinished(jobParameters, false)
            }

            28 -> {
                val dateInput = (first as com.google.android.material.datepicker.h)
                val dateString = second as String
                val textInputLayout = dateInput.a
                val dateFormat = dateInput.b
                val context3 = textInputLayout.getContext()
                val string = context3.getString(R.string.mtrl_picker_invalid_format)
                val string2 = context3.getString(R.string.mtrl_picker_invalid_format_use)
                val string3 = context3.getString(R.string.mtrl_picker_invalid_format_example)
                // Fills the usage template with the expected pattern, with each space swapped for
                // the character 0xA0 before it is inserted.
                val format = String.format(
                    string2,
                    dateString.replace(
                        ' ',
                        0xA0.toChar()
                    )
                )
                // Fills the example template with the Date built from i0.f().timeInMillis,
                // formatted by the input's own dateFormat, with the same space substitution.
                val format2 = String.format(
                    string3,
                    dateFormat.format(
                        java.util.Date(
                            i0.f().timeInMillis
                        )
                    ).replace(' ', 0xA0.toChar())
                )
                // The error text has three lines in a fixed order: invalid-format message,
                // expected pattern, example date.
                val sb = StringBuilder()
                sb.append(string)
                sb.append("\n")
                sb.append(format)
                sb.append("\n")
                sb.append(format2)
                textInputLayout.setError(sb.toString())
                // a() on the date input runs only after the error has been set on its
                // TextInputLayout.
                dateInput.a()
            }

            else -> {
                (first as w).q(second as l1)
            }
        }
    }

}
