// Shim: the renamed BitmapFactoryDecoder of coil, with the source, options and EXIF strategy it
// decodes with; exifPolicy.mode is 0 for RESPECT_PERFORMANCE (EXIF read for JPEG, WebP, HEIC and
// HEIF only) and 1 for any other strategy.
package app.decode

import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import coil3.request.Options

class BitmapDecoder(
    val source: ImageSource,
    val options: Options,
    val exifPolicy: ExifOrientationStrategy = ExifOrientationStrategy.RESPECT_PERFORMANCE
)

val ExifOrientationStrategy.mode: Int
    get() = if (this == ExifOrientationStrategy.RESPECT_PERFORMANCE) 0 else 1
