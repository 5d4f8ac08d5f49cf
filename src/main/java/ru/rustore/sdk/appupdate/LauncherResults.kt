package ru.rustore.sdk.appupdate

import android.app.Activity
import android.os.Bundle
import ru.rustore.sdk.activitylauncher.ActivityLauncherResult
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.reactive.single.SingleEmitter

/** A flexible update's screen answer (accepted or declined) is the update flow's result code. */
object LauncherResultHandler {
    @JvmStatic
    fun onResult(emitter: SingleEmitter<Int>, result: ActivityLauncherResult, data: Bundle?) {
        emitter.success(result.resultCode)
    }
}

/** An immediate update is accepted (RESULT_OK) or, whatever else the screen answers, declined (RESULT_CANCELED). */
object LauncherResultMapper {
    @JvmStatic
    fun onResult(emitter: SingleEmitter<Int>, result: ActivityLauncherResult, data: Bundle?) {
        emitter.success(if (result.resultCode == Activity.RESULT_OK) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }
}

/** Other update types have no update screen: an answer from one fails the flow. */
object LauncherResultReceiver {
    @JvmStatic
    fun onResult(emitter: SingleEmitter<Int>, result: ActivityLauncherResult, data: Bundle?) {
        emitter.error(RuStoreException("Unexpected update screen answer ${result.resultCode} (request ${result.requestCode})"))
    }
}
