package com.welvevo.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.window.OnBackInvokedDispatcher;

import com.dralanix.uniwebview.UniWebViewPlugin;
import com.dralanix.uniwebview.internal.obfuscated.WebViewContainerRegistry;
import com.unity3d.ads.LoadConfiguration;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.ShowFinishState;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.gateway.AdGatewayStandIn;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.util.BackCallback;
import com.unity3d.player.util.LoadingOverlay;
import com.unity3d.player.util.OnBackInvokedHelper;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.welvevo.anticheat.AntiCheat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Unity side's part, and no more: it starts the host activity, makes it current and calls
 * each plugin entry with real input, printing what Unity would get back. Each part adds its
 * entry calls here.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        System.out.println("started " + activity.getComponentName().flattenToShortString());

        System.out.println("AntiCheat.isTraced = " + AntiCheat.isTraced());
        System.out.println("AntiCheat.hasFrida = " + AntiCheat.hasFrida());
        System.out.println("AntiCheat.isRootLike = " + AntiCheat.isRootLike());
        System.out.println("AntiCheat.hasSuspiciousPackages = " + AntiCheat.hasSuspiciousPackages(activity));
        System.out.println("AntiCheat.riskScore = " + AntiCheat.riskScore(activity));

        LoadingOverlay.show(activity, activity.frame, 0);
        System.out.println("LoadingOverlay shown: views on frame = " + activity.frame.getChildCount());
        activity.frame.removeView(LoadingOverlay.progressBar);
        activity.frame.removeView(LoadingOverlay.overlayView);
        LoadingOverlay.progressBar = null;
        LoadingOverlay.overlayView = null;
        LoadingOverlay.styleIndex = -1;
        System.out.println("LoadingOverlay hidden: views on frame = " + activity.frame.getChildCount());

        OnBackInvokedDispatcher dispatcher = OnBackInvokedHelper.getBackDispatcher(activity);
        BackCallback callback = new BackCallback(() -> System.out.println("back pressed"));
        OnBackInvokedHelper.registerBackCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        System.out.println("back callback registered");
        OnBackInvokedHelper.unregisterBackCallback(dispatcher, callback);
        System.out.println("back callback unregistered");
    }
    /**
     * Checkout: Unity asks for a card token (the card scan first, which the camera-less
     * scanner cancels; the card saved, then unbound), for a wallet token (sign-in, then the code of
     * the payment authorization), then for a 3-D Secure, a fast payment (SBP) and a bank app
     * (SberPay) confirmation.
     */
    @Test
    public void checkout() throws Exception {
        server.kassa.PaymentServer paymentServer = server.kassa.PaymentServer.start();
        UnityPlayerActivity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        String auth = "\"authData\":{\"appKey\":\"test_key\",\"shopId\":\"12345\",\"clientId\":\"\"},"
                + "\"responseConfig\":{\"callbackObjectName\":\"Shop\",\"callbackMethodName\":\"OnPayment\"}";
        String bundle = "\"bundle\":{\"id\":\"gems_100\",\"title\":\"100 gems\",\"amountData\":{\"amount\":\"199.99\",\"currencyCode\":\"RUB\"}}";

        com.welvevo.yookassa.YooKassaBridgeActivity.startTokenization("{" + auth + "," + bundle + ","
                + "\"options\":{\"paymentMethods\":[\"BANK_CARD\",\"SBP\"],\"savePaymentMethod\":\"ON\"}}");
        android.app.Activity bridge = startBridge(unity);
        org.robolectric.shadows.ShadowActivity.IntentForResult launched = shadowOf(bridge).getNextStartedActivityForResult();
        ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity checkout =
                Robolectric.buildActivity(ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity.class, launched.intent).setup().get();
        android.view.ViewGroup options = checkout.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_options);
        waitFor(() -> options.getChildCount() > 0);
        for (int i = 0; i < options.getChildCount(); i++) {
            ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding row =
                    ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding.bind(options.getChildAt(i));
            System.out.println("checkout offers: " + row.primaryText.getText() + ", " + row.secondaryText.getText());
        }
        options.getChildAt(0).performClick();
        // The card scan: the scanner activity asks the card-scanning library, which has no camera here.
        checkout.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_scan).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scanLaunch = shadowOf(checkout).getNextStartedActivityForResult();
        shadowOf(checkout.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.app.Activity scan = Robolectric.buildActivity(com.welvevo.yookassa.ScanBankCardActivity.class, scanLaunch.intent).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult cardIoLaunch = shadowOf(scan).getNextStartedActivityForResult();
        android.app.Activity cardIo = Robolectric.buildActivity(io.card.payment.CardIOActivity.class, cardIoLaunch.intent).setup().get();
        shadowOf(scan).receiveResult(cardIoLaunch.intent, shadowOf(cardIo).getResultCode(), shadowOf(cardIo).getResultIntent());
        shadowOf(checkout).callOnActivityResult(scanLaunch.requestCode, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        System.out.println("card scan (" + scanLaunch.intent.getComponent().getShortClassName() + ") ends "
                + (shadowOf(scan).getResultCode() == android.app.Activity.RESULT_CANCELED ? "cancelled" : "with a card"));
        ((android.widget.EditText) checkout.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_card_number)).setText("4111 1111 1111 1111");
        ((android.widget.EditText) checkout.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_card_expiry)).setText("12/40");
        ((android.widget.EditText) checkout.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_card_csc)).setText("123");
        checkout.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_pay).performClick();
        waitFor(checkout::isFinishing);
        shadowOf(bridge).receiveResult(launched.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        printLastMessage();

        // The shop unbinds the card the payment saved, through the payment's graph.
        String savedCard = paymentServer.savedCards.keySet().iterator().next();
        ru.evtatia.sdk.kassa.payments.di.component.PaymentsComponent payments = ru.evtatia.sdk.kassa.payments.di.CheckoutGraph.createPaymentsComponent(unity,
                new ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters(new ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount(
                        new java.math.BigDecimal("199.99"), java.util.Currency.getInstance("RUB")), "100 gems", "", "test_key", "12345",
                        ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod.OFF),
                new ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters(), new ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters());
        ru.evtatia.sdk.march.RuntimeViewModel<?, ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardAction, ?> unbind =
                new androidx.lifecycle.ViewModelProvider(new androidx.lifecycle.ViewModelStore(), payments.viewModelFactory())
                        .get("UNBIND_CARD", ru.evtatia.sdk.march.RuntimeViewModel.class);
        unbind.handleAction(new ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardAction.Unbind(savedCard));
        waitFor(() -> !paymentServer.savedCards.containsKey(savedCard));
        System.out.println("saved card unbound, the server keeps " + paymentServer.savedCards.size() + " saved cards");

        com.welvevo.yookassa.YooKassaBridgeActivity.startTokenization("{" + auth + "," + bundle + ","
                + "\"options\":{\"paymentMethods\":[\"EVTATIA_MONEY\"]}}");
        bridge = startBridge(unity);
        launched = shadowOf(bridge).getNextStartedActivityForResult();
        ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity wallet =
                Robolectric.buildActivity(ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity.class, launched.intent).setup().get();
        android.view.ViewGroup walletOptions = wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_options);
        waitFor(() -> walletOptions.getChildCount() > 0);
        walletOptions.getChildAt(0).performClick();
        waitFor(() -> shadowOf(wallet).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(wallet).getNextStartedActivityForResult();
        System.out.println("wallet sign-in: " + signIn.intent.getComponent().getShortClassName());
        // The sign-in's part (its own example walks it): the user signs in.
        shadowOf(wallet).receiveResult(signIn.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra(ru.evtatia.sdk.auth.EvtaTiaAuth.EXTRA_ACCESS_TOKEN, "account-token"));
        android.view.View codeForm = wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_code_form);
        waitFor(() -> codeForm.getVisibility() == android.view.View.VISIBLE);
        // The text message's code, which the payment server's stand-in keeps.
        String code = paymentServer.paymentAuthCodes.values().iterator().next();
        System.out.println("payment authorization asks the code sent: " + code.length() + " digits");
        ((android.widget.EditText) wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_code)).setText(code);
        wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_code_confirm).performClick();
        waitFor(wallet::isFinishing);
        shadowOf(bridge).receiveResult(launched.intent, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        printLastMessage();

        String url = paymentServer.url() + "/confirmations/pay-1?return_url="
                + java.net.URLEncoder.encode(ru.evtatia.sdk.kassa.payments.Checkout.RETURN_URL, "UTF-8");
        com.welvevo.yookassa.YooKassaBridgeActivity.startConfirmation("{" + auth + ",\"paymentId\":\"pay-1\","
                + "\"confirmationUrl\":\"" + url + "\",\"paymentMethodType\":\"BANK_CARD\"}");
        bridge = startBridge(unity);
        launched = shadowOf(bridge).getNextStartedActivityForResult();
        android.app.Activity confirmation =
                Robolectric.buildActivity(ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity.class, launched.intent).setup().get();
        android.webkit.WebView webView = confirmation.findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_web_view);
        // The web view's part: the bank's page redirects to the return URL.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        page.setInstanceFollowRedirects(false);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page.getHeaderField("Location"), null);
        shadowOf(bridge).receiveResult(launched.intent, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        printLastMessage();

        // A fast payment (SBP): the bank list shows the server's banks, the user opens one bank's
        // app and comes back; the confirmation looks the payment up, and the user leaves it by back.
        com.welvevo.yookassa.YooKassaBridgeActivity.startConfirmation("{" + auth + ",\"paymentId\":\"pay-2\","
                + "\"confirmationUrl\":\"" + paymentServer.url() + "/confirmations/pay-2\",\"paymentMethodType\":\"SBP\"}");
        bridge = startBridge(unity);
        launched = shadowOf(bridge).getNextStartedActivityForResult();
        org.robolectric.android.controller.ActivityController<ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity> sbp =
                Robolectric.buildActivity(ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity.class, launched.intent).setup();
        android.view.ViewGroup banks = sbp.get().findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_banks);
        waitFor(() -> banks.getChildCount() > 0);
        System.out.println("bank list: " + banks.getChildCount() + " banks, picks " + ((android.widget.TextView) banks.getChildAt(0)).getText());
        banks.getChildAt(0).performClick();
        waitFor(() -> shadowOf(sbp.get()).peekNextStartedActivity() != null);
        android.net.Uri bankLink = shadowOf(sbp.get()).getNextStartedActivity().getData();
        System.out.println("bank app opened: " + bankLink.getScheme());
        // Back from the bank app: the stand-in leaves the payment unpaid, so the confirmation waits.
        sbp.pause().resume();
        android.view.View progress = sbp.get().findViewById(ru.evtatia.sdk.kassa.payments.R.id.kassa_progress);
        waitFor(() -> progress.getVisibility() == android.view.View.VISIBLE);
        System.out.println("payment looked up: still waiting for the bank");
        sbp.get().onBackPressed();
        waitFor(sbp.get()::isFinishing);
        shadowOf(bridge).receiveResult(launched.intent, shadowOf(sbp.get()).getResultCode(), shadowOf(sbp.get()).getResultIntent());
        printLastMessage();

        // A bank app payment (SberPay): the bank's app opens on the confirmation link; back from it,
        // the payment is looked up.
        String sberPayUrl = paymentServer.url() + "/confirmations/pay-3";
        com.welvevo.yookassa.YooKassaBridgeActivity.startConfirmation("{" + auth + ",\"paymentId\":\"pay-3\","
                + "\"confirmationUrl\":\"" + sberPayUrl + "\",\"paymentMethodType\":\"SBERBANK\"}");
        bridge = startBridge(unity);
        launched = shadowOf(bridge).getNextStartedActivityForResult();
        org.robolectric.android.controller.ActivityController<ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity> sberPay =
                Robolectric.buildActivity(ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity.class, launched.intent).setup();
        waitFor(() -> shadowOf(sberPay.get()).peekNextStartedActivity() != null);
        System.out.println("bank app opened on the confirmation link " + shadowOf(sberPay.get()).getNextStartedActivity().getData().getPath());
        // Back from the bank app: the payment is still unpaid on the server.
        sberPay.pause().resume();
        waitFor(sberPay.get()::isFinishing);
        shadowOf(bridge).receiveResult(launched.intent, shadowOf(sberPay.get()).getResultCode(), shadowOf(sberPay.get()).getResultIntent());
        printLastMessage();
        paymentServer.stop();
    }

    @Test
    public void wallet() throws Exception {
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        spay.sdk.SPaySdkApp.getInstance().initialize(context, new spay.sdk.api.SPaySdkInitConfig(false,
                spay.sdk.api.SPayStage.SandBoxWithoutBankApp, "merchant", false, true, false, false, null,
                result -> {
                    System.out.println("wallet init: " + result);
                    return kotlin.Unit.INSTANCE;
                }));
        spay.gateway.SdkGatewayServer gateway = new spay.gateway.SdkGatewayServer();
        gateway.start();
        try {
            gateway.wallets.put("+79001234567", new java.util.ArrayList<>(java.util.List.of(
                    new spay.gateway.SdkGatewayServer.Card("card-1", "Classic", "** 1111", 200_000))));
            new app.spay.SdkInstanceProvider().getInstance().a(spay.sdk.api.SPayMethod.WithBonuses, new spay.sdk.api.model.SPaymentRequest(context,
                    "merchant", "150000", "user-1", "order-7", "+79001234567", "", result -> {
                        System.out.println("wallet payment result: " + result);
                        return kotlin.Unit.INSTANCE;
                    }));
            spay.sdk.RedirectActivity wallet = Robolectric.buildActivity(spay.sdk.RedirectActivity.class,
                    shadowOf((android.app.Application) context).getNextStartedActivity()).setup().get();
            waitFor(() -> wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_otv_code) != null);
            System.out.println("wallet SDK config loaded, its pay error text: " + ((app.spay.ContinuationTarget)
                    app.spay.AppComponentProvider.getComponent().handlerProvider.get()).config.getLocalization().getPayError());
            System.out.println("wallet asks for the code sent to " + gateway.lastCodeFor("+79001234567"));
            walletCode(wallet, gateway.lastCodeFor("+79001234567"));
            waitFor(() -> wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay) != null);
            System.out.println("wallet signed in: " + ((android.widget.TextView) wallet.findViewById(
                    ru.evtatia.sdk.kassa.payments.R.id.spay_slo_tv_title)).getText());
            wallet.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay).performClick();
            closeWalletSuccess(wallet);
        } finally {
            gateway.stop();
        }
    }

    /** Sign-in and account: sign in, register, recover a password, the profile, a QR sign-in, an aux token. */
    @Test
    public void signIn() {
        UnityPlayerActivity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        new SignInExample(unity).run();
    }

    /** Phone entry and two-factor: registration by phone with the country from the sheet, two-factor by SMS, e-mail and call, the help page. */
    @Test
    public void phoneAndTwoFactor() {
        UnityPlayerActivity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        new PhoneTwoFaExample(unity).run();
    }

    private static android.app.Activity startBridge(android.app.Activity unity) {
        return Robolectric.buildActivity(com.welvevo.yookassa.YooKassaBridgeActivity.class,
                org.robolectric.Shadows.shadowOf(unity).getNextStartedActivity()).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    private static void printLastMessage() {
        String[] message = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
        System.out.println("Unity receives " + message[0] + "." + message[1] + "(" + message[2] + ")");
    }

    @Test
    public void store() throws Exception {
        // Paying by card opens the card form; its page posts the card's token as the user submits it.
        java.util.function.Consumer<android.app.Activity> submitCardForm = screen -> {
            android.webkit.WebView form = null;
            for (int i = 0; i < 1000 && form == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                form = screen.findViewById(ru.rustore.sdk.pay.R.id.payment_web_view);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            System.out.println("store card form opens on " + shadowOf(form).getLastLoadedUrl());
            ((ru.rustore.sdk.pay.internal.presentation.ui.card.CardJsBridge) shadowOf(form)
                    .getJavascriptInterface("RuStorePayCard"))
                    .postMessage("{\"event\":\"token\",\"token\":\"NDExMTExMTExMTExMTExMQ==\"}");
        };
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        ru.rustore.stub.StorePayServer server = ru.rustore.stub.StorePayServer.start();
        System.setProperty("rustore.pay.url", server.baseUrl());
        server.addProduct("app2063", "coins_100", "CONSUMABLE_PRODUCT", "100 coins", 9900);
        server.addProduct("app2063", "no_ads", "NON_CONSUMABLE_PRODUCT", "No ads", 29900);
        server.addCoupon("coins_100", "welcome-30", "Welcome coupon", 3000, "2027-01-31", "A");

        java.util.concurrent.CountDownLatch productsDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.getProducts(new String[]{"coins_100", "no_ads"},
                new ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store products failed: " + throwable);
                        productsDone.countDown();
                    }

                    @Override
                    public void onSuccess(java.util.List<ru.rustore.sdk.pay.model.Product> response) {
                        System.out.println("store products = " + response);
                        productsDone.countDown();
                    }
                });
        productsDone.await(10, java.util.concurrent.TimeUnit.SECONDS);

        // A one-step purchase: the pay screen opens, the user pays by card, the server leaves it unpaid.
        java.util.concurrent.CompletableFuture<Object> bought = new java.util.concurrent.CompletableFuture<>();
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.purchase("coins_100", 1, null,
                new ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store purchase failed: " + throwable.getMessage());
                        bought.complete(throwable);
                    }

                    @Override
                    public void onSuccess(ru.rustore.sdk.pay.model.ProductPurchaseResult response) {
                        System.out.println("store purchase = " + response);
                        bought.complete(response);
                    }
                });
        android.app.Activity payScreen = Robolectric.buildActivity(
                ru.rustore.sdk.pay.internal.presentation.ui.PayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        android.view.View payButton = null;
        for (int i = 0; i < 3000 && (payButton == null || payButton.getVisibility() != android.view.View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            payButton = payScreen.findViewById(ru.rustore.sdk.pay.R.id.basic_purchase_button_layout);
        }
        // The purchase's coupons: the user opens the list and applies one.
        payScreen.findViewById(ru.rustore.sdk.pay.R.id.open_coupon_list_icon).performClick();
        androidx.recyclerview.widget.RecyclerView couponList = null;
        for (int i = 0; i < 1000 && (couponList == null || couponList.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            couponList = payScreen.findViewById(ru.rustore.sdk.pay.R.id.coupons_list);
        }
        android.view.View firstCoupon = couponList.getChildAt(0);
        System.out.println("store coupons: " + couponList.getChildCount() + ", first "
                + ((android.widget.TextView) firstCoupon.findViewById(ru.rustore.sdk.pay.R.id.coupon_item_nominal)).getText()
                + " " + ((android.widget.TextView) firstCoupon.findViewById(ru.rustore.sdk.pay.R.id.coupon_item_description)).getText());
        firstCoupon.performClick();
        android.widget.Button priced = null;
        for (int i = 0; i < 1000 && (priced == null || !priced.isShown() || !priced.getText().toString().contains("69 ₽")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            priced = payScreen.findViewById(ru.rustore.sdk.pay.R.id.purchase_button);
        }
        System.out.println("store price with the coupon: " + priced.getText());
        payScreen.findViewById(ru.rustore.sdk.pay.R.id.purchase_button).performClick();
        submitCardForm.accept(payScreen);
        for (int i = 0; i < 1000 && !bought.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // A fast payment (SBP): the user picks a bank, its app opens on the payment link and the
        // external payment result screen checks the purchase's status; nobody pays, so after the
        // check's minute (the device clock is moved on) the purchase fails.
        server.addBank("First bank", "com.example.firstbank", "bank100000000001");
        java.util.concurrent.CompletableFuture<Object> fast = new java.util.concurrent.CompletableFuture<>();
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.purchase("no_ads", 1, null,
                new ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store fast payment failed: " + throwable.getMessage());
                        fast.complete(throwable);
                    }

                    @Override
                    public void onSuccess(ru.rustore.sdk.pay.model.ProductPurchaseResult response) {
                        System.out.println("store fast payment = " + response);
                        fast.complete(response);
                    }
                });
        android.app.Activity fastScreen = Robolectric.buildActivity(
                ru.rustore.sdk.pay.internal.presentation.ui.PayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView methods = null;
        for (int i = 0; i < 1000 && (methods == null || methods.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            methods = fastScreen.findViewById(ru.rustore.sdk.pay.R.id.payment_methods_list);
        }
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fastScreen.findViewById(ru.rustore.sdk.pay.R.id.sbp_purchase_button).performClick();
        androidx.recyclerview.widget.RecyclerView banks = null;
        for (int i = 0; i < 1000 && (banks == null || banks.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            banks = fastScreen.findViewById(ru.rustore.sdk.pay.R.id.bank_apps_list);
        }
        banks.getChildAt(0).performClick();
        android.widget.TextView productTitle = null;
        for (int i = 0; i < 1000 && (productTitle == null || productTitle.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            productTitle = fastScreen.findViewById(ru.rustore.sdk.pay.R.id.product_title);
        }
        System.out.println("store bank app opened on " + shadowOf(fastScreen).getNextStartedActivity().getData());
        System.out.println("store external payment result screen shows " + productTitle.getText());
        // Back from the bank app: Unity's activity hands on the deep link it was reopened by.
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.proceedIntent(new android.content.Intent(
                android.content.Intent.ACTION_VIEW, android.net.Uri.parse("securitygame://sdk_pay/back")));
        android.content.Intent reopened = shadowOf(activity.getApplication()).getNextStartedActivity();
        System.out.println("store deep link reopens " + reopened.getComponent().getShortClassName()
                + " (payment type " + reopened.getSerializableExtra("PAYMENT_TYPE_TAG") + ")");
        // The check's minute starts when its thread first reads the clock: once that thread waits
        // between its status requests, the device clock is moved past the minute.
        waitFor(() -> Thread.getAllStackTraces().values().stream().anyMatch(stack -> stack.length > 0
                && stack[0].getMethodName().equals("sleep") && java.util.Arrays.stream(stack).anyMatch(frame ->
                frame.getClassName().startsWith("ru.rustore.sdk.pay.internal.purchase.domain.PurchaseStatusObserver"))));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // The result screen shows the failure until the user closes it.
        android.widget.TextView resultMessage = null;
        for (int i = 0; i < 1000 && resultMessage == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            resultMessage = fastScreen.findViewById(ru.rustore.sdk.pay.R.id.result_message);
        }
        System.out.println("store result screen shows " + resultMessage.getText());
        fastScreen.findViewById(ru.rustore.sdk.pay.R.id.close_button).performClick();
        for (int i = 0; i < 1000 && !fast.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The application itself: the pay screen opens its purchase; paid by card, it stays unpaid.
        server.addApplication(activity.getPackageName(), "Security", 49900);
        java.util.concurrent.CompletableFuture<Object> application = new java.util.concurrent.CompletableFuture<>();
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.purchaseApplication(activity.getPackageName(),
                new ru.rustore.unitysdk.payclient.callbacks.ApplicationPurchaseResultListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        application.complete(throwable);
                    }

                    @Override
                    public void onSuccess(ru.rustore.sdk.pay.model.ApplicationPurchaseResult response) {
                        application.complete(response);
                    }
                });
        android.app.Activity appScreen = Robolectric.buildActivity(
                ru.rustore.sdk.pay.internal.presentation.ui.PayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        android.view.View appPayButton = null;
        for (int i = 0; i < 1000 && (appPayButton == null || appPayButton.getVisibility() != android.view.View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            appPayButton = appScreen.findViewById(ru.rustore.sdk.pay.R.id.basic_purchase_button_layout);
        }
        appScreen.findViewById(ru.rustore.sdk.pay.R.id.purchase_button).performClick();
        submitCardForm.accept(appScreen);
        for (int i = 0; i < 1000 && !application.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("store application purchase = " + application.getNow(null));

        // A two-step purchase as the pay screen opens it on the server; nobody pays it.
        String purchaseId = server.createPurchase("app2063", "coins_100", 1, true);
        java.util.concurrent.CountDownLatch readDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.getPurchase(purchaseId,
                new ru.rustore.unitysdk.payclient.callbacks.PurchaseResponseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store purchase read failed: " + throwable.getMessage());
                        readDone.countDown();
                    }

                    @Override
                    public void onSuccess(ru.rustore.sdk.pay.model.Purchase response) {
                        System.out.println("store purchase read back = " + response);
                        readDone.countDown();
                    }
                });
        readDone.await(10, java.util.concurrent.TimeUnit.SECONDS);
        java.util.concurrent.CountDownLatch confirmDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.confirmTwoStepPurchase(purchaseId, "order-1",
                new ru.rustore.unitysdk.payclient.callbacks.ConfirmTwoStepPurchaseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store confirm failed: " + throwable.getMessage());
                        confirmDone.countDown();
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("store purchase confirmed");
                        confirmDone.countDown();
                    }
                });
        confirmDone.await(10, java.util.concurrent.TimeUnit.SECONDS);
        java.util.concurrent.CountDownLatch cancelDone = new java.util.concurrent.CountDownLatch(1);
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.cancelTwoStepPurchase(purchaseId,
                new ru.rustore.unitysdk.payclient.callbacks.CancelTwoStepPurchaseListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        System.out.println("store cancel failed: " + throwable.getMessage());
                        cancelDone.countDown();
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("store purchase cancelled");
                        cancelDone.countDown();
                    }
                });
        cancelDone.await(10, java.util.concurrent.TimeUnit.SECONDS);
        server.stop();

        ru.rustore.stub.StoreDevice.installStore(activity.getApplication(), true);
        java.util.concurrent.CompletableFuture<Object> authorization = new java.util.concurrent.CompletableFuture<>();
        ru.rustore.unitysdk.payclient.RuStoreUnityPayClient.getUserAuthorizationStatus(
                new ru.rustore.unitysdk.payclient.callbacks.UserAuthorizationStatusListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        authorization.complete(throwable);
                    }

                    @Override
                    public void onSuccess(ru.rustore.sdk.pay.model.UserAuthorizationStatus response) {
                        authorization.complete(response);
                    }
                });
        System.out.println("store user authorization status = " + ru.rustore.stub.StoreDevice.await(authorization));
        ru.rustore.stub.StoreAppUpdateService.publish(activity.getPackageName(), 2, 1 << 20);
        ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager updates =
                ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory.INSTANCE.create(activity);
        updates.registerListener(state -> System.out.println("store install state = " + state));
        java.util.concurrent.CompletableFuture<ru.rustore.sdk.appupdate.model.AppUpdateInfo> info =
                new java.util.concurrent.CompletableFuture<>();
        updates.getAppUpdateInfo().addOnSuccessListener(info::complete).addOnFailureListener(info::completeExceptionally);
        System.out.println("store update info = " + ru.rustore.stub.StoreDevice.await(info));
        // The store's update screen asks the user: declined first, then accepted.
        for (boolean accept : new boolean[]{false, true}) {
            java.util.concurrent.CompletableFuture<Integer> flow = new java.util.concurrent.CompletableFuture<>();
            updates.startUpdateFlow(info.get(), new ru.rustore.sdk.appupdate.model.AppUpdateOptions())
                    .addOnSuccessListener(flow::complete).addOnFailureListener(flow::completeExceptionally);
            ru.rustore.stub.StoreDevice.answerUpdateScreen(activity.getApplication(), accept);
            int code = ru.rustore.stub.StoreDevice.await(flow);
            System.out.println("store update flow " + (accept ? "accepted" : "declined") + ", result = " + code
                    + (code == android.app.Activity.RESULT_OK ? " (RESULT_OK)" : " (RESULT_CANCELED)"));
        }
        java.util.concurrent.CompletableFuture<Object> complete = new java.util.concurrent.CompletableFuture<>();
        updates.completeUpdate(new ru.rustore.sdk.appupdate.model.AppUpdateOptions())
                .addOnSuccessListener(complete::complete).addOnFailureListener(complete::completeExceptionally);
        System.out.println("store update completed = " + ru.rustore.stub.StoreDevice.await(complete));

        ru.rustore.sdk.install.identifier.InstallIdentifierClient installIds =
                new ru.rustore.sdk.install.identifier.InstallIdentifierClientProvider().provide(activity);
        System.out.println("store installation id = " + ru.rustore.stub.StoreDevice.await(
                java.util.concurrent.CompletableFuture.supplyAsync(installIds::getInstallationId)));
    }

    /** Ads: loads a rewarded offer from the ad gateway stand-in, shows it and prints the listener calls. */
    @Test
    public void ads() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        try (AdGatewayStandIn gateway = new AdGatewayStandIn(java.util.Set.of("rewardedOffers"), 60_000)) {
            System.setProperty(UnityAdsImplementation.GATEWAY_URL_SETTING, gateway.baseUrl());
            UnityAds.initialize(activity, null);
            RewardedOffersAd[] loaded = new RewardedOffersAd[1];
            boolean[] answered = new boolean[1];
            RewardedOffersAd.load(new LoadConfiguration("rewardedOffers"), (ad, error) -> {
                System.out.println("RewardedOffersAd.load -> ad=" + (ad != null) + " error=" + error);
                loaded[0] = ad;
                answered[0] = true;
            });
            for (int i = 0; i < 1000 && !answered[0]; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            RewardedOffersAd.load(new LoadConfiguration("noSuchPlacement"), (ad, error) -> System.out.println("RewardedOffersAd.load(noSuchPlacement) -> " + error));
            RewardedOffersShowListener listener = new RewardedOffersShowListener() {
                @Override public void onStarted(RewardedOffersAd ad) { System.out.println("show: started"); }
                @Override public void onClicked(RewardedOffersAd ad) { System.out.println("show: clicked"); }
                @Override public void onCompleted(RewardedOffersAd ad, ShowFinishState state) { System.out.println("show: completed " + state); }
                @Override public void onFailed(RewardedOffersAd ad, UnityAdsError error) { System.out.println("show: failed " + error); }
            };
            loaded[0].show(activity, null, listener);
            android.content.Intent display = null;
            for (int i = 0; i < 1000 && display == null; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                display = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // The system opens the display; the player taps the offer and finishes it.
            FullScreenWebViewDisplay screen = Robolectric.buildActivity(FullScreenWebViewDisplay.class, display).setup().get();
            android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("display loaded " + org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
            FullScreenWebViewDisplay.AdPageBridge bridge = (FullScreenWebViewDisplay.AdPageBridge) org.robolectric.Shadows.shadowOf(page).getJavascriptInterface("UnityAdsBridge");
            // The page's "Open offer" button: a click, then the offer opened from the display.
            bridge.click();
            bridge.openUrl(gateway.baseUrl() + "/offer/rewardedOffers");
            android.content.Intent offer = null;
            for (int i = 0; i < 1000 && offer == null; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                offer = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            }
            System.out.println("display opened " + offer.getAction() + " " + offer.getDataString());
            bridge.complete(false);
            for (int i = 0; i < 50; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            System.clearProperty(UnityAdsImplementation.GATEWAY_URL_SETTING);
        }

        // The coherence session follows the activities and gives its common attributes.
        com.unity3d.coherence.CoherenceSession session = new com.unity3d.coherence.CoherenceSession(activity.getApplication());
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().stop();
        System.out.println("coherence session " + session.nativeHandle + " events = "
                + com.unity3d.coherence.CoherenceBridge.events(session.nativeHandle));
        System.out.println("coherence attributes = " + new String(session.attributes.getCommonAttributes(
                new com.fasterxml.jackson.core.util.e(0)), java.nio.charset.StandardCharsets.UTF_8));

        // Mediation: the AppLovin banner adapter loads and shows a banner, the Vungle interstitial plays.
        com.ironsource.adapters.applovin.AppLovinAdapter.setAppLovinSdk(com.applovin.sdk.AppLovinSdk.getInstance(activity));
        com.ironsource.adapters.applovin.banner.AppLovinBannerAdapter bannerAdapter =
                new com.ironsource.adapters.applovin.banner.AppLovinBannerAdapter(new com.ironsource.mediationsdk.model.NetworkSettings("AppLovin"));
        com.ironsource.mediationsdk.adunit.adapter.utility.AdData bannerData =
                new com.ironsource.mediationsdk.adunit.adapter.utility.AdData(java.util.Map.of("zoneId", "zone-1"));
        bannerAdapter.loadAd(bannerData, activity, com.ironsource.mediationsdk.ISBannerSize.BANNER,
                new com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener() {
                    @Override public void onAdLoadSuccess(android.view.View adView, android.widget.FrameLayout.LayoutParams params) {
                        System.out.println("AppLovin banner loaded " + params.width + "x" + params.height);
                        activity.frame.addView(adView, params);
                        adView.performClick();
                    }
                    @Override public void onAdLoadFailed(com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType type, int code, String message) { System.out.println("AppLovin banner failed " + type + " " + code); }
                    @Override public void onAdOpened() { System.out.println("AppLovin banner opened"); }
                    @Override public void onAdClicked() { System.out.println("AppLovin banner clicked"); }
                    @Override public void onAdLeftApplication() { System.out.println("AppLovin banner left the app"); }
                    @Override public void onAdScreenPresented() { System.out.println("AppLovin banner screen presented"); }
                    @Override public void onAdScreenDismissed() { System.out.println("AppLovin banner screen dismissed"); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        bannerAdapter.destroyAd(bannerData);
        shadowOf(Looper.getMainLooper()).idle();
        com.vungle.ads.InterstitialAd interstitial = new com.vungle.ads.InterstitialAd(activity, "level-end");
        interstitial.setAdListener(new com.ironsource.adapters.vungle.interstitial.VungleInterstitialListener(
                new com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener() {
                    @Override public void onAdLoadSuccess() { System.out.println("Vungle interstitial loaded"); }
                    @Override public void onAdLoadSuccess(java.util.Map<String, Object> extraData) { System.out.println("Vungle interstitial loaded " + extraData); }
                    @Override public void onAdLoadFailed(com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType type, int code, String message) { System.out.println("Vungle interstitial failed " + type + " " + code); }
                    @Override public void onAdOpened() { System.out.println("Vungle interstitial opened"); }
                    @Override public void onAdClosed() { System.out.println("Vungle interstitial closed"); }
                    @Override public void onAdClicked() { System.out.println("Vungle interstitial clicked"); }
                    @Override public void onAdShowFailed(int code, String message) { System.out.println("Vungle interstitial show failed " + code); }
                }));
        interstitial.load(null);
        interstitial.play();
    }

    /** Device signals: the fingerprint, Cybertonica's report, the tracer and the call-state broadcast. */
    @Test
    public void signals() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        device.signals.server.CollectorServer collectors = new device.signals.server.CollectorServer();
        try {
            java.util.EnumSet<zone.bi.mobile.fingerprint.api.e> types = java.util.EnumSet.of(
                    zone.bi.mobile.fingerprint.api.e.ScreenSize, zone.bi.mobile.fingerprint.api.e.DeviceModel,
                    zone.bi.mobile.fingerprint.api.e.BuildInfo, zone.bi.mobile.fingerprint.api.e.BRAND,
                    zone.bi.mobile.fingerprint.api.e.TimeZoneDSTOffset, zone.bi.mobile.fingerprint.api.e.VpnConnection,
                    zone.bi.mobile.fingerprint.api.e.OSCodeName, zone.bi.mobile.fingerprint.api.e.ShareScreenInfo,
                    zone.bi.mobile.fingerprint.api.e.PhoneNumbers);
            String id = new app.signals.SignalCollectorFactory(activity.getApplication()).create(
                    new npi.spay.CollectorConfig(collectors.url(), types, java.util.EnumSet.noneOf(zone.bi.mobile.fingerprint.api.e.class))).send();
            org.json.JSONObject fingerprint = new org.json.JSONObject(collectors.last("/fingerprint").text());
            System.out.println("fingerprint " + id + " values = " + fingerprint.getJSONObject("values"));
            System.out.println("fingerprint errors = " + fingerprint.getJSONObject("errors"));

            ru.cydatia.sdk.Cybertonica cybertonica = ru.cydatia.sdk.Cybertonica.getInstance();
            try {
                cybertonica.start("team-7", collectors.url(), "user-1");
            } catch (ru.cydatia.sdk.exc.CybertonicaInitializationException refused) {
                System.out.println("Cybertonica.start without a context refused: " + refused.getClass().getSimpleName());
            }
            collectors.sessionKey("team-7", cybertonica.getSessionId());
            cybertonica.setApplicationContext(activity.getApplication());
            System.out.println("Cybertonica.start = " + cybertonica.start("team-7", collectors.url(), "user-1"));
            cybertonica.forceSendFingerprint();
            device.signals.server.CollectorServer.Request report = null;
            for (int i = 0; i < 200 && report == null; i++) {
                Thread.sleep(50);
                report = collectors.last("/v3/fingerprint");
            }
            org.json.JSONObject opened = new org.json.JSONObject(collectors.decrypt(report.body));
            System.out.println("Cybertonica report received: team=" + opened.getString("team") + " user="
                    + opened.getString("user_id") + " session=" + opened.getString("session_id")
                    + " display=" + opened.getJSONObject("display_info"));
        } finally {
            collectors.stop();
        }

        ru.ok.tracer.lite.TracerLite tracer = new ru.ok.tracer.lite.TracerLite(activity, "com.welvevo.sample");
        ru.ok.tracer.manifest.BuildInfo manifest = tracer.getManifestInfo().getValue();
        System.out.println("tracer started for com.welvevo.sample: version " + manifest.versionName() + ", build "
                + manifest.buildUuid() + ", environment " + manifest.environment());

        android.content.Intent ringing = new android.content.Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_RINGING);
        activity.sendBroadcast(ringing);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("call-state broadcast queued: " + ru.fp.sdk.corext.manifest.CallBroadcast.pendingIntents.getValue().size());
        ru.fp.sdk.corext.manifest.CallBroadcast.intentListener.setValue(intent -> {
            System.out.println("call-state broadcast heard: " + intent.getStringExtra(android.telephony.TelephonyManager.EXTRA_STATE));
            return kotlin.Unit.INSTANCE;
        });
        activity.sendBroadcast(new android.content.Intent(ringing).putExtra(android.telephony.TelephonyManager.EXTRA_STATE,
                android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK));
        shadowOf(Looper.getMainLooper()).idle();
        ru.fp.sdk.corext.manifest.CallBroadcast.intentListener.setValue(null);
    }

    @Test
    public void webView() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        UnityPlayer.messages.clear();

        UniWebViewPlugin.init("WebView", 0, 0, 480, 320);
        // Robolectric's web view plays the browser engine: it finishes each page and keeps the history.
        ShadowWebView engine = shadowOf(WebViewContainerRegistry.INSTANCE.getContainers().get("WebView").getUniWebView());
        engine.performSuccessfulPageLoadClientCallbacks();
        for (String url : new String[]{"https://example.test/home", "https://example.test/news"}) {
            UniWebViewPlugin.load("WebView", url, false);
            shadowOf(Looper.getMainLooper()).idle();
            engine.pushEntryToHistory(url);
        }
        System.out.println("web view canGoBack = " + UniWebViewPlugin.canGoBack("WebView"));
        UniWebViewPlugin.goBack("WebView");
        System.out.println("web view went back: canGoBack = " + UniWebViewPlugin.canGoBack("WebView")
                + ", canGoForward = " + UniWebViewPlugin.canGoForward("WebView"));
        System.out.println("web view history = " + UniWebViewPlugin.getBackForwardList("WebView"));
        UniWebViewPlugin.captureSnapshot("WebView", "snapshot.png");
        UniWebViewPlugin.destroy("WebView");
        UniWebViewPlugin.showAlert("Web view", "Snapshot saved");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("alert shown: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage());

        for (String[] message : UnityPlayer.messages) {
            System.out.println("Unity receives " + message[0] + "." + message[1] + "(" + message[2] + ")");
        }
    }

    /**
     * The wallet, as a merchant app starts it: through the SDK's payment entry against the
     * wallet gateway stand-in; signs in with a wrong code, then the one from the stand-in's outbox,
     * and pays by card with bonuses, then in parts; then the outcomes a merchant app sees: a payment
     * held for review and confirmed by a code, one the fraud monitor denies, one with too little
     * money, one with no internet.
     */
    @Test
    public void walletScreens() throws Exception {
        UnityPlayerActivity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        spay.gateway.SdkGatewayServer gateway = new spay.gateway.SdkGatewayServer();
        gateway.start();
        String phone = "+79001234567";
        spay.sdk.SPaySdkApp.getInstance().initialize(unity.getApplication(), new spay.sdk.api.SPaySdkInitConfig(false,
                spay.sdk.api.SPayStage.SandBoxWithoutBankApp, "merchant", true, true, false, false, null, result -> kotlin.Unit.INSTANCE));
        try {
            resetWallet(gateway, phone);
            spay.sdk.RedirectActivity first = startWalletPayment(unity, gateway, "order-1", "48750", phone);
            walletCode(first, gateway.lastCodeFor(phone).equals("000000") ? "111111" : "000000");
            waitFor(() -> !walletText(first, ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_actv_error).isEmpty());
            System.out.println("wallet wrong code: " + walletText(first, ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_actv_error));
            walletCode(first, gateway.lastCodeFor(phone));
            waitFor(() -> first.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_spasibo_btn) != null
                    && first.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_spasibo_btn).getVisibility() == android.view.View.VISIBLE);
            System.out.println("wallet signed in: " + walletText(first, ru.evtatia.sdk.kassa.payments.R.id.spay_slo_tv_title));
            android.widget.CheckBox bonuses = first.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_spasibo_btn);
            System.out.println("wallet card: " + walletText(first, ru.evtatia.sdk.kassa.payments.R.id.spay_slo_cv_card_selection_button)
                    + ", " + bonuses.getText());
            bonuses.performClick();
            first.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay).performClick();
            closeWalletSuccess(first);
            System.out.println("wallet paid with bonuses: " + walletResult + ", card balance " + gateway.wallets.get(phone).get(0).balance()
                    + ", bonuses " + gateway.wallets.get(phone).get(0).bonuses());

            resetWallet(gateway, phone);
            spay.sdk.RedirectActivity parts = signedInWallet(unity, gateway, "order-2", "120000", phone);
            waitFor(() -> parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_composite_btn_bnpl).getVisibility() == android.view.View.VISIBLE);
            parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_composite_btn_bnpl).performClick();
            // The pay-in-parts order first: the first part's sum; taking the plan opens its parts.
            waitFor(() -> parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slbo_btn_apply) != null
                    && !walletText(parts, ru.evtatia.sdk.kassa.payments.R.id.spay_slbo_tv_amount).isEmpty());
            System.out.println("wallet parts order: first part " + walletText(parts, ru.evtatia.sdk.kassa.payments.R.id.spay_slbo_tv_amount));
            parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slbo_btn_apply).performClick();
            waitFor(() -> parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slbp_ll_parts) != null
                    && ((android.widget.LinearLayout) parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slbp_ll_parts)).getChildCount() > 0
                    && !walletText(parts, ru.evtatia.sdk.kassa.payments.R.id.spay_slbp_tv_amount).isEmpty());
            System.out.println("wallet plan screen: " + walletText(parts, ru.evtatia.sdk.kassa.payments.R.id.spay_slbp_tv_header)
                    + ", " + walletText(parts, ru.evtatia.sdk.kassa.payments.R.id.spay_slbp_tv_amount));
            android.widget.LinearLayout plan = parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slbp_ll_parts);
            for (int i = 0; i < plan.getChildCount(); i++) {
                System.out.println("wallet plan: " + ((android.widget.TextView) plan.getChildAt(i)).getText());
            }
            parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slob_chck_agreement_conditions).performClick();
            parts.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_pay_parts_btn).performClick();
            closeWalletSuccess(parts);
            System.out.println("wallet paid in parts: " + walletResult + ", card balance " + gateway.wallets.get(phone).get(0).balance());

            resetWallet(gateway, phone);
            gateway.fraudReviewed.add(phone);
            spay.sdk.RedirectActivity review = signedInWallet(unity, gateway, "order-3", "10000", phone);
            review.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay).performClick();
            waitFor(() -> review.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_frh_confirm) != null
                    && !walletText(review, ru.evtatia.sdk.kassa.payments.R.id.spay_frh_header).isEmpty());
            System.out.println("wallet fraud review screen: " + walletText(review, ru.evtatia.sdk.kassa.payments.R.id.spay_frh_header)
                    + " / " + walletText(review, ru.evtatia.sdk.kassa.payments.R.id.spay_frh_description));
            review.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_frh_confirm).performClick();
            waitFor(() -> gateway.outbox.size() == 2);
            waitFor(() -> review.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_otv_code) != null);
            walletCode(review, gateway.lastCodeFor(phone));
            closeWalletSuccess(review);
            System.out.println("wallet review confirmed by code: " + walletResult);

            resetWallet(gateway, phone);
            gateway.fraudDenied.add(phone);
            spay.sdk.RedirectActivity deny = signedInWallet(unity, gateway, "order-4", "10000", phone);
            deny.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay).performClick();
            waitFor(() -> deny.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_fdb_message) != null
                    && !walletText(deny, ru.evtatia.sdk.kassa.payments.R.id.spay_fdb_message).isEmpty());
            System.out.println("wallet fraud deny screen: " + walletText(deny, ru.evtatia.sdk.kassa.payments.R.id.spay_fdb_message));
            deny.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_fdb_return_to_shop).performClick();
            waitFor(deny::isFinishing);
            System.out.println("wallet fraud deny: " + walletResult);

            resetWallet(gateway, phone);
            gateway.wallets.get(phone).set(0, new spay.gateway.SdkGatewayServer.Card("card-3", "Молодёжная", "•• 3333", 100));
            gateway.wallets.get(phone).remove(1);
            spay.sdk.RedirectActivity poor = signedInWallet(unity, gateway, "order-5", "10000", phone);
            poor.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay).performClick();
            waitFor(() -> poor.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slfp_mb_to_payment_methods) != null);
            System.out.println("wallet failure screen: " + walletText(poor, ru.evtatia.sdk.kassa.payments.R.id.spay_slfp_actv_title)
                    + " / " + walletText(poor, ru.evtatia.sdk.kassa.payments.R.id.spay_slfp_actv_subtitle));
            poor.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slfp_mb_to_payment_methods).performClick();
            waitFor(poor::isFinishing);
            System.out.println("wallet too little money: " + walletResult);

            resetWallet(gateway, phone);
            gateway.setOffline(true);
            spay.sdk.RedirectActivity offline = openWallet(unity, "order-6", "10000", phone);
            waitFor(() -> offline.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slni_mb_try_again_button) != null);
            System.out.println("wallet no internet: " + walletText(offline, ru.evtatia.sdk.kassa.payments.R.id.spay_slni_actv_title));
            gateway.setOffline(false);
            offline.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slni_mb_try_again_button).performClick();
            waitFor(() -> offline.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_otv_code) != null);
            System.out.println("wallet no internet, tried again: " + walletText(offline, ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_actv_title));
        } finally {
            gateway.stop();
        }
    }

    private static spay.sdk.api.PaymentResult walletResult;

    private static void resetWallet(spay.gateway.SdkGatewayServer gateway, String phone) {
        walletResult = null;
        gateway.outbox.clear();
        gateway.fraudDenied.clear();
        gateway.fraudReviewed.clear();
        gateway.wallets.put(phone, new java.util.ArrayList<>(java.util.List.of(
                new spay.gateway.SdkGatewayServer.Card("card-4", "Бонусная", "•• 4444", 500_000, 6_000),
                new spay.gateway.SdkGatewayServer.Card("card-1", "Классическая", "•• 1111", 200_000))));
    }

    /** Starts a payment through the SDK's entry, as the merchant app does, and opens the screen it asks for. */
    private static spay.sdk.RedirectActivity openWallet(UnityPlayerActivity unity, String order, String amount, String phone) {
        app.spay.PayUtils.INSTANCE.startPayment(new spay.sdk.d(), unity.getApplication(), "merchant", order, amount, "user-1", phone,
                result -> {
                    walletResult = result;
                    return kotlin.Unit.INSTANCE;
                });
        android.content.Intent started = shadowOf(unity.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(spay.sdk.RedirectActivity.class, started).setup().get();
    }

    private static spay.sdk.RedirectActivity startWalletPayment(UnityPlayerActivity unity, spay.gateway.SdkGatewayServer gateway,
            String order, String amount, String phone) throws InterruptedException {
        spay.sdk.RedirectActivity activity = openWallet(unity, order, amount, phone);
        waitFor(() -> activity.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_otv_code) != null);
        return activity;
    }

    private static spay.sdk.RedirectActivity signedInWallet(UnityPlayerActivity unity, spay.gateway.SdkGatewayServer gateway,
            String order, String amount, String phone) throws InterruptedException {
        spay.sdk.RedirectActivity activity = startWalletPayment(unity, gateway, order, amount, phone);
        walletCode(activity, gateway.lastCodeFor(phone));
        waitFor(() -> activity.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slo_mb_pay) != null);
        return activity;
    }

    /** Paid: the success screen shows until it is closed, which closes the payment. */
    private static void closeWalletSuccess(spay.sdk.RedirectActivity activity) throws InterruptedException {
        waitFor(() -> activity.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slsp_сv_btn_close) != null);
        System.out.println("wallet success screen: " + walletText(activity, ru.evtatia.sdk.kassa.payments.R.id.spay_slsp_tv_close));
        activity.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slsp_сv_btn_close).performClick();
        waitFor(activity::isFinishing);
    }

    /** Types the code into the code screen, which checks a code typed in full. */
    private static void walletCode(spay.sdk.RedirectActivity activity, String code) {
        ((spay.sdk.view.otpTextView.SpayOtpTextView) activity.findViewById(ru.evtatia.sdk.kassa.payments.R.id.spay_slotp_otv_code))
                .getFocusedView().setText(code);
    }

    private static String walletText(spay.sdk.RedirectActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
