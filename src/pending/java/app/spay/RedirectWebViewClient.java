package app.spay;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import spay.sdk.RedirectActivity;

/**
 * WebView client that, for every request with a URL, runs a NonNullPredicate built from that URI,
 * the app token and the redirect activity. It then leaves the loading decision to the SSL-pinning
 * base client.
 */
public final class RedirectWebViewClient extends SslPinningWebViewClient {
    public final RedirectActivity activity;
    public final AppToken redirectHandler;

    public RedirectWebViewClient(RedirectActivity redirectActivity, AppToken appToken, RedirectUriLambda redirectUriLambda) {
        super(redirectUriLambda);
        this.activity = redirectActivity;
        this.redirectHandler = appToken;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request, or one without a URL, skips the predicate and goes straight to the base
        // class.
        Uri uri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        if (uri != null) {
            new RedirectHandlerLambda(uri, this.redirectHandler, this.activity);
            new NonNullPredicate(uri, this.redirectHandler, this.activity).invoke();
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
