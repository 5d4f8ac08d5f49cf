/*
 * Holds either a captcha (id plus image) or a throttling delay; each constructor leaves the other
 * fields null.
 */
package ru.cydatia.sdk;

import android.graphics.Bitmap;

class CaptchaChallenge {

    public final String captchaId;
    public final Bitmap bitmap;
    public final Integer delaySec;

    public CaptchaChallenge(String id, Bitmap bitmap) {
        captchaId = id;
        this.bitmap = bitmap;
        delaySec = null;
    }

    public CaptchaChallenge(int delay) {
        captchaId = null;
        bitmap = null;
        delaySec = delay;
    }
}
