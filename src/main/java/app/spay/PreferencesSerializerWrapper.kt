/*
 * Adapts an Okio-based PreferencesSerializer to the stream-based Serializer interface. Each read
 * or write wraps the Java stream in a buffered Okio source or sink and then delegates to the
 * wrapped serializer.
 */
package app.spay

import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.InputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

class PreferencesSerializerWrapper(
    private val serializer: PreferencesSerializer
) : Serializer<Preferences> {
    override val defaultValue: Preferences
        get() = (serializer as OkioSerializer<Preferences>).defaultValue

    override suspend fun readFrom(input: InputStream): Preferences {
        val bufferedSource = input.source().buffer()
        // use closes the buffered source, and the input stream under it, even when parsing throws.
        bufferedSource.use {
            return serializer.readFrom(bufferedSource)
        }
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val bufferedSink = output.sink().buffer()
        // Closing the buffered sink flushes its pending bytes to the output, so without use the
        // written data could stay in the buffer.
        bufferedSink.use {
            val typedSerializer = serializer as OkioSerializer<Preferences>
            typedSerializer.writeTo(t, bufferedSink)
        }
    }
}
