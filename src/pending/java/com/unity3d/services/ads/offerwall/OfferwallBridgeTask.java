/*
 * Runs one of two reflective lookups on an OfferwallAdapterBridge as a Kotlin Function0. Mode 0
 * loads the class named by adapterClassName, and any other mode reads the adapter class from the
 * bridge and calls its getVersion. Both wrap failures in kotlin.Result and turn them into a
 * fallback value instead of throwing.
 */
package com.unity3d.services.ads.offerwall;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class OfferwallBridgeTask implements Function0 {
    public final int mode;
    public final OfferwallAdapterBridge bridge;

    public OfferwallBridgeTask(OfferwallAdapterBridge bridge, int mode) {
        this.mode = mode;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        OfferwallAdapterBridge owBridge = this.bridge;
        switch (i) {
            case 0 -> {
                Object result;
                try {
                    result = Result.constructor_impl(Class.forName(owBridge.adapterClassName));
                } catch (Throwable throwable) {
                    result = Result.constructor_impl(ResultKt.createFailure(throwable));
                }
                // Any Throwable from Class.forName, such as ClassNotFoundException, yields null.
                return (Class) (!Result.isFailure_impl(result) ? result : null);

            }
            default -> {
                String version;
                Object result;
                try {
                    Object adapterClazz = owBridge.adapterClass.getValue();
                    Class<?> adapterClazz2 = (Class<?>) adapterClazz;
                    Object adapterVersion = null;
                    if (adapterClazz2 != null) {
                        Method method = adapterClazz2.getDeclaredMethod("getVersion", new Class[0]);
                        if (method != null) {
                            // A null receiver means getVersion must be static and take no
                            // arguments. An instance method would throw NullPointerException,
                            // which is caught below.
                            adapterVersion = method.invoke(null, new Object[0]);
                        }
                    }
                    // A non-String return fails this cast and is caught like any other error.
                    result = Result.constructor_impl((String) adapterVersion);
                } catch (Throwable throwable) {
                    result = Result.constructor_impl(ResultKt.createFailure(throwable));
                }
                version = (String) (!Result.isFailure_impl(result) ? result : null);
                // Failures, a null class and a null return all end in "0.0.0".
                if (version == null) {
                    version = "0.0.0";
                }
                return version;

            }
        }
    }
}
