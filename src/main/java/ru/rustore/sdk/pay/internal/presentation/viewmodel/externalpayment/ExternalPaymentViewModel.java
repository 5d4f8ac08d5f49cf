/*
 * Holds the purchase behind an external payment screen as observable state and turns errors into
 * failure results for it. The constructor reads the shared dependency container and its active
 * purchase, takes the matching application or product purchase from its holder, and seeds a state
 * subject with it. toPurchaseResult later reads that state to fill in the failure's identifiers.
 * onCleared disposes whatever subscription is stored in disposable.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment;

import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;
import ru.rustore.sdk.pay.internal.di.DependencyContainer;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder;
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication;
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplicationHolder;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder;
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.reactive.core.Disposable;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.Subject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

public final class ExternalPaymentViewModel extends ViewModel {

    /**
     * Subscription owned by this view model; onCleared disposes it, and null means there is
     * nothing to release.
     */
    public Disposable disposable;
    /**
     * Current purchase source; it starts as the non-null value resolved in the constructor.
     */
    public final MutableStateSubject<PurchaseSource> state;
    /**
     * The same state, exposed through the Subject type via asSubject, so both observe one value.
     */
    public final Subject<PurchaseSource> state$sdk_release;
    public final PurchaseId purchaseId;
    public final DependencyContainer payClient;

    public ExternalPaymentViewModel(PurchaseId purchaseId) {
        super();
        // The container is a static singleton; building the view model before the client is
        // initialized fails here rather than later with a null dereference.
        DependencyContainer payClient = DependencyContainer.instance;
        if (payClient == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it");
        }
        this.payClient = payClient;
        this.purchaseId = purchaseId;
        ActivePurchase activePurchase = ((ActivePurchaseHolder) payClient.getActivePurchaseHolder())
                .getActivePurchase();
        PurchaseSource initialPurchaseSource;
        // The active purchase decides which holder is read: Application reads the purchase
        // application holder and Product reads the product purchase holder. Either holder
        // returning null raises IllegalStateException.
        if (activePurchase instanceof ActivePurchase.Application) {
            PurchaseApplication purchaseApplication = ((PurchaseApplicationHolder) payClient.purchaseApplicationHolder.getValue())
                    .getPurchaseApplication();
            if (purchaseApplication == null) {
                throw new IllegalStateException("Required value was null.");
            }
            initialPurchaseSource = new PurchaseSource.Application(purchaseApplication);
        } else if (activePurchase instanceof ActivePurchase.Product) {
            ProductPurchase productPurchase = ((ProductPurchaseHolder) payClient.productPurchaseHolder.getValue())
                    .getProductPurchase();
            if (productPurchase == null) {
                throw new IllegalStateException("Required value was null.");
            }
            initialPurchaseSource = new PurchaseSource.Product(productPurchase);
        } else if (activePurchase == null) {
            throw new RuStorePaymentException.RuStorePayInvalidActivePurchase();
        } else {
            // Any other ActivePurchase subtype has no mapping, so construction fails.
            throw new NoWhenBranchMatchedException();
        }
        this.state = new MutableStateSubject<>(initialPurchaseSource);
        this.state$sdk_release = SubjectExtensionsKt.asSubject(state);
    }

    /**
     * Wraps th into a Failure result built from the current purchase's identifiers.
     */
    public final PurchaseResult toPurchaseResult(Throwable th) {
        // The state is read at call time, so whatever source it holds then supplies the
        // identifiers; the product branch also takes the product id from the purchase details.
        PurchaseSource value = state.getValue();
        if (value instanceof PurchaseSource.Application) {
            PurchaseApplication purchase = ((PurchaseSource.Application) value).getPurchase();
            return new PurchaseResult.Application.ApplicationFailure(
                    purchase.getPurchaseId(),
                    purchase.getInvoiceId(),
                    th,
                    purchase.getType());
        }
        if (value instanceof PurchaseSource.Product) {
            ProductPurchase purchase2 = ((PurchaseSource.Product) value).getPurchase();
            return new PurchaseResult.Product.ProductFailure(
                    purchase2.getPurchaseId(),
                    purchase2.getDetails().getProductId(),
                    th,
                    purchase2.getInvoiceId(),
                    purchase2.getType());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Copied to a local so that the null check and dispose act on the same reference.
        Disposable currentDisposable = disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        super.onCleared();
    }

}
