// Shim: the renamed, merged class of media3's parsers; kind 0, the one the code makes, is the
// MP4-embedded WebVTT parser.
package webvtt

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser

fun Mp4VttSubtitleDecoder(kind: Int): SubtitleParser = Mp4WebvttParser()
