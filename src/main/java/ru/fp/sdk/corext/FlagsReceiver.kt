/*
 * Broadcast receiver that checks an incoming intent's action, reads four boolean extras and
 * forwards them to the owner's scope as one FlagsUpdate. Control runs in a fixed order: a null
 * intent or a non-matching action ends the call before any extra is read. Each string it needs is
 * rebuilt by decodeWithPattern from a byte array and a list of group lengths on every delivery, so
 * nothing is cached between broadcasts. The owner goes into the update and also supplies the
 * context that receives it.
 */
package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class FlagsReceiver(
    private val owner: ReceiverRegistration2
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent cannot carry an action or extras, so it is dropped.
        if (intent == null) {
            return
        }

        val actionBytes = byteArrayOf(
            97, -76, 2, 57, 83, 110, 52, 120, 62, -38, 100, -111, 16, 42, 114,
            116, -80, -30, -70, 111, 25, 76, 123, 105, -19, 76, 116, 100, 124,
            -82, -122, -122, 46, 58, 63, 107, 104, -57, 111, 97, 83, 64, 115,
            114, 30, -100, -44, 110, 100, -128, 124, 119, -100, -60, -99, -127,
            97, -17, -128, -60, 67, 114, 21, 117, 94, 101, 28, 63, -102, 24,
            46, 2, 41, 58, 117, -113, -69, -82, 35, 115, 112, -27, 98, 55, 115,
            -38, 46, -127, -61, 125, 23, 97, 107, -36, 99, -4, 50, 116, -100,
            -82, -65, -5, 105, 111, 20, -87, 103, 111, 74, 55, -108, 110, 125,
            58, 71, 52, 46, -107, 107, 85, -65, -115, 83, 70, 66, 66, -116, 111,
            -31, 95, -31, -103, -94, 83, 108, -104, 84, -112, -127, -22, 65,
            -79, -95, 35, 104, 84, 31, -97, 69, -79, 65
        )
        val actionPattern = listOf(
            4, 4, 3, 4, 3, 3, 4, 3, 2, 3, 4, 2, 4, 4, 3, 4, 3, 4, 2, 3, 4, 2, 2,
            4, 4, 3, 4, 2, 2, 2, 3, 3, 2, 3, 4, 2, 2
        )
        val expectedAction = decodeWithPattern(actionBytes, actionPattern)
        // Any other action, including a null one, returns here, so foreign broadcasts never
        // produce an update.
        if (intent.action != expectedAction) {
            return
        }

        val firstKeyBytes = byteArrayOf(
            99, 4, -86, -1, 111, 114, 47, 101, 104, 110, 46, -49, -88, 110, -127,
            109, 101, -120, 42, 99, 44, -13, 116, 32, -119, 74, -93, 101, -39,
            69, 100, -53, -104, 77, -112
        )
        val firstKeyPattern = listOf(3, 4, 3, 2, 2, 2, 4, 2, 4)
        val firstKey = decodeWithPattern(firstKeyBytes, firstKeyPattern)
        // A missing extra reads as false, so an intent carrying only the matching action yields
        // four false flags.
        val firstFlag = intent.getBooleanExtra(firstKey, false)

        val secondKeyBytes = byteArrayOf(
            104, -42, -103, 120, 18, 111, 35, -59, 31, -17, 115, -45, -60, 9, 43,
            116, 104, -3, 83, 95, 56, 16, 50, 99, -47, -74, 111, 20, 95, 110,
            -37, 84, 106, 110, -10, -48, -100, 101, -113, 45, 99, -114, 48, 116,
            -104, 85, 101, -27, 75, 100, 28, -112, 13
        )
        val secondKeyPattern = listOf(4, 4, 4, 3, 3, 2, 2, 3, 3, 2, 2, 2, 2, 3)
        val secondKey = decodeWithPattern(secondKeyBytes, secondKeyPattern)
        val secondFlag = intent.getBooleanExtra(secondKey, false)

        val thirdKeyBytes = byteArrayOf(
            99, 84, 66, 74, -117, 111, -57, 71, -118, -23, 110, 84, 93, -105,
            -35, 102, 12, 14, -97, 98, 105, 124, -15, -80, 103, 69, 123, 117,
            -97, -66, 114, -71, 102, 101, 90, -71, -77, -79, 100, -119, -43, 46
        )
        val thirdKeyPattern = listOf(4, 4, 4, 4, 3, 2, 2, 2, 4, 3)
        val thirdKey = decodeWithPattern(thirdKeyBytes, thirdKeyPattern)
        val thirdFlag = intent.getBooleanExtra(thirdKey, false)

        val fourthKeyBytes = byteArrayOf(
            97, 56, -102, 100, 53, 50, -85, 98, -22, -52
        )
        val fourthKeyPattern = listOf(2, 3, 2)
        val fourthKey = decodeWithPattern(fourthKeyBytes, fourthKeyPattern)
        val fourthFlag = intent.getBooleanExtra(fourthKey, false)

        // The positional order matters: the first to fourth flags map to FlagsUpdate's parameters
        // in that order, followed by the owner.
        val update = FlagsUpdate(
            firstFlag,
            secondFlag,
            thirdFlag,
            fourthFlag,
            owner
        )
        (owner.context as ScopeImpl).dispatch(update)
    }
}
