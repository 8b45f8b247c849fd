package text

/**
 * Shared pieces of the generated toString methods.
 */
object StringFormatter {
    /** Appends the last field's value and the closing text, and returns the whole string. */
    @JvmStatic
    fun appendLast(sb: StringBuilder, value: Boolean, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
}
