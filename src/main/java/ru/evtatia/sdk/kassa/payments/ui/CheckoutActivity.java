package ru.evtatia.sdk.kassa.payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.R;
import ru.evtatia.sdk.kassa.payments.api.ApiException;
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding;
import ru.evtatia.sdk.kassa.payments.di.CheckoutGraph;
import ru.evtatia.sdk.kassa.payments.di.component.PaymentsComponent;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAction;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthEffect;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState;
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeAction;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeEffect;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthAction;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthEffect;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthState;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;

/**
 * The tokenization screen: it asks the payment server which of the allowed methods it offers for
 * the amount, lets the user pick one (a bank card takes the card form first; the wallet takes the
 * sign-in, then the code of the payment authorization) and returns the server's token. Back returns RESULT_CANCELED; a failed load or tokenization returns
 * Checkout.RESULT_ERROR with the error extras; a refused card stays on the form with the reason.
 */
public final class CheckoutActivity extends Activity {
    /** An app's card scanner answers this action with Checkout.createScanBankCardIntent. */
    public static final String ACTION_SCAN_BANK_CARD = "ru.evtatia.sdk.kassa.payments.action.SCAN_BANK_CARD";
    private static final int REQ_SCAN = 1;
    private static final int REQ_AUTH = 2;

    private PaymentParameters paymentParameters;
    private PaymentsApi api;
    private PaymentOption cardOption;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private RuntimeViewModel<TokenizeState, TokenizeAction, TokenizeEffect> tokenizeViewModel;
    private JSONObject tokenizedCard;
    private RuntimeViewModel<UserAuthState, UserAuthAction, UserAuthEffect> moneyAuthViewModel;
    private RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect> paymentAuthViewModel;
    private SecureAuthStorage session;
    private boolean walletSave;

