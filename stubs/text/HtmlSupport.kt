// Shim: Compose's HTML helpers (Html.android.kt): the tag handler that, at the
// ContentHandlerReplacementTag put first, takes over the parser's content handler so that each
// <annotation key="value"> becomes an AnnotationSpan over its text; textRange is TextRange's
// packed value (start in the high 32 bits, end in the low).
package text

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler

object HtmlSupport {
    @JvmField
    val tagHandler = Html.TagHandler { opening, tag, output, reader ->
        if (opening && tag == "ContentHandlerReplacementTag" && output != null && reader != null) {
            reader.contentHandler = AnnotationContentHandler(reader.contentHandler, output)
        }
    }

    @JvmStatic
    fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

private class AnnotationContentHandler(private val handler: ContentHandler, private val output: Editable) : ContentHandler by handler {
    override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
        if (localName != "annotation") return handler.startElement(uri, localName, qName, atts)
        for (i in 0 until (atts?.length ?: 0)) {
            output.setSpan(AnnotationSpan(atts!!.getLocalName(i), atts.getValue(i)), output.length, output.length, Spanned.SPAN_MARK_MARK)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        if (localName != "annotation") return handler.endElement(uri, localName, qName)
        for (span in output.getSpans(0, output.length, AnnotationSpan::class.java)) {
            if (output.getSpanFlags(span) == Spanned.SPAN_MARK_MARK) {
                val start = output.getSpanStart(span)
                output.removeSpan(span)
                if (start != output.length) output.setSpan(span, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
