/*
 * Runs when a fragment attaches to an activity. It builds a log tag and a message prefix by
 * copying chosen bytes from two byte arrays and reading them as UTF-8. It then logs the prefix
 * followed by the fragment's class name, and passes the activity and fragment on to the host
 * holder's current callbacks.
 */
package ru.fp.sdk.corext

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.ArrayList
import kotlin.text.Charsets

class FragmentAttachListener(private val host: ActivityHost) : Function2<Activity, Fragment, Unit> {
    override fun invoke(activity: Activity, fragment: Fragment) {
        val tagBytes = byteArrayOf(
            70, 76, 59, 85, 94, 114, 9, 30, 97, -16, 33, 5, 103, -1, -102, 109, -108, -17, 0, 101, 50, 48, -41,
            -49, 110, -50, -83, -122, 13, 116, 91, 9, 99, 76, 125, 102, -110, 105, 36, -57, -71, 102, -115, 58, -75,
            101, 44, 25, 99, -9, 32, -84, 121, -41, 118, -18, -29, 99, -7, -97, -45, 108, 17, 31, 56, 101, 45, 56,
            72, 121, 123, 5, -114, 97, -37, 42, -33, 110, 27, -85, -100, 5, 100, 108, 101, 114
        )
        // Each step is used once, in order. With 4 then 2, index 0 is copied, then index 5, then
        // index 8.
        val tagSteps = listOf(4, 2, 3, 2, 3, 4, 4, 3, 3, 3, 3, 2, 3, 4, 3, 3, 2, 4, 3, 4)
        val tagOut = ArrayList<Byte>()
        var tagIndex = 0
        var tagStep = 0
        // Takes one byte, then skips the next count of padding bytes from the step list
        while (tagIndex < 86) {
            tagOut.add(tagBytes[tagIndex])
            tagIndex += 1
            if (tagStep < tagSteps.size) {
                // The 20 steps skip 62 bytes in all, which leaves the index at 82. After that,
                // bytes 82 to 85 are copied one by one, since the array holds exactly 86 bytes.
                tagIndex += tagSteps[tagStep]
                tagStep++
            }
        }
        val tag = String(tagOut.toByteArray(), Charsets.UTF_8)

        val messageBytes = byteArrayOf(
            70, 115, -11, 119, 42, 114, 29, 63, -88, -17, 97, -122, -51, 103, 97, -24, 109, -16, -111, 101,
            107, 77, -63, 64, 110, 40, 44, 81, 14, 116, -28, 104, 95, -27, 32, -63, 96, 47, 127, 114, 74, 56, 101,
            -31, 42, 115, 108, -117, -49, 117, -28, 115, 23, 109, -105, -20, 101, 67, -44, 25, 100, -84, -117, 61,
            -48, 58, 81, 16, -30, 3, 32, 28, 88, -24
        )
        val messageSteps = listOf(4, 4, 2, 2, 2, 4, 4, 4, 4, 2, 2, 3, 3, 2, 3, 4, 4, 3)
        val messageOut = ArrayList<Byte>()
        var messageStep = 0
        var messageIndex = 0
        // The 18 message steps skip 56 bytes, so the index reaches exactly 74 and the loop stops
        // after 18 copied bytes.
        while (messageIndex < 74) {
            messageOut.add(messageBytes[messageIndex])
            messageIndex += 1
            if (messageStep < messageSteps.size) {
                messageIndex += messageSteps[messageStep]
                messageStep++
            }
        }
        val message = String(messageOut.toByteArray(), Charsets.UTF_8)

        // The fragment's simple class name is added to the end of the decoded message.
        LogFacade.logDebug(tag, "$message${fragment.javaClass.simpleName}", false)
        // If the holder has no callbacks set, the attach event is only logged.
        host.holder.callbacks.value?.onFragmentAttached(activity, fragment)
    }
}
