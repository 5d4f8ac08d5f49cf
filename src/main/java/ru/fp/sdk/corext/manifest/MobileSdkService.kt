package ru.fp.sdk.corext.manifest

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.fasterxml.jackson.core.b
import kotlin.text.Charsets
import ru.fp.sdk.corext.LogFacade
import ru.fp.sdk.corext.ServiceBinder

class MobileSdkService : Service() {

    @JvmField
    val binder = ServiceBinder(this)

    override fun onBind(intent: Intent?): IBinder? = binder

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Encoded arguments: bytes are picked with a fixed pattern of gaps
        val firstBytes = byteArrayOf(
            77, -13, -111, 109, 65, 111, 45, 85, -38, -36, 98, 39, -111, 105, 122, -103, -23, 77, 108, 107, 39,
            -69, -128, 101, 95, -46, 83, -5, -40, 109, 14, 100, 107, -55, -53, 94, 107, 25, 88, 16, 83, 99, -116,
            -30, 101, -39, 70, 82, 114, -102, 26, 118, 109, -33, 105, -82, 124, -115, 99, -124, -121, 101, -42, -92
        )
        // Gaps added after each pick. Once the list runs out, only the value returned by b.e moves
        // the index, so it must keep growing or the loop never ends.
        val firstSteps = listOf(4, 4, 2, 4, 4, 2, 4, 4, 3, 3, 3, 2, 2, 3, 2, 2)
        val firstDecoded = ArrayList<Byte>()
        var i = 0
        var step = 0
        // 64 is the array length, so the loop ends once the index passes the last byte.
        while (i < 64) {
            i = b.e(firstBytes[i], firstDecoded, i, 1)
            if (step < firstSteps.size) {
                i += firstSteps[step]
                step++
            }
        }
        val first = String(firstDecoded.toByteArray(), Charsets.UTF_8)
        val secondBytes = byteArrayOf(
            111, 36, 120, 103, 62, 110, 116, 18, 52, 68, 112, -84, -5, -78, 101, 97, 75, 3, 41, 115, -122, 55,
            24, 116, -118, -51, -12, 31, 114, 37, 88, -19, -120, 111, -35, 55, 41, 121, 21, -100, 119, 85
        )
        val secondSteps = listOf(4, 3, 4, 4, 3, 4, 4, 3, 4)
        val secondDecoded = ArrayList<Byte>()
        var j = 0
        var secondStep = 0
        // Same scheme; 42 is the length of the second array.
        while (j < 42) {
            j = b.e(secondBytes[j], secondDecoded, j, 1)
            if (secondStep < secondSteps.size) {
                j += secondSteps[secondStep]
                secondStep++
            }
        }
        // The first decoded string is the tag and the second the message, logged as non-fatal.
        LogFacade.logDebug(
            first,
            String(secondDecoded.toByteArray(), Charsets.UTF_8),
            false
        )
    }

}
