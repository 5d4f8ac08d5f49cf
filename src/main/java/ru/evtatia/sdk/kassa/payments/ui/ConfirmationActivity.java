package ru.evtatia.sdk.kassa.payments.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.Unit;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.R;
import ru.evtatia.sdk.kassa.payments.api.ApiException;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayEffect;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPaySdkInitializer;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayState;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.StartSberPayAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationFragment;
import ru.evtatia.sdk.kassa.payments.di.CheckoutGraph;
import ru.evtatia.sdk.kassa.payments.di.component.SberPayComponent;
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInitialState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank;
import ru.evtatia.sdk.march.RuntimeViewModel;

/**
 * Confirms a payment: the fast payment system's bank list (its view model) lists the server's banks
 * and opens the chosen bank's app; once the user is back, the fast payment confirmation
 * (SbpConfirmationFragment) looks the payment up (only a finished payment is RESULT_OK); the bank
 * app method initialises the wallet SDK and its confirmation (SberPayFeature) opens the bank's app
 * on the confirmation link and, once the user is back, looks the payment up (only a finished
 * payment is RESULT_OK, any other ends with the error); every other method loads the confirmation
 * page (3-D Secure) in a web view until it sends the user to Checkout.RETURN_URL. The view models
 * come from SberPayComponent. Reaching the return URL is RESULT_OK; back is RESULT_CANCELED; a
 * failure is Checkout.RESULT_ERROR with the error extras.
 */
public final class ConfirmationActivity extends FragmentActivity implements SbpConfirmationFragment.Host {
    private static final String STATE_APP_OPENED = "appOpened";

