/*
 * Shared singleton BaseSdkView subclass with no added fields or methods.
 */
package app.spay;

public final class DefaultSdkView extends BaseSdkView {
    public static final DefaultSdkView INSTANCE = new DefaultSdkView();
}
