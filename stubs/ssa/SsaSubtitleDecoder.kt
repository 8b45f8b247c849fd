// Shim: the renamed name of media3's SsaParser.
package ssa

typealias SsaSubtitleDecoder = androidx.media3.extractor.text.ssa.SsaParser
