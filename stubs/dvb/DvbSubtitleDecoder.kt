// Shim: the renamed name of media3's DvbParser.
package dvb

typealias DvbSubtitleDecoder = androidx.media3.extractor.text.dvb.DvbParser
