// Shim: the renamed name of media3's SubripParser.
package subrip

typealias SubripSubtitleDecoder = androidx.media3.extractor.text.subrip.SubripParser
