package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.text.StringsKt;

/**
 * Maps offsets between masked and raw phone text for proper cursor positioning.
 *
 * <p>[prefixLength] — number of symbols before the masked region,
 * [maskedText] — the mask text,
 * [maskChar] — char used by the mask as a placeholder for a digit.</p>
 */
public final class PhoneMaskOffsetMapping implements OffsetMapping {

    public final int prefixLength;
    public final String maskedText;
    public final char maskChar;

    public PhoneMaskOffsetMapping(int prefixLength, String maskedText, char maskChar) {
        maskedText.getClass();
        this.prefixLength = prefixLength;
        this.maskedText = maskedText;
        this.maskChar = maskChar;
    }

    /**
     * Converts offset in raw input to offset in masked text.
     */
    @Override
    public final int originalToTransformed(int offset) {
        int index = 0;
        int count = 0;
        // Every separator met before the target extends the limit by one. With mask "### ##",
        // maskChar '#', prefix 2 and offset 4, the space adds 1, giving 5 + 2 = 7. Past the mask's
        // end no more separators are counted.
        while (true) {
            int limit = offset + count;
            if (index >= limit || index > maskedText.length() - 1) {
                return limit + prefixLength;
            }
            if (maskedText.charAt(index) != maskChar) {
                count++;
            }
            index++;
        }
    }

    /**
     * Converts offset in masked text to raw input offset.
     */
    @Override
    public final int transformedToOriginal(int offset) {
        // Positions inside the prefix map to 0. This guard also keeps the take count below
        // non-negative.
        if (offset < prefixLength) {
            return 0;
        }
        String substring = StringsKt.take(maskedText, offset - prefixLength);
        int count = 0;
        for (int i = 0; i < substring.length(); i++) {
            if (substring.charAt(i) != maskChar) {
                count++;
            }
        }
        // With the same mask and offset 7, take(5) yields "### #" with one separator, so the
        // result is 7 - 1 - 2 = 4.
        return offset - count - prefixLength;
    }
}
