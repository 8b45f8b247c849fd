// Shim: the renamed name of media3's Tx3gParser.
package tx3g

typealias Tx3gSubtitleDecoder = androidx.media3.extractor.text.tx3g.Tx3gParser
