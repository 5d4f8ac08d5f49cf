package com.dralanix.uniwebview.internal.obfuscated

import com.unity3d.player.UnityPlayer
import org.json.JSONObject

/**
 * The events sent to Unity; the name is the method Unity receives.
 */
enum class ActionEvent {
    PageFinished,
    PageErrorReceived,
    MessageReceived,
    EvalJavaScriptFinished,
    CaptureSnapshotFinished,
    FileDownloadFinished,
    FrameChanged,
    DoneButtonClicked,
    AuthenticationFinished,
    AuthenticationErrorReceived
}

/**
 * One answer to Unity: the request identifier, a result code, the data and an optional extra.
 */
data class ActionResult(
    val identifier: String,
    val resultCode: String,
    val data: String,
    val extra: String?
) {
    fun toJson(): String {
        val json = JSONObject()
            .put("identifier", identifier)
            .put("resultCode", resultCode)
            .put("data", data)
        extra?.let { json.put("extra", it) }
        return json.toString()
    }
}

/**
 * Sends an event to the Unity object named by the key (a web view's or a session's name).
 */
object EventDispatcher {
    fun dispatch(key: String, event: ActionEvent, result: ActionResult) {
        Logger.instance.log(LogLevel.DEBUG, "Sending $event to $key: $result")
        UnityPlayer.UnitySendMessage(key, event.name, result.toJson())
    }
}
