package text

/**
 * Fills a link template's placeholders, format specifiers (such as %s) or route arguments (such as
 * {userSlug}), with the given values in order.
 */
object Templates {
    @JvmStatic
    fun fill(template: String, vararg args: Any?): String = String.format(template.replace(Regex("\\{\\w+\\}"), "%s"), *args)
}
