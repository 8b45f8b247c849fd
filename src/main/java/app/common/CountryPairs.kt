package app.common

/** String building shared by the value types' toString and the query pairs. */
object CountryPairs {
    /** Appends [value] and the closing [suffix] to [builder], and returns the whole text. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The three parts joined in order, as in key=value. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    /** The two parts joined in order, as a directory and a file name. */
    @JvmStatic
    fun combine(first: String, second: String): String = first + second
}
