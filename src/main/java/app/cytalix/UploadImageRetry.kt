/*
 * Runs the same upload as uploadImage, with the same type and content type, and returns a Result.
 */
package app.cytalix

import media.ContentType

suspend fun CytaLixViewModel.uploadImageRetry(imageByteArray: ByteArray) = runCatching {
  userUseCase.repository.uploadFile(
      type = "timelinePostAttachedImage",
      data = imageByteArray,
      contentType = ContentType.imageType)
}
