/*
 * Declares one method that takes no arguments and returns a String.
 */
package com.unity3d.ads.core.data.datasource;

public interface StringSupplier {
    String invoke();
}
