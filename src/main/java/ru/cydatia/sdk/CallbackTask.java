/*
 * Runs one of two background network jobs for an owning object and reports the outcome by posting
 * a DeviceInitTask to the owner's state worker. With type 0 the key is a captcha id and the
 * payload the answer, sent as JSON to the captcha verify endpoint; success posts code 4 and any
 * failure posts code 5. Any other type hands key and payload to SdkUtils.submit, posting 2 on
 * success and 3 on failure.
 */
package ru.cydatia.sdk;

import java.io.IOException;
import java.util.Collection;

import org.json.JSONObject;

import ru.cydatia.sdk.exc.ServerError;

public final class CallbackTask implements Runnable {
    public final int type;
    public final Cybertonica owner;
    public final String key;
    public final Object payload;

    public CallbackTask(Cybertonica owner, String key, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only type 0 is distinct; every other value, negative ones included, takes the submit
        // path.
        switch (this.type) {
            case 0: {
                String token = key;
                String captcha = (String)payload;

                TrackingManager lock = owner.state;
                try {
                    try {
                        JSONObject data = new JSONObject()
                                .put("captcha_id", token)
                                .put("answer", captcha);
                        java.net.URL url = SdkUtils.buildUrl("/api/v1/captcha/verify");

                        HttpTransport.INSTANCE.post(url, data.toString(), false);
                    } catch (IOException e) {
                        throw new ServerError("Cannot verify captcha on server", e);
                    }

                    lock.postToWorker(new DeviceInitTask(4));
                } catch (Exception e) {
                    lock.postToWorker(new DeviceInitTask(5));
                }
                break;
            }
            default: {
                TrackingManager lock = owner.state;
                try {
                    // The payload must be a Collection here; any other type throws
                    // ClassCastException, which the catch turns into code 3.
                    SdkUtils.submit(key, (Collection) payload);
                    lock.postToWorker(new DeviceInitTask(2));
                } catch (Exception e) {
                    lock.postToWorker(new DeviceInitTask(3));
                }
                break;
            }
        }
    }
}
