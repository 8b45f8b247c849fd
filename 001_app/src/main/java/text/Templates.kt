package text

/**
 * Fills a link template's format specifiers (such as %s) with the given values in order.
 */
object Templates {
    @JvmStatic
    fun fill(template: String, vararg args: Any?): String = String.format(template, *args)
}
