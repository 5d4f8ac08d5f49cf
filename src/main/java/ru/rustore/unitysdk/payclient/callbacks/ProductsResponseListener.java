package ru.rustore.unitysdk.payclient.callbacks;

import java.util.List;

import ru.rustore.sdk.pay.model.Product;

/** Implemented by the Unity side: receives the products query's outcome. */
public interface ProductsResponseListener {
    void onFailure(Throwable throwable);

    void onSuccess(List<Product> response);
}
