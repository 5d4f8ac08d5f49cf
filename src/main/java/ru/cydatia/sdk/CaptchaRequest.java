package ru.cydatia.sdk;

import ru.cydatia.sdk.exc.ServerError;

/**
 * Asks the server for a captcha for this session (kind 0 the first version, 1 the second).
 */
final class CaptchaRequest implements Runnable {
    private final Cybertonica owner;
    private final int kind;

    CaptchaRequest(Cybertonica owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            DataGatherTask.HttpResponse response = HttpTransport.INSTANCE.get(SdkUtils.buildUrl(
                    (kind == 0 ? "/api/v1/captcha?session_id=" : "/api/v2/captcha?session_id=") + owner.getSessionId()));
            if (response.code > 300) {
                throw new ServerError("Cannot get captcha: server response " + response.code, response.code);
            }
        } catch (Exception e) {
            SdkUtils.logError("Cannot get captcha", e);
        }
    }
}
