package ru.fp.sdk.corext.manifest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.ktor.utils.io.core.a
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.fp.sdk.corext.DefaultCallState
import ru.fp.sdk.corext.DefaultInstance
import ru.fp.sdk.corext.DisconnectedState
import ru.fp.sdk.corext.SdkInitializer
import ru.fp.sdk.corext.Singleton
import ru.fp.sdk.corext.SharedFlowProvider

class CallBroadcast : BroadcastReceiver() {

    companion object {
        @JvmField
        val pendingIntents = MutableStateFlow<List<Pair<Intent, Long>>>(emptyList())
        @JvmField
        val intentListener = MutableStateFlow<((Intent) -> Unit)?>(null)
    }

    /**
     * In the background with a call state set (one of the five [ru.fp.sdk.corext.CallState]s), the
     * three valid ones also mark storage as connected.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Предварительная проверка состояния
        val isForeground = SdkInitializer.bridge.value?.prefs?.foregroundFlow?.value == true
        if (!isForeground) {
            val callState = SdkInitializer.bridge.value?.storageLazy?.value?.callState?.value
            if (callState != null) {
                val isPassiveState = callState == DefaultCallState ||
                        callState == SharedFlowProvider
                val isValidState = callState == DisconnectedState ||
                        callState == DefaultInstance || callState == Singleton
                if (!isPassiveState && !isValidState) {
                    a.v()
                    return
                }
                if (isValidState) {
                    SdkInitializer.bridge.value?.storageLazy?.value?.connected?.value = true
                }
            }
        }
        // A null intent is ignored only after the state check, so the connected flag may already
        // have been set.
        val i = intent ?: return
        // Очередь + лимит
        if (intentListener.value == null) {
            val newEntry = i to System.currentTimeMillis()

            pendingIntents.update { current ->
                (current + newEntry).take(10)
            }
            return
        }
        // Прямая доставка
        intentListener.value?.invoke(i)
    }

}
