// Shim: the renamed name of media3's Format; mimeType is its sample MIME type.
package media

import androidx.media3.common.Format

typealias SubtitleFormat = Format

val Format.mimeType: String? get() = sampleMimeType
