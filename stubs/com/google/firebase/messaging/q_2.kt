// Shim: a renamed, merged class; kind 8, the one the code makes, is media3's PGS subtitle parser.
package com.google.firebase.messaging

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.pgs.PgsParser

fun q_2(kind: Int): SubtitleParser = PgsParser()
