// Shim: the renamed name of media3's SubtitleParser.
package subtitle

typealias SubtitleDecoder = androidx.media3.extractor.text.SubtitleParser
