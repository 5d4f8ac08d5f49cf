/*
 * A started service that reports whether the app's task was removed, through a shared atomic flag:
 * each start clears the flag, and removing the task sets it and stops the service.
 */
package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

internal class AdTaskRemovalDetectionService : Service() {

    companion object {
        val taskRemoved = AtomicBoolean(false)
        fun stopService(context: Context) {
            // Any failure while stopping is swallowed.
            runCatching {
                context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        taskRemoved.set(false)
        return Service.START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        taskRemoved.set(true)
        // The flag stays true after the service stops, until the next start clears it.
        stopSelf()
    }
}
