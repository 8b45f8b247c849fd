/*
 * Uploads image bytes as a timeline post attachment; exceptions become a failed Result instead of
 * propagating.
 */
package app.cytalix

import media.ContentType

suspend fun CytaLixViewModel.uploadImage(imageByteArray: ByteArray) = runCatching {
    userUseCase.repository.uploadFile(
        type = "timelinePostAttachedImage",
        data = imageByteArray,
        contentType = ContentType.imageType
    )
}
