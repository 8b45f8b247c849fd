// Shim: the renamed, merged class of media3's parsers; kind 10, the one the code makes, is the
// WebVTT parser.
package shared

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttParser

fun VttSubtitleDecoder(kind: Int): SubtitleParser = WebvttParser()
