/*
 * Groups nine collaborators into one object with final fields: two card repositories, three
 * purchase holders, a purchase info provider, a router and two analytics helpers. Code can then
 * take them as one value instead of nine separate parameters. It holds no logic: the constructor
 * stores each argument in the matching field without null checks, and readers use the public
 * fields directly.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.card;

import ru.rustore.sdk.pay.internal.payment.method.card.data.CardRepository;
import ru.rustore.sdk.pay.internal.payment.method.card.data.CardTokenRepository;
import ru.rustore.sdk.pay.internal.presentation.analytics.AnalyticsEventsFactory;
import ru.rustore.sdk.pay.internal.presentation.analytics.CardAnalytics;
import ru.rustore.sdk.pay.internal.presentation.navigation.router.CardRouter;
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder;
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplicationHolder;
import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseInfoProvider;
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder;

public final class CardViewModelDependencies {
    public final CardRepository cardRepository;
    public final CardTokenRepository cardTokenRepository;
    /**
     * Holds which purchase is active. The application and product holders next to it hold the data
     * for each of those two kinds of purchase.
     */
    public final ActivePurchaseHolder activePurchase;
    public final PurchaseApplicationHolder applicationPurchase;
    public final ProductPurchaseHolder productPurchase;
    public final PurchaseInfoProvider purchaseInfo;
    public final CardRouter router;
    public final CardAnalytics analytics;
    public final AnalyticsEventsFactory analyticsEvents;

    /**
     * Each argument is stored as given, so a null passed here stays null in its field until some
     * other code reads it.
     */
    public CardViewModelDependencies(CardRepository cardRepository, CardTokenRepository cardTokenRepository, ActivePurchaseHolder activePurchaseHolder, PurchaseApplicationHolder purchaseApplicationHolder, ProductPurchaseHolder productPurchaseHolder, PurchaseInfoProvider purchaseInfoProvider, CardRouter cardRouter, CardAnalytics cardAnalytics, AnalyticsEventsFactory analyticsEventsFactory) {
        this.cardRepository = cardRepository;
        this.cardTokenRepository = cardTokenRepository;
        this.activePurchase = activePurchaseHolder;
        this.applicationPurchase = purchaseApplicationHolder;
        this.productPurchase = productPurchaseHolder;
        this.purchaseInfo = purchaseInfoProvider;
        this.router = cardRouter;
        this.analytics = cardAnalytics;
        this.analyticsEvents = analyticsEventsFactory;
    }
}
