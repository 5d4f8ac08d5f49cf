/*
 * Receives Android telephony callbacks and turns each one into a coroutine launched on the
 * matching ScheduleRunner's scope. Changes to the forwarding indicator go to one runner together
 * with the raw flag. Call-state changes are first mapped to an ActionMarker and then sent to the
 * other runner.
 */
package ru.fp.sdk.corext;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbacks extends TelephonyCallback 
        implements TelephonyCallback.CallForwardingIndicatorListener, 
                   TelephonyCallback.CallStateListener {
    
    public final ScheduleRunner forwardingHost;
    public final ScheduleRunner callStateHost;
    
    public TelephonyCallbacks(ScheduleRunner forwardingHost, ScheduleRunner callStateHost) {
        this.forwardingHost = forwardingHost;
        this.callStateHost = callStateHost;
    }
    
    @Override
    public void onCallForwardingIndicatorChanged(boolean enabled) {
        ScheduleRunner host = this.forwardingHost;
        // The scope is cast to ScopeImpl, so any other ProcessScope implementation fails here.
        ProcessScope scope = host.scope;
        ((ScopeImpl) scope).launch(new GatedRunLambda(host, enabled, null));
    }
    
    @Override
    public void onCallStateChanged(int callState) {
        ActionMarker marker = null;
        // Codes 0, 1 and 2 each map to one marker; any other code returns without launching
        // anything.
        switch (callState) {
            case 0: // IDLE
                marker = IdleCallState.instance;
                break;
            case 1: // RINGING
                marker = GuestAuthInfo.instance;
                break;
            case 2: // OFFHOOK
                marker = DefaultActionMarker.instance;
                break;
            default:
                return;
        }
        
        if (marker == null) {
            return;
        }
        
        ScheduleRunner host = this.callStateHost;
        // The call-state event carries the runner and the chosen marker, so the runner learns
        // which of the three states was reported.
        ProcessScope scope = host.scope;
        ((ScopeImpl) scope).launch(new CallStateEvent(host, marker, null));
    }
}