    private View progress;
    private LinearLayout options;
    private View cardForm;
    private EditText cardNumber;
    private EditText cardExpiry;
    private EditText cardCsc;
    private CheckBox saveCard;
    private TextView error;
    private View codeForm;
    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kassa_checkout);
        Intent intent = getIntent();
        paymentParameters = intent.getParcelableExtra(Checkout.EXTRA_PAYMENT_PARAMETERS);
        TestParameters testParameters = intent.getParcelableExtra(Checkout.EXTRA_TEST_PARAMETERS);
        if (testParameters == null) testParameters = new TestParameters();
        UiParameters uiParameters = intent.getParcelableExtra(Checkout.EXTRA_UI_PARAMETERS);
        if (uiParameters == null) uiParameters = new UiParameters();
        PaymentsComponent component = CheckoutGraph.createPaymentsComponent(this, paymentParameters, testParameters, uiParameters);
        api = (PaymentsApi) component.appComponent.apiClientProvider.get();
        session = (SecureAuthStorage) component.appComponent.sessionProvider.get();
        ViewModelProvider viewModels = new ViewModelProvider(viewModelStore, component.viewModelFactory());
        tokenizeViewModel = viewModels.get("TOKENIZE", RuntimeViewModel.class);
        TokenizeScreen.observe(tokenizeViewModel, (token, type) -> {
            onTokenized(token, type);
            return Unit.INSTANCE;
        }, type -> {
            paymentAuthViewModel.handleAction(new PaymentAuthAction.Start(paymentParameters.getAmount(), true));
            return Unit.INSTANCE;
        }, e -> {
            onTokenizeError(e);
            return Unit.INSTANCE;
        });
        moneyAuthViewModel = viewModels.get("MoneyAuth", RuntimeViewModel.class);
        WalletScreen.observeMoneyAuth(moneyAuthViewModel, authIntent -> {
            startActivityForResult(authIntent, REQ_AUTH);
            return Unit.INSTANCE;
        }, () -> {
            tokenize(PaymentMethodType.EVTATIA_MONEY, null, walletSave);
            return Unit.INSTANCE;
        }, () -> {
            // Without the sign-in the user picks another method.
            progress.setVisibility(View.GONE);
            options.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
        paymentAuthViewModel = viewModels.get("PAYMENT_AUTH", RuntimeViewModel.class);
        WalletScreen.observePaymentAuth(paymentAuthViewModel, wrongCode -> {
            progress.setVisibility(View.GONE);
            codeForm.setVisibility(View.VISIBLE);
            error.setText(wrongCode ? getString(R.string.kassa_wrong_code) : "");
            return Unit.INSTANCE;
        }, () -> {
            codeForm.setVisibility(View.GONE);
            tokenize(PaymentMethodType.EVTATIA_MONEY, null, walletSave);
            return Unit.INSTANCE;
        }, e -> {
            onTokenizeError(e);
            return Unit.INSTANCE;
        });

        progress = findViewById(R.id.kassa_progress);
        options = findViewById(R.id.kassa_options);
        cardForm = findViewById(R.id.kassa_card_form);
        cardNumber = findViewById(R.id.kassa_card_number);
        cardExpiry = findViewById(R.id.kassa_card_expiry);
        cardCsc = findViewById(R.id.kassa_card_csc);
        saveCard = findViewById(R.id.kassa_save_card);
        error = findViewById(R.id.kassa_error);
        codeForm = findViewById(R.id.kassa_code_form);
        code = findViewById(R.id.kassa_code);
        findViewById(R.id.kassa_code_confirm).setOnClickListener(v -> {
            progress.setVisibility(View.VISIBLE);
            paymentAuthViewModel.handleAction(new PaymentAuthAction.Code(code.getText().toString()));
        });
        ((TextView) findViewById(R.id.kassa_title)).setText(paymentParameters.getTitle());
        ((TextView) findViewById(R.id.kassa_subtitle)).setText(paymentParameters.getSubtitle());
        ((TextView) findViewById(R.id.kassa_amount)).setText(format(paymentParameters.getAmount()));
        findViewById(R.id.kassa_pay).setOnClickListener(v -> payByCard());
        Button scan = findViewById(R.id.kassa_scan);
        Intent scanIntent = new Intent(ACTION_SCAN_BANK_CARD).setPackage(getPackageName());
        if (getPackageManager().resolveActivity(scanIntent, 0) != null) {
            scan.setOnClickListener(v -> startActivityForResult(scanIntent, REQ_SCAN));
        } else {
            scan.setVisibility(View.GONE);
        }
        loadOptions();
    }

    private void loadOptions() {
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                List<PaymentOption> offered = api.getPaymentOptions(paymentParameters.getAmount(),
                        paymentParameters.getGatewayId(), paymentParameters.getSavePaymentMethod().name());
                runOnUiThread(() -> showOptions(offered));
            } catch (ApiException e) {
                runOnUiThread(() -> finishWithError(e.code, e.getMessage()));
            }
        }).start();
    }

    /** Only the methods both the parameters allow and the server offers are listed. */
    private void showOptions(List<PaymentOption> offered) {
        if (isFinishing()) return;
        progress.setVisibility(View.GONE);
        options.removeAllViews();
        for (PaymentOption option : offered) {
            if (!paymentParameters.getPaymentMethodTypes().contains(option.getType())) continue;
            PaymentOptionBinding row = PaymentOptionBinding.bind(getLayoutInflater().inflate(R.layout.payment_option, options, false));
            row.primaryText.setText(labelOf(option.getType()));
            row.secondaryText.setText(format(option.getCharge()));
            row.getRoot().setOnClickListener(v -> select(option));
            options.addView(row.getRoot());
        }
        if (options.getChildCount() == 0) {
            finishWithError("no_payment_options", "No allowed payment method is available for this payment");
        }
    }

    private void select(PaymentOption option) {
        error.setText("");
        if (option.getType() == PaymentMethodType.BANK_CARD) {
            cardOption = option;
            options.setVisibility(View.GONE);
            cardForm.setVisibility(View.VISIBLE);
            saveCard.setVisibility(paymentParameters.getSavePaymentMethod() == SavePaymentMethod.USER_SELECTS
                    && option.getSavePaymentMethodAllowed() ? View.VISIBLE : View.GONE);
        } else if (option.getType() == PaymentMethodType.EVTATIA_MONEY) {
            // The wallet is paid from once its user has signed in.
            walletSave = paymentParameters.getSavePaymentMethod() == SavePaymentMethod.ON && option.getSavePaymentMethodAllowed();
            options.setVisibility(View.GONE);
            if (session.getUserAuthToken() != null) {
                tokenize(PaymentMethodType.EVTATIA_MONEY, null, walletSave);
            } else {
                progress.setVisibility(View.VISIBLE);
                moneyAuthViewModel.handleAction(UserAuthAction.Start.INSTANCE);
            }
        } else {
            tokenize(option.getType(), null, paymentParameters.getSavePaymentMethod() == SavePaymentMethod.ON
                    && option.getSavePaymentMethodAllowed());
        }
    }

    /** The expiry is read as MM/YY; the server checks the number, the date and the code. */
    private void payByCard() {
        String[] expiry = cardExpiry.getText().toString().trim().split("/");
        if (expiry.length != 2 || !TextUtils.isDigitsOnly(expiry[0]) || !TextUtils.isDigitsOnly(expiry[1])
                || expiry[0].isEmpty() || expiry[1].isEmpty()) {
            error.setText(R.string.kassa_invalid_expiry);
            return;
        }
        boolean save;
        switch (paymentParameters.getSavePaymentMethod()) {
            case ON: save = cardOption.getSavePaymentMethodAllowed(); break;
            case OFF: save = false; break;
            default: save = saveCard.getVisibility() == View.VISIBLE && saveCard.isChecked();
        }
        try {
            JSONObject card = new JSONObject()
                    .put("number", cardNumber.getText().toString().replace(" ", ""))
                    .put("expiry_month", expiry[0])
                    .put("expiry_year", expiry[1].length() == 2 ? "20" + expiry[1] : expiry[1])
                    .put("csc", cardCsc.getText().toString());
            tokenize(PaymentMethodType.BANK_CARD, card, save);
        } catch (JSONException e) {
            error.setText(String.valueOf(e.getMessage()));
        }
    }

    private void tokenize(PaymentMethodType type, JSONObject card, boolean save) {
        progress.setVisibility(View.VISIBLE);
        tokenizedCard = card;
        tokenizeViewModel.handleAction(new TokenizeAction.Tokenize(type, card, save));
    }

    private void onTokenized(String token, PaymentMethodType type) {
        setResult(RESULT_OK, new Intent()
                .putExtra(Checkout.EXTRA_PAYMENT_TOKEN, token)
                .putExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPE, type.name()));
        finish();
    }

    private void onTokenizeError(Throwable error) {
        progress.setVisibility(View.GONE);
        ApiException e = error instanceof ApiException ? (ApiException) error
                : new ApiException("internal_error", String.valueOf(error.getMessage()));
        // A refused card is the user's to correct; other failures end the checkout.
        if (tokenizedCard != null && "invalid_card".equals(e.code)) {
            this.error.setText(e.getMessage());
        } else {
            finishWithError(e.code, e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_AUTH) {
            moneyAuthViewModel.handleAction(new UserAuthAction.AuthResult(resultCode, data));
            return;
        }
        if (requestCode != REQ_SCAN || resultCode != RESULT_OK || data == null) return;
        cardNumber.setText(data.getStringExtra(Checkout.EXTRA_CARD_NUMBER));
        cardExpiry.setText(String.format(java.util.Locale.ROOT, "%02d/%02d", data.getIntExtra(Checkout.EXTRA_EXPIRY_MONTH, 0),
                data.getIntExtra(Checkout.EXTRA_EXPIRY_YEAR, 0)));
    }

    private void finishWithError(String code, String description) {
        if (isFinishing()) return;
        setResult(Checkout.RESULT_ERROR, new Intent()
                .putExtra(Checkout.EXTRA_ERROR_CODE, code)
                .putExtra(Checkout.EXTRA_ERROR_DESCRIPTION, description));
        finish();
    }

    static int labelOf(PaymentMethodType type) {
        switch (type) {
            case EVTATIA_MONEY: return R.string.kassa_option_evtatia_money;
            case SBERBANK: return R.string.kassa_option_sberbank;
            case GOOGLE_PAY: return R.string.kassa_option_google_pay;
            case SBP: return R.string.kassa_option_sbp;
            default: return R.string.kassa_option_bank_card;
        }
    }

    private static String format(Amount amount) {
        return amount.getValue().toPlainString() + " " + amount.getCurrency().getCurrencyCode();
    }
}
