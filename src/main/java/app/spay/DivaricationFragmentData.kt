/*
 * Holds a screen's three texts and a validity flag, with value equality over all four fields and a
 * hash built from the same fields, so equal instances always hash alike.
 */
package app.spay

internal class DivaricationFragmentData(
    val title: String,
    val subtitle: String,
    val loginButtonText: String,
    val isDataValid: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DivaricationFragmentData) return false
        if (isDataValid != other.isDataValid) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (loginButtonText != other.loginButtonText) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is 1 or 0 from the flag, and each string is folded in by multiplying by 31;
        // e.g. false with title hash h starts at 0 and becomes h.
        var result = if (isDataValid) 1 else 0
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + loginButtonText.hashCode()
        return result
    }

    override fun toString(): String =
        "DivaricationFragmentData(isDataValid=$isDataValid, title=$title, subtitle=$subtitle, loginButtonText=$loginButtonText)"
}
