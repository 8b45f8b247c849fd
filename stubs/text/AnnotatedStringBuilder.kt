// Shim: Compose's AnnotatedString.Builder as its inlined callers reach its fields: the text, the
// annotations (paragraph styles, string annotations, links) and the span styles added; the
// AnnotatedString is built by the library's own Builder.
package text

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle

class AnnotatedStringBuilder(capacity: Int) {
    @JvmField
    val text = StringBuilder(capacity)

    @JvmField
    val annotations = mutableListOf<AnnotationRange>()

    private val styles = mutableListOf<AnnotationRange>()
    private val appended = mutableListOf<Pair<Int, AnnotatedString>>()

    fun append(source: AnnotatedString) {
        appended += text.length to source
        text.append(source.text)
    }

    fun addStyle(style: SpanStyle, start: Int, end: Int) {
        styles += AnnotationRange(style, start, end)
    }

    fun toAnnotatedString(): AnnotatedString {
        val builder = androidx.compose.ui.text.AnnotatedString.Builder(text.length)
        var position = 0
        for ((at, source) in appended) {
            builder.append(text.substring(position, at))
            builder.append(source)
            position = at + source.length
        }
        builder.append(text.substring(position))
        for (range in styles + annotations) {
            // Ranges holding any other item, such as a clickable link, are dropped here without
            // notice. Compose's Builder keeps every annotation it is given.
            when (val item = range.item) {
                is SpanStyle -> builder.addStyle(item, range.start, range.end)
                is ParagraphStyle -> builder.addStyle(item, range.start, range.end)
                is StringAnnotation -> builder.addStringAnnotation(range.tag, item.value, range.start, range.end)
                is LinkAnnotation.Url -> builder.addLink(item, range.start, range.end)
            }
        }
        return builder.toAnnotatedString()
    }
}
