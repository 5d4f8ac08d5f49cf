package app.spay

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import java.util.Objects

import spay.sdk.domain.model.MerchantData

class BankRedirectHandler(
    repository: Repository2,
    session: Session2,
    analytics: Client,
    private val contentState: PaymentRepository,
    private val sdkRouter: ContinuationTarget
) :
    BaseViewModel(
        repository = repository,
        session = session,
        analytics = analytics
    ) {

    private val bankAppLink by lazy { BankAppLinkFactory(this) }
    override fun handleEvent(event: BaseEvent) {
        when (event) {
            is SpayStateEmpty -> {
                logEvent(
                    AnalyticsEvent2.LC_STATUS_REDIRECT_VIEW_APPEARED,
                    (contentState.state.value.content as? DescribedContent)?.description
                )
            }

            is RedirectClickedEvent -> {
                logEvent(AnalyticsEvent2.TOUCH_REDIRECT_BANK_BUTTON, "was actually redirect: ${event.wasRedirect}")
                eventSink.send(OpenRedirectBankApp)
            }

            else -> super.handleEvent(event)
        }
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
                val merchantData: MerchantData = strategy.merchantData ?: throw MerchantDataMissingException
                uri.appendQueryParameter(
                    "bankInvoiceId",
                    merchantData.orderId
                )
                uri.appendQueryParameter("operationType", "")
                val bankAppUri = uri.build()
                return AppUri(
                    packageName = appPackageName,
                    uri = Objects.requireNonNull(bankAppUri)
                )
            }
            return null
        } else {
            return null
        }
    }
}
