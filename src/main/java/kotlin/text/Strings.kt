package kotlin.text

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection
import androidx.compose.ui.text.AnnotatedString

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

public fun String.A(): IntRange {
    return StringsKt__StringsKt.getIndices(this)
}

public fun CharSequence.B(char: Char, startIndex: Int, mask: Int): Int {
    return StringsKt__StringsKt.`indexOf$default`(this, char, startIndex, false, mask, null)
}

public fun C(string: String, startIndex: Int, mask: Int, sequence: CharSequence): Int {
    return StringsKt__StringsKt.`indexOf$default`(sequence, string, startIndex, false, mask, null)
}

public fun CharSequence.D(chars: CharArray, startIndex: Int): Int {
    return StringsKt__StringsKt.`indexOfAny$default`(this, chars, startIndex, false, 4, null)
}

public fun CharSequence.E(char: Char, startIndex: Int, mask: Int): Int {
    return StringsKt__StringsKt.`lastIndexOf$default`(this, char, startIndex, false, mask, null)
}

public fun F(string: String, startIndex: Int, mask: Int, sequence: CharSequence): Int {
    return StringsKt__StringsKt.`lastIndexOf$default`(sequence, string, startIndex, false, mask, null)
}

public fun String.G(chars: CharArray): Int {
    return StringsKt__StringsKt.`lastIndexOfAny$default`(this, chars, 0, false, 6, null)
}

public fun String.H(): Sequence<String> {
    return StringsKt__StringsKt.lineSequence(this)
}

public fun I(length: Int, string: String): String {
    // Pads at the end up to length. A string that is already long enough is returned unchanged.
    return StringsKt__StringsKt.`padEnd$default`(string, length, '\u0000', 2, null)
}

public fun J(length: Int, string: String): String {
    // Zero-pads at the start, e.g. "7" with length 3 gives "007". Longer strings are returned
    // unchanged.
    return StringsKt__StringsKt.padStart(string, length, '0')
}

public fun K(thisOffset: Int, length: Int, string: String): Boolean {
    // Compares case-insensitively with "Infinity" from its offset 0, e.g. "inf" with length 3
    // matches.
    return StringsKt__StringsJVMKt.regionMatches(string, thisOffset, "Infinity", 0, length, true)
}

public fun String.L(thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    // Case-sensitive. Returns false when either region runs past the end of its string.
    return StringsKt__StringsJVMKt.`regionMatches$default`(this, thisOffset, other, otherOffset, length, false, 16, null)
}

public fun String.M(prefix: String): String {
    return StringsKt__StringsKt.removePrefix(this, prefix)
}

public fun String.N(suffix: String): String {
    return StringsKt__StringsKt.removeSuffix(this, suffix)
}

public fun String.O(): String {
    // Strips a quote only when one is present at both ends: "\"a\"" becomes a, while a lone
    // leading quote stays.
    return StringsKt__StringsKt.removeSurrounding(this, "\"")
}

public fun P(n: Int, string: String): String {
    // Throws IllegalArgumentException when n is negative.
    return StringsKt__StringsJVMKt.repeat(string, n)
}

public fun String.Q(oldChar: Char, newChar: Char): String {
    return StringsKt__StringsJVMKt.`replace$default`(this, oldChar, newChar, false, 4, null)
}

public fun String.R(oldValue: String, newValue: String): String {
    return StringsKt__StringsJVMKt.`replace$default`(this, oldValue, newValue, false, 4, null)
}

public fun String.S(oldValue: String, newValue: String): String {
    return StringsKt__StringsJVMKt.`replaceFirst$default`(this, oldValue, newValue, false, 4, null)
}

