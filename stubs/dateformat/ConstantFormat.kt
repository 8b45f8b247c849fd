// Shim: kotlinx-datetime's Unicode-pattern string literal (UnicodeFormat.StringLiteral, internal
// there); toString writes it back as pattern text, quoted where it holds pattern characters.
package dateformat

class ConstantFormat(val literal: String) {
    override fun toString(): String =
        if (literal == "'") "''" else if (literal.any { it in PatternParser.reservedChars }) "'$literal'" else literal
}
