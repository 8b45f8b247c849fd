// Shim: kotlinx-datetime's Unicode-pattern optional group (UnicodeFormat.OptionalGroup, internal
// there); toString writes it back in brackets.
package dateformat

class OptionalFormat(val format: ConcatenatedFormat) {
    override fun toString(): String = "[$format]"
}
