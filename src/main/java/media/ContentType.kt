package media

import io.ktor.http.ContentType as HttpContentType

/**
 * The content type sent with an uploaded image: any image type, since a picked image is a JPEG
 * or a PNG.
 */
object ContentType {
    val imageType: HttpContentType = HttpContentType.Image.Any
}
