/*
 * Wraps an IAppUpdateProvider that is handed in at construction and exposes it as a final field.
 */
package ru.rustore.sdk.appupdate;

public final class AppUpdateClient {

    public final IAppUpdateProvider provider;

    public AppUpdateClient(IAppUpdateProvider provider) {
        this.provider = provider;
    }
}
