// Shim: the renamed helpers of kotlinx-datetime's Unicode pattern parser. forLetter gives a
// directive (the letter repeated), reservedChars the characters that are not plain text, and
// appendFormat hands the parsed pattern, written back, to the library's byUnicodePattern.
package dateformat

import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern

object PatternParser {
    @JvmField
    val reservedChars: List<Char> = listOf('[', ']', '\'') + ('a'..'z') + ('A'..'Z')

    @JvmStatic
    fun forLetter(letter: Char, count: Int): String = letter.toString().repeat(count)

    @OptIn(FormatStringsInDatetimeFormats::class)
    @JvmStatic
    fun appendFormat(builder: FormatBuilder, format: ConcatenatedFormat) = builder.byUnicodePattern(format.toString())
}
