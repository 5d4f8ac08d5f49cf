package app.spay

import java.io.IOException

private class WriteToSinkContinuation(private val owner: PreferencesSerializerWrapper) {

    /**
     * An IOException from writeTo propagates to whoever calls run.
     */
    @Throws(IOException::class)
    suspend fun run(): Any = owner.writeTo(null, null)
}
