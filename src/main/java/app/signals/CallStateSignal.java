package app.signals;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.Date;

/**
 * The last call event that PhoneStateReceiver reported: its name, start and end time (ms).
 */
public final class CallStateSignal extends BaseSignal implements StartableSignal {
    public final Context context;
    public String event;
    public Date start;
    public Date end;
    public PhoneStateReceiver receiver;

    public CallStateSignal(Context context, zone.bi.mobile.fingerprint.api.e type) {
        super(type);
        this.context = context;
    }

    @Override
    public final void start() {
        if (receiver == null) {
            receiver = new PhoneStateReceiver(this);
            context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    private synchronized void record(String event, Date start, Date end) {
        this.event = event;
        this.start = start;
        this.end = end;
    }

    public final void onIncomingCallStarted(Date start) {
        record("incomingStarted", start, null);
    }

    public final void onIncomingCallAnswered(Date start) {
        record("incomingAnswered", start, null);
    }

    public final void onIncomingCallEnded(Date start, Date end) {
        record("incomingEnded", start, end);
    }

    public final void onOutgoingCallStarted(Date start) {
        record("outgoingStarted", start, null);
    }

    public final void onOutgoingCallEnded(Date start, Date end) {
        record("outgoingEnded", start, end);
    }

    public final void onMissedCall(Date start) {
        record("missed", start, null);
    }

    @Override
    public final synchronized Serializable collect() {
        if (event == null) {
            return null;
        }
        zone.bi.mobile.fingerprint.api.serialize.model.a map = new zone.bi.mobile.fingerprint.api.serialize.model.a();
        map.put("event", event);
        if (start != null) {
            map.put("start", start.getTime());
        }
        if (end != null) {
            map.put("end", end.getTime());
        }
        return map;
    }
}