public fun String.T(startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence {
    // Throws when endIndex is below startIndex.
    return StringsKt__StringsKt.replaceRange(this, startIndex, endIndex, replacement)
}

public fun String.U(): CharSequence {
    return StringsKt___StringsKt.reversed(this)
}

public fun String.V(): Char {
    // Throws unless the string holds exactly one character.
    return StringsKt___StringsKt.single(this)
}

public fun CharSequence.W(delimiters: Array<String>, limit: Int, mask: Int): List<String> {
    // A limit of 0 means no limit. Matching is case-sensitive.
    return StringsKt__StringsKt.`split$default`(this, delimiters, false, limit, mask, null)
}

public fun String.X(delimiters: CharArray): List<String> {
    return StringsKt__StringsKt.`split$default`(this, delimiters, false, 0, 6, null)
}

public fun Y(startIndex: Int, string: String, prefix: String): Boolean {
    // Case-insensitive check that starts at startIndex.
    return StringsKt__StringsJVMKt.startsWith(string, prefix, startIndex, true)
}

public fun String.Z(prefix: String): Boolean {
    return StringsKt__StringsJVMKt.startsWith(this, prefix, true)
}

public fun a0(startIndex: Int, string: String, prefix: String): Boolean {
    return StringsKt__StringsJVMKt.`startsWith$default`(string, prefix, startIndex, false, 4, null)
}

public fun String.b0(char: Char): Boolean {
    return StringsKt__StringsKt.`startsWith$default`(this, char, false, 2, null)
}

public fun String.c0(prefix: String): Boolean {
    return StringsKt__StringsJVMKt.`startsWith$default`(this, prefix, false, 2, null)
}

public fun String.d0(): String {
    // Text after the first newline. Returns "" when there is none.
    return StringsKt__StringsKt.substringAfter(this, '\n', "")
}

public fun String.e0(): String {
    // Without a '$' the whole string is returned.
    return StringsKt__StringsKt.`substringAfter$default`(this, '$', null, 2, null)
}

public fun String.f0(delimiter: String): String {
    return StringsKt__StringsKt.`substringAfter$default`(this, delimiter, null, 2, null)
}

public fun String.g0(): String {
    // Extension after the last dot, e.g. "a.b.txt" gives "txt". Returns "" when there is no dot.
    return StringsKt__StringsKt.substringAfterLast(this, '.', "")
}

public fun String.h0(): String {
    // Returns "" when there is no '#'.
    return StringsKt__StringsKt.substringAfterLast(this, "#", "")
}

public fun String.i0(delimiter: Char): String {
    return StringsKt__StringsKt.`substringAfterLast$default`(this, delimiter, null, 2, null)
}

public fun String.j0(delimiter: String): String {
    return StringsKt__StringsKt.`substringAfterLast$default`(this, delimiter, null, 2, null)
}

public fun String.k0(delimiter: Char): String {
    return StringsKt__StringsKt.`substringBefore$default`(this, delimiter, null, 2, null)
}

public fun String.l0(delimiter: String): String {
    return StringsKt__StringsKt.`substringBefore$default`(this, delimiter, null, 2, null)
}

public fun StringBuilder.m(vararg values: Any?) {
    StringsKt__StringBuilderKt.append(this, *values)
}

public fun String.m0(): String {
    // "a.b.txt" gives "a.b". Returns "" when there is no dot.
    return StringsKt__StringsKt.substringBeforeLast(this, ".", "")
}

public fun StringBuilder.n(vararg values: String) {
    StringsKt__StringBuilderKt.append(this, *values)
}

public fun String.n0(delimiter: Char): String {
    return StringsKt__StringsKt.`substringBeforeLast$default`(this, delimiter, null, 2, null)
}

public fun o(size: Int, string: String): List<String> {
    // "abcde" with size 2 gives ["ab", "cd", "e"]. size must be positive.
    return StringsKt___StringsKt.chunked(string, size)
}

public fun String.o0(delimiter: String): String {
    return StringsKt__StringsKt.`substringBeforeLast$default`(this, delimiter, null, 2, null)
}

public fun StringBuilder.p() {
    StringsKt__StringBuilderJVMKt.clear(this)
}

public fun AnnotatedString.p0(n: Int): CharSequence {
    // Throws for negative n. Returns the whole text when n exceeds its length.
    return StringsKt___StringsKt.take(this, n)
}

public fun CharSequence.q(other: String): Boolean {
    // Case-insensitive.
    return StringsKt__StringsKt.contains(this, other, true)
}

public fun AnnotatedString.q0(n: Int): CharSequence {
    return StringsKt___StringsKt.takeLast(this, n)
}

public fun CharSequence.r(char: Char): Boolean {
    return StringsKt__StringsKt.`contains$default`(this, char, false, 2, null)
}

public fun String.r0(): String {
    // Last four characters, or the whole string if it is shorter.
    return StringsKt___StringsKt.takeLast(this, 4)
}

public fun CharSequence.s(other: String): Boolean {
    return StringsKt__StringsKt.`contains$default`(this, other, false, 2, null)
}

public fun CharSequence.s0(destination: PersistentCollection.Builder<Char>) {
    StringsKt___StringsKt.toCollection(this, destination)
}

public fun String.t(): String {
    // Returns "" for an empty string.
    return StringsKt___StringsKt.drop(this, 1)
}

public fun String.t0(): List<Char> {
    return StringsKt___StringsKt.toList(this)
}

public fun String.u(suffix: String): Boolean {
    return StringsKt__StringsJVMKt.endsWith(this, suffix, true)
}

public fun String.u0(): CharSequence {
    return StringsKt__StringsKt.trimEnd(this)
}

public fun CharSequence.v(): Boolean {
    // Case-sensitive, so ".XML" does not match.
    return StringsKt__StringsKt.`endsWith$default`(this, ".xml", false, 2, null)
}

public fun String.v0(): String {
    // Strips leading whitespace up to and including "|" on each line.
    return StringsKt__IndentKt.`trimMargin$default`(this, null, 1, null)
}

public fun CharSequence.w(char: Char): Boolean {
    return StringsKt__StringsKt.`endsWith$default`(this, char, false, 2, null)
}

public fun String.w0(): CharSequence {
    return StringsKt__StringsKt.trimStart(this)
}

public fun String.x(suffix: String): Boolean {
    return StringsKt__StringsJVMKt.`endsWith$default`(this, suffix, false, 2, null)
}

public fun String.y(other: String): Boolean {
    return StringsKt__StringsJVMKt.`equals$default`(this, other, false, 2, null)
}

public fun String.z(): Char {
    // Throws NoSuchElementException on an empty string.
    return StringsKt___StringsKt.first(this)
}
