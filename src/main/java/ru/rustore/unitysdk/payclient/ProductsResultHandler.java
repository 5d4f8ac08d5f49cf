/*
 * Serves as both listeners of a task that loads products, and passes the resulting list, or the
 * error, with the stored listener to RuStoreUnityPayClient.
 */
package ru.rustore.unitysdk.payclient;

import java.util.List;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.unitysdk.payclient.callbacks.ProductsResponseListener;

public final class ProductsResultHandler implements OnSuccessListener, OnFailureListener {
    public final ProductsResponseListener productsListener;

    public ProductsResultHandler (ProductsResponseListener productsListener) {
        this.productsListener = productsListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // The raw List cast only checks the container type, which is why the warning is
        // suppressed; a wrong element type surfaces later, where an element is used.
        RuStoreUnityPayClient.onGetProductsSuccess(productsListener, (List) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        RuStoreUnityPayClient.onGetProductsFailure(productsListener, throwable);
    }
}
