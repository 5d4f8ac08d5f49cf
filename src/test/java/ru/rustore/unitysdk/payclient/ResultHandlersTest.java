package ru.rustore.unitysdk.payclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;
import ru.rustore.unitysdk.payclient.callbacks.CancelTwoStepPurchaseListener;
import ru.rustore.unitysdk.payclient.callbacks.ConfirmTwoStepPurchaseListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductPurchaseResultListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener;
import ru.rustore.unitysdk.payclient.callbacks.PurchaseResponseListener;
import ru.rustore.unitysdk.payclient.callbacks.UserAuthorizationStatusListener;

/** Each result handler hands a task's success or failure to the Unity listener it holds. */
public class ResultHandlersTest {

    private final Recorder unity = new Recorder();
    private final RuntimeException error = new RuntimeException("boom");

    @Test
    public void successAndFailureReachTheListener() {
        ProductsResultHandler products = new ProductsResultHandler(unity);
        products.onSuccess(List.of());
        products.onFailure(error);
        UserAuthorizationStatusHandler authorization = new UserAuthorizationStatusHandler(unity);
        authorization.onSuccess(UserAuthorizationStatus.AUTHORIZED);
        authorization.onFailure(error);
        ConfirmTwoStepPurchaseHandler confirm = new ConfirmTwoStepPurchaseHandler(unity);
        confirm.onSuccess(Unit.INSTANCE);
        confirm.onFailure(error);
        CancelTwoStepPurchaseHandler cancel = new CancelTwoStepPurchaseHandler(unity);
        cancel.onSuccess(Unit.INSTANCE);
        cancel.onFailure(error);
        PurchaseResultHandler purchase = new PurchaseResultHandler(unity);
        purchase.onFailure(error);

        assertEquals(List.of("products []", "failure boom", "status AUTHORIZED", "failure boom",
                "done", "failure boom", "done", "failure boom", "failure boom"), unity.calls);
    }

    @Test
    public void everyCallbackTypeDeliversBothOutcomes() {
        ProductPurchaseResult result = new ProductPurchaseResult(null, new PurchaseId("p1"), new ProductId("coins"),
                new InvoiceId("i1"), PurchaseType.TWO_STEP, new Quantity(1));
        for (int callbackType = 0; callbackType <= 2; callbackType++) {
            ProductPurchaseResultHandler handler = new ProductPurchaseResultHandler(unity, callbackType);
            handler.onSuccess(result);
            handler.onFailure(error);
        }
        assertEquals(List.of("result p1", "failure boom", "result p1", "failure boom", "result p1", "failure boom"),
                unity.calls);
    }

    @Test
    public void aResultOfAnotherTypeIsRefusedBeforeTheListener() {
        assertThrows(ClassCastException.class, () -> new PurchaseResultHandler(unity).onSuccess("not a purchase"));
        assertThrows(ClassCastException.class,
                () -> new UserAuthorizationStatusHandler(unity).onSuccess(List.of()));
        assertEquals(List.of(), unity.calls);
    }

    private static final class Recorder implements ProductsResponseListener, UserAuthorizationStatusListener,
            ConfirmTwoStepPurchaseListener, CancelTwoStepPurchaseListener, PurchaseResponseListener,
            ProductPurchaseResultListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onFailure(Throwable throwable) {
            calls.add("failure " + throwable.getMessage());
        }

        @Override
        public void onSuccess(List<ru.rustore.sdk.pay.model.Product> response) {
            calls.add("products " + response);
        }

        @Override
        public void onSuccess(UserAuthorizationStatus response) {
            calls.add("status " + response);
        }

        @Override
        public void onSuccess() {
            calls.add("done");
        }

        @Override
        public void onSuccess(Purchase response) {
            calls.add("purchase " + response.getPurchaseId().getValue());
        }

        @Override
        public void onSuccess(ProductPurchaseResult response) {
            calls.add("result " + response.getPurchaseId().getValue());
        }
    }
}
