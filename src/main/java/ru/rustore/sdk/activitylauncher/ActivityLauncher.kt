package ru.rustore.sdk.activitylauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

/** How a screen started for a result answered: the request it was started with and its result code. */
data class ActivityLauncherResult(val requestCode: Int, val resultCode: Int)

/** Takes the answer of a screen the launcher started. */
interface OnReceiveResultCallback {
    fun onReceiveResult(result: ActivityLauncherResult, data: Bundle?)
}

/**
 * Starts a screen for a result on behalf of code without an activity of its own (the update
 * client), and hands the screen's answer to the callback given to [launch]. It shows nothing itself.
 */
class ActivityLauncherActivity : Activity() {

    private val receiver: ResultReceiver?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_RECEIVER, ResultReceiver::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_RECEIVER)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_INTENT)
        }
        if (target == null) {
            finish()
            return
        }
        startActivityForResult(target, intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        receiver?.send(resultCode, Bundle().apply {
            putInt(EXTRA_REQUEST_CODE, requestCode)
            putBundle(EXTRA_DATA, data?.extras)
        })
        finish()
    }

    companion object {
        private const val EXTRA_INTENT = "ru.rustore.sdk.activitylauncher.INTENT"
        private const val EXTRA_REQUEST_CODE = "ru.rustore.sdk.activitylauncher.REQUEST_CODE"
        private const val EXTRA_RECEIVER = "ru.rustore.sdk.activitylauncher.RECEIVER"
        private const val EXTRA_DATA = "ru.rustore.sdk.activitylauncher.DATA"

        /** Starts [intent] for a result under [requestCode]; the answer reaches [callback] on the main thread. */
        @JvmStatic
        fun launch(context: Context, intent: Intent, requestCode: Int, callback: OnReceiveResultCallback) {
            val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                    callback.onReceiveResult(
                        ActivityLauncherResult(resultData.getInt(EXTRA_REQUEST_CODE), resultCode),
                        resultData.getBundle(EXTRA_DATA),
                    )
                }
            }
            context.startActivity(
                Intent(context, ActivityLauncherActivity::class.java)
                    .putExtra(EXTRA_INTENT, intent)
                    .putExtra(EXTRA_REQUEST_CODE, requestCode)
                    .putExtra(EXTRA_RECEIVER, receiver)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
