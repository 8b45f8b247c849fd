// Shim: the renamed face of media3's SubtitleParser.Factory: createDecoder is its create and
// supportsMimeType its supportsFormat; getCueReplacementBehavior keeps the library's name.
package subtitle

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

interface DecoderFactory : SubtitleParser.Factory {
    fun createDecoder(format: Format?): SubtitleParser?
    fun supportsMimeType(format: Format?): Boolean

    override fun supportsFormat(format: Format): Boolean = supportsMimeType(format)
    override fun create(format: Format): SubtitleParser = createDecoder(format)!!
}
