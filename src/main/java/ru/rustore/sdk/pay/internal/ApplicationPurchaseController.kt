package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.internal.presentation.navigation.NavigationContext
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.model.ApplicationPurchaseResult
import ru.rustore.sdk.reactive.subject.PublishSubject

/** What buying the application needs (see [ru.rustore.sdk.pay.ApplicationInteractor]). */
internal class ApplicationPurchaseController(
    val operationIdInteractor: OperationIdInteractor,
    val activePurchaseInteractor: ActivePurchaseInteractor,
    val navigator: NavigationContext,
    val purchaseResultInteractor: PurchaseResultInteractor,
)

/**
 * The id the pay screen opens its purchase on the store server under: the same id opens the same
 * purchase again (a recreated screen), a new purchase starts without one.
 */
internal class OperationIdDataSource {
    var operationId: String? = null
}

internal class OperationIdRepository(val dataSource: OperationIdDataSource)

internal class OperationIdInteractor(val repository: OperationIdRepository)

internal class ActivePurchaseRepository(val dataSource: ActivePurchaseHolder)

internal class ActivePurchaseInteractor(val repository: ActivePurchaseRepository)

/** The application purchases' results, as each flow ends. */
internal class PurchaseResultDataSource {
    val subject = PublishSubject<ApplicationPurchaseResult>()
}

internal class PurchaseResultRepository(val dataSource: PurchaseResultDataSource)

internal class PurchaseResultInteractor(val repository: PurchaseResultRepository)
