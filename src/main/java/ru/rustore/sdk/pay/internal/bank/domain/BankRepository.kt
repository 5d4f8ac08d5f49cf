package ru.rustore.sdk.pay.internal.bank.domain

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ru.rustore.sdk.pay.internal.presentation.model.BankAppNotFoundException
import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter
import ru.rustore.sdk.pay.model.PackageName

/** Opens a bank app on the payment link, under the bank's own schema. */
internal class BankRepository(private val router: PayRouter) {

    fun open(bank: BankApp, paymentUrl: String) {
        val activity = checkNotNull(router.activity)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl).buildUpon().scheme(bank.schema.value).build())
            .setPackage(bank.packageName.value)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw BankAppNotFoundException(bank.packageName.value, bank.schema.value)
        }
    }

    /** Whether the bank's app is installed on the device. */
    fun getBankInfo(packageName: PackageName): BankInfo {
        val installed = try {
            checkNotNull(router.activity).packageManager.getPackageInfo(packageName.value, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return BankInfo(packageName, installed)
    }

    /** Opens Sberbank's app on a SberPay payment link. */
    fun openSberPay(paymentUrl: String) {
        val activity = checkNotNull(router.activity)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl)).setPackage(SBER_PACKAGE))
        } catch (e: ActivityNotFoundException) {
            throw BankAppNotFoundException(SBER_PACKAGE, Uri.parse(paymentUrl).scheme)
        }
    }

    companion object {
        /** Sberbank's app, where SberPay payments are made. */
        const val SBER_PACKAGE = "ru.sberbankmobile"
    }
}

/** A bank's app on the device. */
internal data class BankInfo(val packageName: PackageName, val isInstalled: Boolean)
