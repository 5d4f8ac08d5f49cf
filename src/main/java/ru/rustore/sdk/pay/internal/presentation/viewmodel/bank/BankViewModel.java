/*
 * Loads the list of bank apps for one purchase and exposes the screen state through an observable
 * subject that starts as Loading. The constructor takes its collaborators from the shared
 * DependencyContainer graph. It then immediately starts a GET request whose response is parsed,
 * mapped and handed on the main thread to the loaded or error callbacks. The subscription is kept
 * so that onCleared can dispose it. onPurchaseError turns an error into a failure result for
 * whichever purchase is active and hands it to the result router.
 */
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
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest;
import ru.rustore.sdk.pay.internal.payment.method.sbp.domain.SbpPaymentInteractor;
import ru.rustore.sdk.pay.internal.presentation.navigation.router.ResultRouter;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder;
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.core.Disposable;
import ru.rustore.sdk.reactive.single.SingleMapKt;
import ru.rustore.sdk.reactive.single.SingleObserveOnKt;
import ru.rustore.sdk.reactive.single.SingleSubscribeKt;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.Subject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

public final class BankViewModel extends ViewModel {
    public final SbpPaymentInteractor sbpPaymentMethod;
    public final BankRepository bankRepository;
    public final ActivePurchaseHolder activePurchase;
    public final ResultRouter router;

    public final PurchaseId purchaseId;
    /**
     * The writable holder for the state. Observers are given state, the subject view built from
     * this same holder, so both always carry the same value.
     */
    public final MutableStateSubject<BankState> stateSubject;
    public final Subject<BankState> state;
    /**
     * Each subscription this view model starts is added here so that onCleared can dispose all of
     * them.
     */
    public final ArrayList<Disposable> disposables;

    public BankViewModel(PurchaseId purchaseId) {
        DependencyContainer dependencyGraph = DependencyContainer.getGraph();
        this.purchaseId = purchaseId;
        // The use case is used only to reach its repository, then that repository's data source,
        // then the data source's API. The request below is built against that API directly.
        GetBankAppsUseCase value = dependencyGraph.getBankAppsUseCase.getValue();
        this.activePurchase = dependencyGraph.getActivePurchaseHolder();
        this.bankRepository = dependencyGraph.bankRepository.getValue();
        this.sbpPaymentMethod = dependencyGraph.sbpPaymentInteractor.getValue();
        this.router = dependencyGraph.resultRouter.getValue();
        MutableStateSubject<BankState> stateSubject = new MutableStateSubject<>(BankState.Loading.INSTANCE);
        this.stateSubject = stateSubject;
        this.state = SubjectExtensionsKt.asSubject(stateSubject);
        this.disposables = new ArrayList<>();
        // Load the bank list, map it on the way and deliver the result on the main thread
        BankAppsRepository repository = value.repository;
        BankAppsDataSource dataSource = repository.dataSource;
        BankAppsApi api = dataSource.api;
        HttpRequest.Get request = new HttpRequest.Get("api/v1/bank");
        // Steps run in this order: HTTP call, BankAppListParser on the raw response,
        // BankAppDtoMapper on the parsed result, then a switch to the main dispatcher. Both
        // callbacks therefore run on the main thread. The Disposable returned by subscribe is
        // stored for onCleared.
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
     * ApplicationFailure and Product gives ProductFailure. No active purchase means the flow has
     * already ended, and nothing is shown.
     */
    public final void onPurchaseError(Throwable th) {
        ActivePurchase value = activePurchase.getActivePurchase();
        if (value instanceof ActivePurchase.Application) {
            // Application failures go through navigate, while product failures go through
            // showResult. Both results carry the purchase id this view model was created with.
            router.navigator.navigate(new PurchaseResult.Application.ApplicationFailure(purchaseId, null, th, null));
        } else if (value instanceof ActivePurchase.Product) {
            // The product id is taken from the active purchase, so the failure names the product
            // that was being bought.
            router.navigator.showResult(new PurchaseResult.Product.ProductFailure(
                    purchaseId, ((ActivePurchase.Product) value).getProductId(), th, null, null));
        }
    }

    @Override
    public void onCleared() {
        // Disposing before super.onCleared ends the bank-list subscription while this view model
        // is being torn down.
        ArrayList<Disposable> arrayList = disposables;
        for (Disposable disposable : arrayList) {
            disposable.dispose();
        }
        super.onCleared();
    }
}
