/*
 * Formats typed phone digits by writing the prefix, then putting one input character into each
 * mask placeholder and copying the literal mask characters that come before it. Input longer than
 * the placeholder count is appended unformatted. PhoneMaskOffsetMapping gets the same prefix
 * length, mask and placeholder to map cursor offsets.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskedVisualTransformation(private val prefix: String,
                                 private val mask: String,
                                 private val maskChar: Char) : VisualTransformation {
    /**
     * The number of placeholders, which is how many input characters the mask can hold.
     */
    private val maskCount = mask.count { it == maskChar }
    override fun filter(text: AnnotatedString): TransformedText {
        val maskedText = if (text.length > maskCount) text.take(maskCount) else text
        val editorBehind = if (text.length > maskCount) text.takeLast(text.length - maskCount) else ""
        var maskIndex = 0
        var textIndex = 0
        val builder = AnnotatedString.Builder()
        builder.append(prefix)
        if (maskedText.isNotEmpty()) {
            // Example: prefix "+7 ", mask "(###) ###", maskChar '#' and text "12345" give "+7
            // (123) 45", because literal mask characters are written only before a filled
            // placeholder.
            while (textIndex < maskedText.length && maskIndex < mask.length) {
                // copy literal mask characters up to the next placeholder
                if (mask[maskIndex] != maskChar) {
                    val nextMaskCharIndex = mask.indexOf(maskChar, maskIndex)
                    builder.append(mask.substring(maskIndex, nextMaskCharIndex))
                    maskIndex = nextMaskCharIndex
                }
                builder.append(maskedText[textIndex++])
                maskIndex++
            }
            // This is appended only when there is text, so empty input shows just the prefix.
            builder.append(editorBehind)
        }
        val annotatedString = builder.toAnnotatedString()
        return TransformedText(annotatedString, PhoneMaskOffsetMapping(prefix.length, mask, maskChar))
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is MaskedVisualTransformation -> mask == other.mask && maskChar == other.maskChar && prefix == other.prefix
            else -> false
        }
    }

    /**
     * Only the mask is hashed, which stays consistent with equals because equal instances always
     * share a mask.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
