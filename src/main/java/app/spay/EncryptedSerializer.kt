package app.spay

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts what [serializer] writes with AES-256-GCM (a random IV before each file's ciphertext)
 * and decrypts it on read; a file that does not decrypt is a [CorruptionException], which the
 * store's corruption handler replaces. The key lives in this process only, so a restarted process
 * finds the old file unreadable and starts with empty preferences.
 */
class EncryptedSerializer(private val serializer: Serializer<Preferences>) : Serializer<Preferences> {

    override val defaultValue: Preferences
        get() = serializer.defaultValue

    override suspend fun readFrom(input: InputStream): Preferences {
        val bytes = input.readBytes()
        if (bytes.isEmpty()) return defaultValue
        val plain = try {
            cipher(Cipher.DECRYPT_MODE, bytes.copyOfRange(0, IV_SIZE)).doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
        } catch (e: GeneralSecurityException) {
            throw CorruptionException("Cannot decrypt the token store", e)
        }
        return serializer.readFrom(ByteArrayInputStream(plain))
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val plain = ByteArrayOutputStream().also { serializer.writeTo(t, it) }.toByteArray()
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        output.write(iv)
        output.write(cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain))
    }

    private fun cipher(mode: Int, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, key, GCMParameterSpec(128, iv)) }

    private companion object {
        const val IV_SIZE = 12

        val key: SecretKey by lazy { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
    }
}
