package util

object HashHelper {
    /** [first] and [second] joined, then [last]: concat(')', "(", text) is "(text)". */
    @JvmStatic
    fun concat(last: Char, first: String, second: String): String = first + second + last
}