    private String confirmationUrl;
    private boolean appOpened;
    /** Whether the user left for the opened app and has not come back yet. */
    private boolean awayInApp;
    private SberPayComponent component;
    private RuntimeViewModel<BankListInitialState, BankListEffect, BankListEffect> bankList;
    private RuntimeViewModel<SberPayState, SberPayAction, SberPayEffect> sberPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        confirmationUrl = intent.getStringExtra(Checkout.EXTRA_CONFIRMATION_URL);
        PaymentMethodType type = PaymentMethodType.valueOf(intent.getStringExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPE));
        TestParameters testParameters = intent.getParcelableExtra(Checkout.EXTRA_TEST_PARAMETERS);
        if (testParameters == null) testParameters = new TestParameters();
        appOpened = savedInstanceState != null && savedInstanceState.getBoolean(STATE_APP_OPENED);
        awayInApp = appOpened;
        component = CheckoutGraph.createSberPayComponent(this, testParameters,
                intent.getStringExtra(Checkout.EXTRA_CLIENT_APPLICATION_KEY));
        // The payment's id is the confirmation link's last path segment.
        String lastSegment = Uri.parse(confirmationUrl).getLastPathSegment();
        String paymentId = lastSegment != null ? lastSegment : "";

        if (type == PaymentMethodType.SBP) {
            setContentView(R.layout.kassa_bank_list);
            bankList = new ViewModelProvider(this,
                    ((BankListFactory) component.bankListFactory.get()).create(paymentId, confirmationUrl))
                    .get(RuntimeViewModel.class);
            BankListScreen.observe(this, bankList, banks -> {
                showBanks(banks);
                return Unit.INSTANCE;
            }, e -> {
                onSbpError(e);
                return Unit.INSTANCE;
            }, url -> {
                if (!openApp(url)) {
                    ((TextView) findViewById(R.id.kassa_error)).setText(R.string.kassa_no_bank_app);
                }
                return Unit.INSTANCE;
            }, () -> {
                confirmSbp(paymentId);
                return Unit.INSTANCE;
            });
        } else if (type == PaymentMethodType.SBERBANK) {
            SberPaySdkInitializer.initialize(getApplication());
            sberPay = new ViewModelProvider(this,
                    ((SberPayConfirmationFactory) component.sberPayConfirmationFactory.get()).create(paymentId, confirmationUrl))
                    .get("SberPay", RuntimeViewModel.class);
            SberPayScreen.observe(this, sberPay, url -> {
                if (!appOpened && !openApp(url)) {
                    finishWithError("no_app", "No app opens the confirmation link");
                }
                return Unit.INSTANCE;
            }, status -> {
                if (status == ConfirmationStatus.FINISHED) {
                    onSbpConfirmed();
                } else if (status == ConfirmationStatus.CANCELED) {
                    finishWithError("payment_canceled", "The payment was canceled");
                } else {
                    finishWithError("payment_not_paid", "The payment is not paid");
                }
                return Unit.INSTANCE;
            }, e -> {
                onSbpError(e);
                return Unit.INSTANCE;
            });
        } else {
            setContentView(R.layout.kassa_confirmation);
            WebView webView = findViewById(R.id.kassa_web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ReturnUrlClient());
            webView.loadUrl(confirmationUrl);
        }
    }

    private void showBanks(List<SbpBank> banks) {
        if (isFinishing()) return;
        findViewById(R.id.kassa_progress).setVisibility(View.GONE);
        LinearLayout list = findViewById(R.id.kassa_banks);
        list.removeAllViews();
        for (SbpBank bank : banks) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.kassa_list_item, list, false);
            row.setText(bank.getName());
            row.setOnClickListener(v -> bankList.handleAction(new BankListEffect.SelectBank(bank)));
            list.addView(row);
        }
    }

    /**
     * Back from the bank's app: the fast payment confirmation looks the payment up; a finished
     * payment ends with RESULT_OK, a cancelled one with the error, a pending one keeps waiting and
     * is looked up again each time the user comes back.
     */
    private void confirmSbp(String paymentId) {
        if (isFinishing() || getSupportFragmentManager().findFragmentById(R.id.kassa_sbp_confirmation) != null) return;
        findViewById(R.id.kassa_banks).setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.kassa_sbp_confirmation, SbpConfirmationFragment.newInstance(paymentId))
                .commitNow();
    }

    @Override
    public SberPayComponent getSberPayComponent() {
        return component;
    }

    @Override
    public void onSbpConfirmed() {
        if (!isFinishing()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Still waiting for the bank: the confirmation stays loading; a cancelled payment is no success. */
    @Override
    public void onSbpStatus(ConfirmationStatus status) {
        if (status == ConfirmationStatus.CANCELED) {
            finishWithError("payment_canceled", "The payment was canceled");
        } else {
            findViewById(R.id.kassa_progress).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSbpError(Throwable e) {
        finishWithError(e instanceof ApiException ? ((ApiException) e).code : "network_error", e.getMessage());
    }

    private boolean openApp(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            appOpened = true;
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        awayInApp = appOpened;
    }

    /**
     * The user coming back from the opened app: the bank list's confirmation or the bank app
     * confirmation looks the payment up on the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (awayInApp && !isFinishing()) {
            awayInApp = false;
            if (bankList != null) {
                bankList.handleAction(BankListEffect.BankAppClosed.INSTANCE);
            } else if (sberPay != null) {
                sberPay.handleAction(StartSberPayAction.INSTANCE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_APP_OPENED, appOpened);
    }

    private void finishWithError(String code, String description) {
        if (isFinishing()) return;
        setResult(Checkout.RESULT_ERROR, new Intent()
                .putExtra(Checkout.EXTRA_ERROR_CODE, code)
                .putExtra(Checkout.EXTRA_ERROR_DESCRIPTION, description));
        finish();
    }

    private final class ReturnUrlClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return onUrl(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            onUrl(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                finishWithError("network_error", String.valueOf(error.getDescription()));
            }
        }

        private boolean onUrl(String url) {
            if (url == null || !url.startsWith(Checkout.RETURN_URL)) return false;
            if (!isFinishing()) {
                setResult(RESULT_OK);
                finish();
            }
            return true;
        }
    }
}
