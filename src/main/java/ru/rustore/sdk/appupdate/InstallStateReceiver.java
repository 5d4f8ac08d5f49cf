/*
 * Receives broadcasts and writes the install state they carry into the shared InstallStateHolder.
 */
package ru.rustore.sdk.appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class InstallStateReceiver extends BroadcastReceiver {

    public final InstallStateHolder holder;

    public InstallStateReceiver(InstallStateHolder holder) {
        this.holder = holder;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle;
        InstallState of;
        Bundle extras = intent.getExtras();
        // The intent must carry extras, and InstallState.of must build a non-null state from them;
        // otherwise the broadcast is ignored and the held state keeps its previous value.
        if (extras != null && (bundle = extras) != null && (of = InstallState.Companion.of(bundle)) != null) {
            this.holder.mutableState.setValue(of);
        }
    }
}
