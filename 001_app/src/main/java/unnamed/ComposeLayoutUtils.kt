package unnamed

/**
 * Shared pieces of the generated hashCode methods.
 */
object ComposeLayoutUtils {
    /** Adds a Boolean field's hash to the hash so far and multiplies the sum for the next field. */
    @JvmStatic
    fun hashWithBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
