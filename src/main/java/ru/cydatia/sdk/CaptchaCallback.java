package ru.cydatia.sdk;

/**
 * Receives a requested captcha.
 */
public interface CaptchaCallback {
}
