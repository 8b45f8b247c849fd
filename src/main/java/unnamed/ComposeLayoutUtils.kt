package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Shared pieces of the generated hashCode methods.
 */
object ComposeLayoutUtils {
    /** Adds a Boolean field's hash to the hash so far and multiplies the sum for the next field. */
    @JvmStatic
    fun hashWithBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /**
     * An inlined layout's key hash step: remembers the hash and hands it to the node through setter.
     */
    @JvmStatic
    fun applyKeyHash(key: Int, composer: Composer, hash: Int, setter: Any.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(hash, setter)
    }

    /** Adds a colour field's hash to the hash so far and multiplies the sum for the next field. */
    @JvmStatic
    @JvmName("hashStep")
    fun hashStep(value: Color?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Appends a colour field's value and then the label of the field after it. */
    @JvmStatic
    @JvmName("appendColor")
    fun appendColor(value: Color?, nextLabel: String, builder: StringBuilder) {
        builder.append(value.toString()).append(nextLabel)
    }
}
