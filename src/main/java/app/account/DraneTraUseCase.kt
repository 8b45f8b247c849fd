package app.account

import app.data.remote.StreamRepository
import io.ktor.http.ContentType
import models.ImageUrlResponse
import models.PostV2TimelinePostsRequestTimelinePost
import models.TimelinePostsRequest

/**
 * Posts to the timeline for the post-create screen: each image is uploaded first, then the post
 * goes out with the uploaded images' URLs.
 */
class DraneTraUseCase(val repository: StreamRepository) {
    suspend fun getImageUrl(bytes: ByteArray): ImageUrlResponse =
        repository.submitMultipart("timelinePostAttachedImage", bytes, ContentType.Image.Any) as ImageUrlResponse

    suspend fun draneTra(body: String, imageUrls: List<String>) {
        repository.api.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost(body), imageUrls))
    }
}
