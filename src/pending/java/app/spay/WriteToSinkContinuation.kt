/*
 * Defers a preferences write: run passes the preferences and the stream to the owner's writeTo and
 * returns its result.
 */
package app.spay

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import java.io.OutputStream

private class WriteToSinkContinuation(private val owner: PreferencesSerializerWrapper, private val t: Preferences, private val output: OutputStream) {

    /**
     * An IOException from writeTo propagates out of run, and the stream is left open here.
     */
    @Throws(IOException::class)
    suspend fun run(): Any = owner.writeTo(t, output)
}
