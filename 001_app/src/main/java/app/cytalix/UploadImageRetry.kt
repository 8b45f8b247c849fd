package app.cytalix

import media.ContentType

/**
 * Same tag and call as uploadImage; exceptions come back as a failed Result.
 */
suspend fun CytaLixViewModel.uploadImageRetry(imageByteArray: ByteArray) = runCatching {
  userUseCase.repository.upload(
      tag = "timelinePostAttachedImage",
      imageByteArray = imageByteArray,
      imageType = ContentType.imageType)
}
