/*
 * Encrypts and decrypts strings with a data key that is held only in wrapped form, wrapped either
 * by a KeyStore key under an alias built from keyAlias or by a key spec derived from the app
 * context. migrateKey loads or creates that wrapped key and fills one of the two state flows, and
 * transform relies on that having happened. transform unwraps the data key on every call and hands
 * it to gcmCrypt. When transform fails it logs the error and returns its input unchanged, while
 * encryptForStorage lets errors propagate.
 */
package ru.fp.sdk.corext

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Domain implementation of CryptoProvider.
 * Keeps a data key wrapped by a KeyStore key (or by a fallback key) and encrypts data with it in GCM mode.
 */
class SecureValueStore(
    private val keyAlias: String,
    private val contextSource: Environment2,
    private val lazyRepository: Lazy<LazyCall>
) : CryptoProvider {

    // Data key wrapped by the KeyStore key, or by the fallback key
    private val wrappedKey = MutableStateFlow<ByteArray?>(null)
    /**
     * Read by transform and encryptForStorage only when wrappedKey is null.
     */
    private val fallbackKey = MutableStateFlow<ByteArray?>(null)

    /**
     * Each stage is tried only if the one before it threw: keep the stored key if the KeyStore key
     * can unwrap it, else keep it if the fallback spec can decrypt it, else create and store a new
     * KeyStore-wrapped key, else create and store a key encrypted with the fallback spec.
     */
    suspend fun migrateKey() {
        val dependency = lazyRepository.value.storage.value

        // Reads the stored wrapped key on the IO dispatcher; null means nothing is stored.
        val result = withContext(Dispatchers.IO, LoadKeyTask(dependency))

        val context = (contextSource as AppEnvironment).appContext

        // With no stored key a new one is created; if that throws, control falls through to the
        // unwrap attempts with result still null.
        if (result == null) {
            try {
                generateKeyAndStore()
                return
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown here and in each catch below so the recovery stages
                // never swallow it.
                throw e
            } catch (e: Throwable) {
                // Generation failed; continue with the recovery steps below
            }
        }

        // The unwrapped bytes are discarded; the call serves only as a check that unwrapping
        // succeeds.
        try {
            // Check that the stored key can be unwrapped by the KeyStore key
            ByteDecoder.keyStoreCrypt(
                alias = CryptoUtils.buildString(keyAlias),
                keyStore = CryptoUtils.keyStore,
                encryptedKey = result,
                forEncryption = false
            )
            // The wrapped form is stored, not the plain key, so every transform call unwraps it
            // again.
            wrappedKey.value = result
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e2: Throwable) {
            // Fallback: try decrypting with custom key derivation
            val fallbackAlias = CryptoUtils.createKeySpec(context, keyAlias)
            // Success here means the stored key belongs to the fallback path.
            try {
                ByteDecoder.secretKeyCrypt(
                    encryptedKey = result,
                    customKey = fallbackAlias,
                    forEncryption = false
                )
                fallbackKey.value = result
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e3: Throwable) {
                try {
                    // Replaces the unreadable stored key with a new KeyStore-wrapped one.
                    generateKeyAndStore()
                } catch (e4: kotlinx.coroutines.CancellationException) {
                    throw e4
                } catch (e5: Throwable) {
                    // Last resort: a new data key protected by the fallback key
                    val newKey = CryptoUtils.generateKey()
                    // Reached only when the KeyStore path failed twice, so the new data key is
                    // encrypted with the fallback spec instead.
                    val encrypted = ByteDecoder.secretKeyCrypt(newKey, fallbackAlias, forEncryption = true)

                    val repository = lazyRepository.value
                    // Storage setup runs before the write, the same order as in
                    // generateKeyAndStore.
                    repository.storage.value.setupInfrastructure()

                    withContext(Dispatchers.IO, KeyWriteTask(repository = repository.storage.value, key = encrypted))

                    // fallbackKey is set after the write, unlike generateKeyAndStore, which sets
                    // its flow before touching storage.
                    fallbackKey.value = encrypted
                }
            }
        }
    }

    /**
     * Creates a random data key, wraps it with the KeyStore key under the alias built from
     * keyAlias, and persists the wrapped bytes.
     */
    suspend fun generateKeyAndStore() {
        val dataKey = CryptoUtils.generateKey()
        val encryptedKey = ByteDecoder.keyStoreCrypt(
            alias = CryptoUtils.buildString(keyAlias),
            keyStore = CryptoUtils.keyStore,
            encryptedKey = dataKey,
            forEncryption = true
        )

        // Set before storage is touched, so if setup or the write throws, this field already holds
        // the new key.
        wrappedKey.value = encryptedKey

        val repository = lazyRepository.value
        repository.storage.value.setupInfrastructure()

        withContext(
            Dispatchers.IO,
            KeyWriteTask(repository = repository.storage.value, key = encryptedKey)
        )
    }

    /**
     * On failure transform returns the input, so this result is then the ciphertext bytes read as
     * UTF-8.
     */
    override fun decryptToString(encryptedJson: ByteArray): String {
        val result = transform(encryptedJson, forEncryption = false)
        return String(result)
    }

    /**
     * On failure transform returns the input, so this result is then the unencrypted UTF-8 bytes.
     */
    override fun encryptToBytes(data: String): ByteArray {
        return transform(data.toByteArray(), forEncryption = true)
    }

    /**
     * Returns gcmCrypt output on success; any non-cancellation error becomes a Result failure,
     * which is logged, and the input bytes are returned unchanged.
     */
    fun transform(data: ByteArray, forEncryption: Boolean): ByteArray {
        val result = try {
            val context = (contextSource as AppEnvironment).appContext

            val encryptedKey = wrappedKey.value

            // The KeyStore-wrapped key takes precedence; the fallback path is used only when
            // wrappedKey is null.
            val dataKey = if (encryptedKey != null) {
                ByteDecoder.keyStoreCrypt(
                    alias = CryptoUtils.buildString(keyAlias),
                    keyStore = CryptoUtils.keyStore,
                    encryptedKey = encryptedKey,
                    forEncryption = false
                )
            } else {
                ByteDecoder.secretKeyCrypt(fallbackKey.value, CryptoUtils.createKeySpec(context, keyAlias), false)
            }

            // Key algorithm name, decoded from the obfuscated byte table
            val algorithmBytes = byteArrayOf(65, 31, -53, -40, 69, 30, -66, 83, 114, 97)
            val algorithmSkips = listOf(3, 2, 2)
            val algorithmChars = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            // Each pass copies the byte at index, moves one on, then skips ahead by the next count
            // while counts remain; after that it advances by one.
            while (index < 10) {
                algorithmChars.add(algorithmBytes[index])
                index++
                if (skipIndex < algorithmSkips.size) {
                    index += algorithmSkips[skipIndex]
                    skipIndex++
                }
            }

            // The data key bytes are used directly as key material under the algorithm name built
            // above.
            val secretKey = SecretKeySpec(dataKey, String(algorithmChars.toByteArray(), Charsets.UTF_8))
            val transformed = gcmCrypt(data, secretKey, forEncryption)
            Result.success(transformed)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // The log tag and message are assembled only on failure, by the same table walk as the
        // algorithm name.
        val error = result.exceptionOrNull()
        if (error != null) {
            val tagBytes = byteArrayOf(
                75, -90, 24, -80, 101, -109, -23, 3, 121, 121, 77, 88, 82, -49, -104, 77, 101, -25, -71, 25,
                112, 103, 95, -90, 111, 9, -92, -110, 97, 115, 106, -58, -7, 105, -89, 6, 61, 116, 25, -8, -88, 111,
                -103, -38, 114, -112, 118, 121, 36, 49, -90
            )
            val tagSkips = listOf(3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 2, 2, 3)
            val tagChars = ArrayList<Byte>()
            var tagIndex = 0
            var tagSkipIndex = 0
            while (tagIndex < 51) {
                // index takes the value this call returns, and the skip count is added on top.
                tagIndex = com.fasterxml.jackson.core.b.e(tagBytes[tagIndex], tagChars, tagIndex, 1)
                if (tagSkipIndex < tagSkips.size) {
                    tagIndex += tagSkips[tagSkipIndex]
                    tagSkipIndex++
                }
            }
            val tag = String(tagChars.toByteArray(), Charsets.UTF_8)

            val messageBytes = byteArrayOf(
                102, -60, -29, 97, 11, -112, 105, 122, 59, 108, 102, 7, -3, -34, 101, -128, 105, 100, 116,
                -84, -71, 32, -60, -20, 68, -108, 116, -74, 58, 110, 111, -101, -125, 103, 32, 121, 35, -59, 104,
                26, -26, -106, -88, 97, -38, -56, -7, 55, 110, -82, -64, 100, 75, -67, 110, 108, 97, -24, 101, 39,
                -11, -119, 34, 32, -111, 30, 100, 54, 24, -20, 97, 41, 85, -122, -127, 116, 32, 49, 97, -21, 48, 32,
                -52, 3, 119, -38, -50, 105, 88, 119, 126, 117, 116, -20, 95, -113, 104, 72, 120, 125, -35, 32, 126,
                103, 59, 107, 91, 14, -110, 101, -28, 61, -93, 121, -124, -63, -91, 58, 32, -58, 85, 102, 61, 7,
                114, 23, 30, 111, 89, -14, 109, 71, 113, -33, 65, 32, -103, -119, 99, 107, -92, -55, -58, -24, 101,
                -54, 93, 121, -10, -78, 127, 115, -94, 113, 116, -7, 24, 76, 85, 111, 36, -3, -3, 79, 114, 111, -50,
                101, 115, -61, 110, 73, 46, -116, 58, -103, -37, 32, 69, -62, 77, 111, 118, 101, 32, 116, 111, 32,
                99, 108, 101, 97, 114, 116, 101, 120, 116, 32, 102, 108, 111, 119
            )
            val messageSkips = listOf(
                2, 2, 2, 4, 2, 3, 4, 3, 3, 3, 4, 4, 2, 3, 2, 4, 2, 3, 4, 2, 2, 2, 2, 4, 3, 4, 3, 3, 3, 4, 2, 2, 2,
                2, 4, 3, 4, 2, 3, 2, 4, 4, 2, 4, 4, 2
            )
            val messageChars = ArrayList<Byte>()
            var messageSkipIndex = 0
            var messageIndex = 0
            while (messageIndex < 202) {
                messageIndex = com.fasterxml.jackson.core.b.e(messageBytes[messageIndex], messageChars, messageIndex, 1)
                if (messageSkipIndex < messageSkips.size) {
                    messageIndex += messageSkips[messageSkipIndex]
                    messageSkipIndex++
                }
            }

            dataclass.logErrorFull(tag, String(messageChars.toByteArray(), Charsets.UTF_8), error, true)
            // The caller gets its own input back, not a transformed value, and no exception.
            return data
        }

        return result.getOrThrow()
    }

    /**
     * Yields a ByteDecoder.digest result, not ciphertext, over the data's UTF-8 bytes followed by
     * the unwrapped data key, so equal inputs under the same key give equal output.
     */
    override fun encryptForStorage(data: String): String {
        val context = (contextSource as AppEnvironment).appContext

        val encryptedKey = wrappedKey.value

        val dataKey = if (encryptedKey != null) {
            ByteDecoder.keyStoreCrypt(CryptoUtils.buildString(keyAlias), CryptoUtils.keyStore, encryptedKey, false)
        } else {
            ByteDecoder.secretKeyCrypt(fallbackKey.value, CryptoUtils.createKeySpec(context, keyAlias), false)
        }

        val bytes = ByteDecoder.digest(data.toByteArray() + dataKey)

        // NO_WRAP keeps the Base64 text on one line.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
    }

    companion object {
        /**
         * Encryption output is the ciphertext, with its 16-byte tag, followed by a 12-byte IV;
         * decryption expects that same layout, e.g. 5 plaintext bytes become 5 + 16 + 12 = 33
         * bytes, and decrypting takes bytes 0..21 as ciphertext and bytes 21..33 as IV.
         */
        fun gcmCrypt(data: ByteArray, key: SecretKeySpec, forEncryption: Boolean): ByteArray {
            // Cipher transformation name, decoded from the obfuscated byte table
            val transformationBytes = byteArrayOf(
                65, 38, -101, -86, 89, 69, 58, -79, 83, -116, -26, 68, -109, 47, 62, -84, -118, 71, -7, 13, 67,
                -5, -85, -127, -67, 77, -6, -88, -58, -113, 47, 37, 43, 78, 118, -16, -82, 111, -27, 91, 80, -11, 98,
                97, 61, 27, -30, -64, 100, 118, 73, 100, 121, 115, 105, -17, -72, 110, -43, 23, 12, 103, -101, -8, -66
            )
            val transformationSkips = listOf(4, 2, 4, 3, 2, 4, 4, 2, 3, 2, 2, 4, 2, 2, 2, 3, 3)
            val transformationChars = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            while (index < 65) {
                index = com.fasterxml.jackson.core.b.e(transformationBytes[index], transformationChars, index, 1)
                if (skipIndex < transformationSkips.size) {
                    index += transformationSkips[skipIndex]
                    skipIndex++
                }
            }
            // A new Cipher per call, so calls share no cipher state.
            val cipher = Cipher.getInstance(String(transformationChars.toByteArray(), Charsets.UTF_8))

            return if (forEncryption) {
                // IV for encryption
                val iv = ByteArray(12)
                // A new IV on every call, drawn from RandomSource.
                RandomSource.random.nextBytes(iv)

                // 128 is the tag length in bits, i.e. 16 bytes appended by doFinal.
                val spec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.ENCRYPT_MODE, key, spec)
                val ciphertext = cipher.doFinal(data)
                // cipher.iv returns the IV the cipher was initialised with, appended so decryption
                // can find it.
                val combined = ciphertext + cipher.iv

                combined
            } else {
                // IV is stored after the ciphertext
                val tagSize = 128
                // Must equal the 12-byte IV length used for encryption, or the split below lands
                // in the wrong place.
                val ivSize = 12
                // Input shorter than 12 bytes gives a negative size and copyOfRange throws, which
                // transform turns into its failure path.
                val ciphertextSize = data.size - ivSize
                val ciphertext = data.copyOfRange(0, ciphertextSize)
                val iv = data.copyOfRange(ciphertextSize, data.size)

                val spec = GCMParameterSpec(tagSize, iv)
                cipher.init(Cipher.DECRYPT_MODE, key, spec)
                // doFinal checks the tag and throws if the key, IV or data do not match.
                cipher.doFinal(ciphertext)
            }
        }
    }
}
