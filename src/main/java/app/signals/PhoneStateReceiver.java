package app.signals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Turns phone-state broadcasts into call events. A call ends in exactly one of missed,
 * incoming-ended or outgoing-ended, depending on the states seen before idle.
 */
public final class PhoneStateReceiver extends BroadcastReceiver {
    public final BaseSignal listener;
    public int lastState = 0;
    public Date callStartTime;
    public boolean incoming;

    /**
     * The listener must also be a BaseSignal, or the cast below throws ClassCastException at
     * construction.
     */
    public PhoneStateReceiver(CallStateSignal BroadcastReceiver) {
        this.listener = (BaseSignal) BroadcastReceiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            String stateExtra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // 0 = idle, 1 = ringing, 2 = off-hook
            int state = 0;
            // A missing or unrecognised EXTRA_STATE counts as idle.
            if (stateExtra != null) {
                if (stateExtra.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    state = 2;
                } else if (stateExtra.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    state = 1;
                } else if (stateExtra.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    state = 0;
                }
            }

            // Repeated broadcasts with the same state are dropped, so each transition fires one
            // callback. Because lastState starts at 0, an initial idle broadcast fires nothing.
            if (this.lastState == state) {
                return;
            }

            Date date = new Date();
            BaseSignal listener = this.listener;
            if (state == 1) {
                this.incoming = true;
                this.callStartTime = date;
                ((CallStateSignal) listener).onIncomingCallStarted(date);
            } else if (state != 2) {
                // Ringing straight to idle is a missed call, reported with the ring time.
                if (this.lastState == 1) {
                    ((CallStateSignal) listener).onMissedCall(this.callStartTime);
                } else if (this.incoming) {
                    ((CallStateSignal) listener).onIncomingCallEnded(this.callStartTime, date);
                } else {
                    ((CallStateSignal) listener).onOutgoingCallEnded(this.callStartTime, date);
                }
            } else {
                // The start time moves to the answer time, so an incoming call's length is counted
                // from the answer, not the ring.
                this.callStartTime = date;
                if (this.lastState != 1) {
                    this.incoming = false;
                    ((CallStateSignal) listener).onOutgoingCallStarted(date);
                } else {
                    this.incoming = true;
                    ((CallStateSignal) listener).onIncomingCallAnswered(date);
                }
            }

            // This must run after the branches above, because they read the previous state.
            this.lastState = state;
        }
    }
}
