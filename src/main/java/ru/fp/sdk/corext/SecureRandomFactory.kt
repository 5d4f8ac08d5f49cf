/*
 * Supplies a new SecureRandom on each call, as a function object that takes no arguments.
 */
package ru.fp.sdk.corext

import java.security.SecureRandom

internal object SecureRandomFactory : Function0<SecureRandom> {
    override fun invoke(): SecureRandom = SecureRandom()
}
