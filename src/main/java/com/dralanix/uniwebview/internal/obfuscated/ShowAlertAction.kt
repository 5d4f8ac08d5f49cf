/*
 * When invoked, shows an alert with the stored title and message on Unity's current activity.
 */
package com.dralanix.uniwebview.internal.obfuscated

import com.unity3d.player.UnityPlayer

class ShowAlertAction(private val title: String, private val message: String) :
    () -> Unit {
    override fun invoke() {
        AlertDialogs.show(UnityPlayer.currentActivity, title, message)
    }
}
