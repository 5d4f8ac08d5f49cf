/*
 * Builds an eight-character string, each character drawn at random from A–Z, a–z and 0–9.
 */
package com.dralanix.uniwebview.internal.obfuscated

object RandomIdGenerator {
    fun randomString(
        stringComp: String.Companion
    ): String {
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..8)
            .map { charPool.random() }
            .joinToString("")
    }
}
