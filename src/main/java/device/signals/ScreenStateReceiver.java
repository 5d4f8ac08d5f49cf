/*
 * Forwards screen on and off broadcasts to its ScreenStateMonitor by setting its screenOn flag and
 * starting or cancelling its schedule.
 */
package device.signals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateMonitor owner;

    public ScreenStateReceiver(ScreenStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Any other action is ignored.
        if ("android.intent.action.SCREEN_OFF".equals(action)) {
            owner.screenOn = false;
            owner.scheduler.cancel();
        } else if ("android.intent.action.SCREEN_ON".equals(action)) {
            owner.screenOn = true;
            owner.startScheduler();
        }
    }
}
