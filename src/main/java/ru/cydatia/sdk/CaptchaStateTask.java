/*
 * Delivers a captcha challenge to a registered callback on whichever thread runs it. modeId picks
 * both the callback and the payload: 0 sends the throttling delay and 1 sends the captcha image to
 * the first captcha callback. 2 and any other value do the same for the V2 callback. A callback
 * that is not set is silently skipped, but a challenge missing the needed field makes run() throw
 * a RuntimeException.
 */
package ru.cydatia.sdk;

public final class CaptchaStateTask implements Runnable {

    /**
     * Selects the switch branch; any value other than 0, 1 or 2 takes the default V2 captcha
     * branch.
     */
    public final int modeId;
    public final CaptchaChallenge captcha;

    public CaptchaStateTask(CaptchaChallenge captcha, int modeId) {
        this.modeId = modeId;
        this.captcha = captcha;
    }

    @Override
    public final void run() {
        switch (modeId) {
            case 0: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (captcha.delaySec != null) {
                    if (cybertonica.state.captchaCallback != null) cybertonica.state.captchaCallback.onThrottled(captcha.delaySec);
                    return;
                }
                throw new RuntimeException("Cannot get delaySec, throttling is not active");
            }
            case 1: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                // captchaId is checked before bitmap, so a delay-only challenge fails here with
                // the captchaId message.
                if (captcha.captchaId == null) {
                    throw new RuntimeException("Cannot get captchaId, throttling is active");
                }
                if (captcha.bitmap != null) {
                    if (cybertonica.state.captchaCallback != null) cybertonica.state.captchaCallback.onCaptcha(captcha.captchaId, captcha.bitmap);
                    return;
                }
                throw new RuntimeException("Cannot get bitmap, throttling is active");
            }
            case 2: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (captcha.delaySec != null) {
                    if (cybertonica.state.captchaV2Callback != null) cybertonica.state.captchaV2Callback.onThrottled(captcha.delaySec);
                    return;
                }
                throw new RuntimeException("Cannot get delaySec, throttling is not active");
            }
            default: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (captcha.captchaId == null) {
                    throw new RuntimeException("Cannot get captchaId, throttling is active");
                }
                if (captcha.bitmap != null) {
                    if (cybertonica.state.captchaV2Callback != null) cybertonica.state.captchaV2Callback.onCaptcha(captcha.captchaId, captcha.bitmap);
                    return;
                }
                throw new RuntimeException("Cannot get bitmap, throttling is active");
            }
        }
    }
}
