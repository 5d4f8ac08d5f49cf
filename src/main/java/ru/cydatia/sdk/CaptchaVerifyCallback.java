package ru.cydatia.sdk;

/**
 * Receives the result of a captcha verification.
 */
public interface CaptchaVerifyCallback {
    void onSuccess();

    void onFailure();
}
