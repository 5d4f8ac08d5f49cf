/*
 * Builds an eight-character random password from digits, lowercase letters, uppercase letters and
 * special characters. It writes the password into both password fields, marks both as valid, then
 * reports it through the callback. The count for each kind is drawn in turn, bounded by what
 * remains of eight. The characters themselves come from RandomStringGenerator's pickers.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.MutableState
import java.security.SecureRandom
import ru.evtatia.sdk.auth.utils.RandomStringGenerator
import ru.evtatia.sdk.auth.utils.SecureRandomUtils

internal class PasswordGenerator(
    private val onGenerated: (String) -> Unit,
    private val passwordState: MutableState<String>,
    private val confirmationState: MutableState<String>,
    private val passwordValidationState: MutableState<Boolean>,
    private val confirmValidationState: MutableState<Boolean>
) {
    operator fun invoke() {
        val random = RandomStringGenerator.random
        //пароль из 8 символов четырёх видов: цифры, строчные, заглавные и спецсимволы
        run {
            // Example: 3 digits leaves the lowercase range (1, 4). Drawing 2 lowercase leaves the
            // uppercase range (1, 3). Drawing 2 uppercase leaves 1 special character, keeping the
            // total at eight.
            val digitsCount = random.nextIntInRange(1, 6)
            val lowerCount = random.nextIntInRange(1, 7 - digitsCount)
            val uppercaseCount = random.nextIntInRange(1, 8 - digitsCount - lowerCount )
            val specialCount = 8 - digitsCount - lowerCount - uppercaseCount
            val passwordCharsList =  mutableListOf<Char>()
            passwordCharsList.addAll(digitsGenerator(digitsCount))
            passwordCharsList.addAll(lowercaseGenerator(lowerCount))
            passwordCharsList.addAll(uppercaseGenerator(uppercaseCount))
            passwordCharsList.addAll(specialGenerator(specialCount))
            // Shuffling with the same random source mixes the kinds so they do not appear in
            // generation order. Both fields and both flags are set before onGenerated runs.
            passwordCharsList.shuffled(random).joinToString(separator = "").apply {
                passwordState.value = this
                confirmationState.value = this
                passwordValidationState.value = true
                confirmValidationState.value = true
                onGenerated(this)
            }
        }
    }
}

/**
 * The Kotlin forms the lines above call: utils.SecureRandomUtils.nextIntInRange as an extension, and
 * the pickers of utils.RandomStringGenerator (given a count, that many random characters of the set).
 */
private fun SecureRandom.nextIntInRange(from: Int, until: Int): Int = SecureRandomUtils.nextIntInRange(this, from, until)

/**
 * Each picker must be a function from a count to a list of characters. If it is not, the unchecked
 * cast fails when the picker is called.
 */
@Suppress("UNCHECKED_CAST")
private fun pick(picker: Function1<*, *>, count: Int): List<Char> = (picker as (Int) -> List<Char>)(count)

private fun digitsGenerator(count: Int) = pick(RandomStringGenerator.digits, count)
private fun lowercaseGenerator(count: Int) = pick(RandomStringGenerator.lowercaseLetters, count)
private fun uppercaseGenerator(count: Int) = pick(RandomStringGenerator.uppercaseLetters, count)
private fun specialGenerator(count: Int) = pick(RandomStringGenerator.specialCharacters, count)
