package app.spay

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import java.util.Objects

import spay.sdk.domain.model.MerchantData

/**
 * The bank redirect screen's view model ([BankRedirectFragment]), built by [BankRedirectHandlerFactory]
 * in the graph's map. Mends: its inputs are the factory's (logger, store, navigator, the session's
 * state, the SDK config) and its base `BaseViewModel` is [PaymentViewModel] (`handleEvent` is
 * `onAction`, `logEvent` the logger's, its `eventSink` the navigator); the start logs the view with the
 * session's step, where it logged a `DescribedContent` description (no file); the unused `bankAppLink`
 * (`BankAppLinkFactory`, no file) went.
 */
class BankRedirectHandler(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    private val contentState: SessionMarker,
    private val sdkRouter: ContinuationTarget
) :
    PaymentViewModel(eventLogger, store, navigator) {

    /** The merchant's order the bank app is opened for; nothing sets it yet (see the README). */
    var merchantData: MerchantData? = null

    override fun onAction(event: BaseEvent) {
        when (event) {
            is SpayStateEmpty -> {
                logEvent(
                    MetricAction.LC_STATUS_REDIRECT_VIEW_APPEARED,
                    (contentState as ConfigHolder).stateFlow.value?.module?.toString()
                )
            }

            is RedirectClickedEvent -> {
                logEvent(MetricAction.TOUCH_REDIRECT_BANK_BUTTON, "was actually redirect: ${event.wasRedirect}")
                navigator.navigate(OpenRedirectBankApp)
            }

            is NoOpOperation -> {}
            else -> navigator.navigate(event)
        }
    }

    private fun logEvent(action: MetricAction, value: String?) {
        eventLogger.log(MetricEvent(action, ViewKind.STATUS_VIEW, Stage.LCStart, value?.let { mapOf("value" to it) }))
    }

    fun findBankApp(context: Context): AppUri? {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(PayUtils.base64Decode("")))
        val resolveInfoList: MutableList<ResolveInfo> =
            context.packageManager.queryIntentActivities(browserIntent, 0)
        if (resolveInfoList.isNotEmpty()) {
            val result: MutableList<String> =
                ArrayList()
            for (info in resolveInfoList) {
                val packageName: String? = info.activityInfo?.packageName
                if (packageName != null) {
                    result.add(packageName)
                }
            }
            val appPackageName = result.find {
                val appPackageName = when (PayUtils.getEnvName() == "PROD") {
                    true -> {
                        PayUtils.base64Decode("")
                    }

                    else -> PayUtils.base64Decode("")
                }
                it == appPackageName
            }
                ?: result.getOrNull(0)
            if (appPackageName != null) {
                val uri = Uri.Builder()
                    .scheme("android-app")
                    .authority(appPackageName)
                    .path(PayUtils.base64Decode(""))
                val merchantData: MerchantData = merchantData ?: throw MerchantDataMissingException.INSTANCE
                uri.appendQueryParameter(
                    "bankInvoiceId",
                    merchantData.orderId
                )
                uri.appendQueryParameter("operationType", "")
                val bankAppUri = uri.build()
                return AppUri(
                    `package` = appPackageName,
                    uri = Objects.requireNonNull(bankAppUri)
                )
            }
            return null
        } else {
            return null
        }
    }
}
