/*
 * Signals that a bank app could not be found. The message names both the package and the schema,
 * but only the package name is kept as a field.
 */
package ru.rustore.sdk.pay.internal.presentation.model;

import ru.rustore.sdk.core.exception.RuStoreException;

public final class BankAppNotFoundException extends RuStoreException {
    public final String packageName;

    public BankAppNotFoundException(String packageName, String schema) {
        super("Cannot find bank app " + packageName + " with schema " + schema);
        this.packageName = packageName;
    }
}
