package http

import io.ktor.http.ContentType

/**
 * The content type of the photos the avatar photo shoot writes (PNG), sent with them on upload.
 */
object Dispatchers {
    val contentType: ContentType = ContentType.Image.PNG
}
