package ru.rustore.sdk.pay.internal.presentation.viewmodel.bank;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import ru.rustore.sdk.pay.internal.bank.data.BankAppDtoMapper;
import ru.rustore.sdk.pay.internal.bank.data.BankAppListParser;
import ru.rustore.sdk.pay.internal.bank.data.BankAppsApi;
import ru.rustore.sdk.pay.internal.bank.data.BankAppsDataSource;
import ru.rustore.sdk.pay.internal.bank.data.BankAppsRepository;
import ru.rustore.sdk.pay.internal.bank.domain.BankRepository;
import ru.rustore.sdk.pay.internal.bank.domain.GetBankAppsUseCase;
import ru.rustore.sdk.pay.internal.di.DependencyContainer;
import ru.rustore.sdk.pay.internal.di.DependencyGraph;
import ru.rustore.sdk.pay.internal.network.connection.ApiRequest;
import ru.rustore.sdk.pay.internal.payment.method.sbp.domain.SbpPaymentInteractor;
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentTypeProvider;
import ru.rustore.sdk.pay.internal.presentation.analytics.AnalyticsReporter;
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics;
import ru.rustore.sdk.pay.internal.presentation.analytics.RustorePaymentType;
import ru.rustore.sdk.pay.internal.presentation.navigation.router.ResultRouter;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder;
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication;
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplicationHolder;
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplicationStore;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseStore;
import ru.rustore.sdk.pay.internal.purchase.product.domain.QuantityInfo;
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.core.Disposable;
import ru.rustore.sdk.reactive.single.SingleMapKt;
import ru.rustore.sdk.reactive.single.SingleObserveOnKt;
import ru.rustore.sdk.reactive.single.SingleSubscribeKt;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.Subject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

/**
 * Backs the bank list screen. State starts at Loading, the bank request starts in the constructor,
 * and every subscription is disposed in onCleared.
 */
public final class BankViewModel extends ViewModel {
    public final SbpPaymentInteractor sbpPaymentMethod;
    public final BankRepository bankRepository;
    public final ActivePurchaseHolder activePurchase;
    public final ProductPurchaseHolder productPurchase;
    public final PurchaseApplicationHolder applicationPurchase;
    public final ProductPurchaseStore purchaseStore;
    public final PurchaseApplicationStore purchaseApplication;
    public final ResultRouter router;
    public final PaymentTypeProvider paymentTypeProvider;
    public final AnalyticsReporter analytics;

    public final PurchaseId purchaseId;
    public final MutableStateSubject<BankState> stateSubject;
    public final Subject<BankState> state;
    public final ArrayList<Disposable> disposables;

