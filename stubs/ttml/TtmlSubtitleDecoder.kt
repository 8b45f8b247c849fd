// Shim: the renamed name of media3's TtmlParser.
package ttml

typealias TtmlSubtitleDecoder = androidx.media3.extractor.text.ttml.TtmlParser
