/*
 * Single-call wrappers over kotlin.text functions, some of which fix an argument such as a
 * delimiter, a pad character, a case flag or a count. Several take the string as an ordinary
 * parameter after the numeric ones rather than as receiver, so callers write J(3, s) instead of
 * s.J(3).
 */
@file:JvmName("StringsOutlinedKt")

package kotlin.text

import androidx.compose.ui.text.AnnotatedString

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

public fun String.A(): IntRange {
    return indices
}

public fun CharSequence.B(char: Char, startIndex: Int, mask: Int): Int {
    return indexOf(char, startIndex)
}

/**
 * Returns the first index of string at or after startIndex in sequence, or -1 if there is none.
 */
public fun C(string: String, startIndex: Int, mask: Int, sequence: CharSequence): Int {
    return sequence.indexOf(string, startIndex)
}

public fun CharSequence.D(chars: CharArray, startIndex: Int): Int {
    return indexOfAny(chars, startIndex)
}

/**
 * Searches backwards from startIndex, so occurrences after it are not seen.
 */
public fun CharSequence.E(char: Char, startIndex: Int, mask: Int): Int {
    return lastIndexOf(char, startIndex)
}

public fun F(string: String, startIndex: Int, mask: Int, sequence: CharSequence): Int {
    return sequence.lastIndexOf(string, startIndex)
}

public fun String.G(chars: CharArray): Int {
    return lastIndexOfAny(chars)
}

/**
 * Splits lazily on \n, \r\n and \r.
 */
public fun String.H(): Sequence<String> {
    return lineSequence()
}

/**
 * Pads with spaces on the right, so I(4, "ab") gives "ab  ". Strings already that long are
 * returned unchanged.
 */
public fun I(length: Int, string: String): String {
    return string.padEnd(length)
}

/**
 * J(3, "7") gives "007".
 */
public fun J(length: Int, string: String): String {
    return string.padStart(length, '0')
}

/**
 * Case-insensitive check that length characters of string, starting at thisOffset, equal the start
 * of "Infinity". For example, K(1, 8, "-infinity") is true. A length over 8, or one running past
 * the string's end, gives false.
 */
public fun K(thisOffset: Int, length: Int, string: String): Boolean {
    return string.regionMatches(thisOffset, "Infinity", 0, length, true)
}

public fun String.L(thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    return regionMatches(thisOffset, other, otherOffset, length)
}

public fun String.M(prefix: String): String {
    return removePrefix(prefix)
}

public fun String.N(suffix: String): String {
    return removeSuffix(suffix)
}

/**
 * Strips one double quote from each end only when both ends have one. A string quoted at just one
 * end is returned unchanged.
 */
public fun String.O(): String {
    return removeSurrounding("\"")
}

public fun P(n: Int, string: String): String {
    return string.repeat(n)
}

public fun String.Q(oldChar: Char, newChar: Char): String {
    return replace(oldChar, newChar)
}

public fun String.R(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue)
}

public fun String.S(oldValue: String, newValue: String): String {
    return replaceFirst(oldValue, newValue)
}

public fun String.T(startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence {
    return replaceRange(startIndex, endIndex, replacement)
}

public fun String.U(): CharSequence {
    return reversed()
}

/**
 * Throws unless the string has exactly one character.
 */
public fun String.V(): Char {
    return single()
}

/**
 * A positive limit caps the number of parts, so splitting "a,b,c" on "," with limit 2 gives a and
 * b,c. A limit of 0 means no cap.
 */
public fun CharSequence.W(delimiters: Array<String>, limit: Int, mask: Int): List<String> {
    return split(*delimiters, limit = limit)
}

public fun String.X(delimiters: CharArray): List<String> {
    return split(*delimiters)
}

public fun Y(startIndex: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, startIndex, true)
}

public fun String.Z(prefix: String): Boolean {
    return startsWith(prefix, true)
}

public fun a0(startIndex: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, startIndex)
}

public fun String.b0(char: Char): Boolean {
    return startsWith(char)
}

public fun String.c0(prefix: String): Boolean {
    return startsWith(prefix)
}

/**
 * Returns the text after the first newline, or an empty string when there is no newline.
 */
public fun String.d0(): String {
    return substringAfter('\n', "")
}

/**
 * Without a '$' the whole string is returned.
 */
public fun String.e0(): String {
    return substringAfter('$')
}

public fun String.f0(delimiter: String): String {
    return substringAfter(delimiter)
}

/**
 * "a.b.txt" gives txt. A string without a dot gives an empty string, unlike i0 and j0, which
 * return the whole string.
 */
public fun String.g0(): String {
    return substringAfterLast('.', "")
}

public fun String.h0(): String {
    return substringAfterLast("#", "")
}

public fun String.i0(delimiter: Char): String {
    return substringAfterLast(delimiter)
}

public fun String.j0(delimiter: String): String {
    return substringAfterLast(delimiter)
}

public fun String.k0(delimiter: Char): String {
    return substringBefore(delimiter)
}

public fun String.l0(delimiter: String): String {
    return substringBefore(delimiter)
}

public fun StringBuilder.m(vararg values: Any?) {
    append(*values)
}

/**
 * "a.b.txt" gives a.b. Without a dot the result is empty.
 */
public fun String.m0(): String {
    return substringBeforeLast(".", "")
}

public fun StringBuilder.n(vararg values: String) {
    append(*values)
}

public fun String.n0(delimiter: Char): String {
    return substringBeforeLast(delimiter)
}

/**
 * o(2, "abcde") gives ab, cd, e. The size must be positive.
 */
public fun o(size: Int, string: String): List<String> {
    return string.chunked(size)
}

public fun String.o0(delimiter: String): String {
    return substringBeforeLast(delimiter)
}

public fun StringBuilder.p() {
    clear()
}

public fun AnnotatedString.p0(n: Int): CharSequence {
    return take(n)
}

/**
 * Ignores case, unlike s.
 */
public fun CharSequence.q(other: String): Boolean {
    return contains(other, true)
}

public fun AnnotatedString.q0(n: Int): CharSequence {
    return takeLast(n)
}

public fun CharSequence.r(char: Char): Boolean {
    return contains(char)
}

/**
 * "12345678" gives 5678. Strings shorter than four characters come back whole.
 */
public fun String.r0(): String {
    return takeLast(4)
}

public fun CharSequence.s(other: String): Boolean {
    return contains(other)
}

public fun CharSequence.s0(destination: MutableCollection<Char>) {
    toCollection(destination)
}

public fun String.t(): String {
    return drop(1)
}

public fun String.t0(): List<Char> {
    return toList()
}

public fun String.u(suffix: String): Boolean {
    return endsWith(suffix, true)
}

public fun String.u0(): CharSequence {
    return trimEnd()
}

/**
 * Case-sensitive, so a name ending in .XML gives false.
 */
public fun CharSequence.v(): Boolean {
    return endsWith(".xml")
}

public fun String.v0(): String {
    return trimMargin()
}

public fun CharSequence.w(char: Char): Boolean {
    return endsWith(char)
}

public fun String.w0(): CharSequence {
    return trimStart()
}

public fun String.x(suffix: String): Boolean {
    return endsWith(suffix)
}

public fun String.y(other: String): Boolean {
    return equals(other)
}

/**
 * Throws NoSuchElementException on an empty string.
 */
public fun String.z(): Char {
    return first()
}
