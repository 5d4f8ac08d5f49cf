/*
 * Starts an application purchase: clears the stored operation id, records the package as the
 * active purchase, launches PayActivity, then returns a Task completed by the purchase-result
 * subject. Both values are written before startActivity, so they are already set when the launched
 * flow begins.
 */
package ru.rustore.sdk.pay

import android.content.Intent
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.ApplicationPurchaseController
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.utils.asTask
import ru.rustore.sdk.pay.model.ApplicationPurchaseResult
import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.observable.subscribeOn
import ru.rustore.sdk.reactive.observable.takeFirst
import ru.rustore.sdk.reactive.single.map

public class ApplicationInteractor internal constructor(
    private val controller: ApplicationPurchaseController
) {

    public fun purchase(
        packageName: PackageName
    ): Task<ApplicationPurchaseResult> {
        // Forget the operation id of any previous purchase
        val operationIdDataSource = controller.operationIdInteractor.repository.dataSource
        // The reset runs under a lock on the data source object itself.
        synchronized(operationIdDataSource) {
            operationIdDataSource.operationId = null
        }
        val activePurchase = ActivePurchase.Application(packageName)
        controller.activePurchaseInteractor.repository.dataSource.activePurchase = activePurchase
        val context = controller.navigator.context
        val intent = Intent(context, PayActivity::class.java)
        // NEW_TASK lets startActivity work when the navigator's context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // Only the first emitted result completes the Task, and the cast fails the Task if that
        // result is of another type.
        return controller.purchaseResultInteractor.repository.dataSource.subject
            .observe()
            .subscribeOn(Dispatchers.io)
            .takeFirst()
            .map { result -> result as ApplicationPurchaseResult }
            .asTask()
    }
}
