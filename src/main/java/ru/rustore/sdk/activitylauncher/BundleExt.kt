package ru.rustore.sdk.activitylauncher

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import ru.rustore.sdk.pay.model.PurchaseId

/** The purchase id a payment screen's arguments carry under "purchaseId". */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun getPurchaseIdSerializable(bundle: Bundle): PurchaseId? =
    bundle.getSerializable("purchaseId", PurchaseId::class.java)
