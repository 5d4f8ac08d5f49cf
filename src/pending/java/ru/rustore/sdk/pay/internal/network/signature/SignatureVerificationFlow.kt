/*
 * Checks the RSA signature of a parsed response and yields the original NetworkResponse only if
 * the signature matches. It gets the public key for the DTO's keyId as a Single, using
 * PublicKeyFetch followed by PublicKeyCacheLookup on the verifier's repository. The key is
 * converted with publicKeyMapper, a SHA256withRSA Signature is loaded with the body bytes, and the
 * Base64-decoded signature value is checked against it.
 */
package ru.rustore.sdk.pay.internal.network.signature

import android.util.Base64
import java.security.Signature
import ru.rustore.sdk.pay.internal.network.signature.NetworkResponse
import ru.rustore.sdk.pay.internal.network.publickey.domain.PublicKeyCacheLookup
import ru.rustore.sdk.pay.internal.network.publickey.domain.PublicKeyFetch
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.map

internal class SignatureVerificationFlow(
    private val dependencies: SignatureDependencies,
    private val response: NetworkResponse
) : (SignatureResponseDto) -> Single<NetworkResponse> {

    override fun invoke(
        signatureResponse: SignatureResponseDto
    ): Single<NetworkResponse> = with(dependencies.verifier) {
        val keyId = signatureResponse.keyId
        val responseData = signatureResponse.responseData

        // A blank key id fails with IllegalStateException here, before any key lookup is built.
        check(keyId.isNotBlank())

        // repository stays locked only while this expression runs, and the lock is released as
        // soon as the Single is returned.
        val publicKey = synchronized(repository) {
            Single.from(PublicKeyFetch(repository, keyId))
                .flatMap(PublicKeyCacheLookup(repository, keyId))
        }

        publicKey
            .flatMap { key ->
                Single.create<Signature> { emitter ->
                    runCatching {
                        Signature.getInstance("SHA256withRSA")
                            .apply {
                                initVerify(
                                    publicKeyMapper.toPublicKey(key)
                                )
                                // toByteArray encodes as UTF-8, so these bytes have to match the
                                // text that was signed.
                                update(responseData.toByteArray())
                            }
                    }
                        .onSuccess { emitter.success(it) }
                        .onFailure { emitter.error(it) }
                }
            }.map {
                // A false result throws RuStorePaySignatureException, so the unchanged response is
                // returned only after a match.
                if (!it.verify(
                        Base64.decode(
                            signatureResponse.value.toByteArray(),
                            Base64.DEFAULT
                        )
                    )
                ) {
                    throw RuStorePaymentException.RuStorePaySignatureException()
                }

                response
            }
    }
}
