// Shim: kotlinx-datetime's Unicode-pattern sequence (UnicodeFormat.Sequence, internal there);
// toString writes its parts back as one pattern.
package dateformat

class ConcatenatedFormat(val formats: List<Any?>) {
    override fun toString(): String = formats.joinToString("")
}
