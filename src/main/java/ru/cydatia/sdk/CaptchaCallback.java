package ru.cydatia.sdk;

import android.graphics.Bitmap;

/**
 * Receives a requested captcha.
 */
public interface CaptchaCallback {
    void onCaptcha(String captchaId, Bitmap bitmap);

    /** Throttling is active: no captcha is given before delaySec seconds pass. */
    void onThrottled(int delaySec);
}
