/*
 * Wraps a Locale so that equality, hashing and printing all go by its language tag. Locales built
 * differently but with the same tag therefore match as keys.
 */
package locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean =
        if (other == null) {
            false
        } else if (other !is LocaleKey) {
            false
        } else if (this === other) {
            true
        } else {
            locale.toLanguageTag() == other.locale.toLanguageTag()
        }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