    /**
     * Throws RuStorePayClientNotCreated when no dependency graph exists yet. This happens before
     * any field is assigned, so no half-built model exists.
     */
    public BankViewModel(PurchaseId purchaseId) {
        DependencyGraph dependencyGraph = DependencyContainer.component;
        if (dependencyGraph == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        super();
        this.purchaseId = purchaseId;
        // The use case is used only to reach the repository, data source and api chain below.
        GetBankAppsUseCase value = dependencyGraph.getBankAppsUseCase.getValue();
        this.activePurchase = dependencyGraph.activePurchaseHolder.getValue();
        this.applicationPurchase = dependencyGraph.purchaseApplicationHolder.getValue();
        this.productPurchase = dependencyGraph.productPurchaseHolder.getValue();
        this.bankRepository = dependencyGraph.bankRepository.getValue();
        this.sbpPaymentMethod = dependencyGraph.sbpPaymentInteractor.getValue();
        this.purchaseApplication = dependencyGraph.purchaseApplicationStore.getValue();
        this.purchaseStore = dependencyGraph.productPurchaseStore.getValue();
        this.router = dependencyGraph.resultRouter.getValue();
        this.paymentTypeProvider = dependencyGraph.paymentTypeProvider.getValue();
        this.analytics = dependencyGraph.analyticsReporter.getValue();
        // Observers see Loading until the request succeeds or fails.
        MutableStateSubject<BankState> stateSubject = new MutableStateSubject<>(BankState.Loading.INSTANCE);
        this.stateSubject = stateSubject;
        // Outside code gets this read-only view; only this class pushes new states into
        // stateSubject.
        this.state = SubjectExtensionsKt.asSubject(stateSubject);
        this.disposables = new ArrayList<>();
        // Load the bank list, map it on the way and deliver the result on the main thread
        BankAppsRepository repository = value.repository;
        BankAppsDataSource dataSource = repository.dataSource;
        BankAppsApi api = dataSource.api;
        ApiRequest.Get request = new ApiRequest.Get("api/v1/bank");
        // The response is parsed, then mapped, then delivered on the main thread. Success goes to
        // BanksLoadedCallback and errors go to BanksLoadErrorCallback. The disposable is kept so
        // onCleared can stop delivery.
        disposables.add(SingleSubscribeKt.subscribe(
                SingleObserveOnKt.observeOn(
                        SingleMapKt.map(SingleMapKt.map(api.client.execute(request), new BankAppListParser(dataSource)),
                                new BankAppDtoMapper(repository)),
                        Dispatchers.INSTANCE.getMain()),
                new BanksLoadedCallback(this),
                new BanksLoadErrorCallback(this)
        ));
    }

    /**
     * Shows a failure result for whichever purchase is active, carrying th. Application gives
     * ApplicationFailure and Product gives ProductFailure. Another non-null kind shows nothing,
     * and no active purchase throws RuStorePayInvalidActivePurchase.
     */
    public final void onPurchaseError(Throwable th) {
        ActivePurchase value = activePurchase.get();
        if (!(value instanceof ActivePurchase.Application)) {
            if (value instanceof ActivePurchase.Product) {
                // The holder may be empty. Every field then stays null and the failure still
                // shows, carrying only th.
                ProductPurchase value2 = productPurchase.get();
                PurchaseId purchaseId = value2 == null ? null : value2.purchaseId;
                InvoiceId invoiceId = value2 == null ? null : value2.invoiceId;
                OrderId orderId = value2 == null ? null : value2.orderId;
                QuantityInfo quantityInfo = value2 == null ? null : value2.quantityInfo;
                // Quantity is null whenever quantityInfo is null, even if the purchase exists.
                Quantity quantity = quantityInfo == null ? null : quantityInfo.getQuantity();
                ProductId productId = value2 == null ? null : value2.productId;
                PurchaseType purchaseType = value2 == null ? null : value2.purchaseType;
                ProductType productType = value2 == null ? null : value2.productType;
                Boolean valueOf = value2 == null ? null : Boolean.valueOf(value2.available);
                // The argument order follows the constructor, not the read order above: orderId
                // comes first, then purchaseId, productId and invoiceId.
                PurchaseResult.Product.ProductFailure productFailure = new PurchaseResult.Product.ProductFailure(orderId, purchaseId, productId, invoiceId, quantity, purchaseType, valueOf, productType, th);
                router.navigator.showResult(productFailure);
                return;
            } else if (value != null) {
                return;
            } else {
                throw new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null);
            }
        }
        // An empty application holder gives an ApplicationFailure whose ids and type are all null.
        PurchaseApplication value3 = applicationPurchase.get();
        PurchaseType purchaseType2 = value3 == null ? null : value3.purchaseType;
        PurchaseId purchaseId2 = value3 == null ? null : value3.purchaseId;
        InvoiceId invoiceId2 = value3 == null ? null : value3.invoiceId;
        PurchaseResult.Application.ApplicationFailure applicationFailure = new PurchaseResult.Application.ApplicationFailure(purchaseId2, invoiceId2, purchaseType2, th);

        router.navigator.showResult(applicationFailure);
    }

    /**
     * Disposes subscriptions before super.onCleared so pending callbacks cannot update a cleared
     * model.
     */
    @Override
    public void onCleared() {
        ArrayList<Disposable> arrayList = disposables;
        for (Disposable disposable : arrayList) {
            disposable.dispose();
        }
        super.onCleared();
    }

    /**
     * Maps the active purchase to an analytics payment type. It returns null when no purchase is
     * active, when the product holder is empty or has no product type, and for any other kind.
     */
    public static final RustorePaymentType resolveAnalyticsType(BankViewModel bankViewModel) {
        RustorePaymentType rustorePaymentType;
        ActivePurchase value = bankViewModel.activePurchase.get();
        if (value instanceof ActivePurchase.Application) {
            rustorePaymentType = RustorePaymentType.APPLICATION;
        } else if (value instanceof ActivePurchase.Product) {
            ProductPurchase value2 = bankViewModel.productPurchase.get();
            ProductType productType = value2 == null ? null : value2.productType;
            rustorePaymentType = productType != null ? PaymentAnalytics.fromProductType(productType) : null;
        } else if (value != null) {
            // Unexpected kind of active purchase
            io.ktor.utils.io.core.a.v();
            rustorePaymentType = null;
        } else {
            rustorePaymentType = null;
        }
        return rustorePaymentType;
    }
}
