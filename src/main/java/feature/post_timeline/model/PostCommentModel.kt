/*
 * Holds one timeline post comment together with its author's icon and names, marked for Compose as
 * unchanging. The companion builds an instance from a create-comment response joined with the
 * signed-in user's data, and also offers a lazily built sample comment.
 */
package feature.post_timeline.model

import android.net.Uri
import androidx.compose.runtime.Immutable
import datetime.InstantHolder
import kotlinx.datetime.Clock
import kotlinx.serialization.InternalSerializationApi
import models.CreateCommentResponse
import models.UserWithPrivateInfo
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Immutable
data class PostCommentModel(
    val slug: String,
    val createdAt: InstantHolder,
    val updatedAt: InstantHolder,
    val body: String,
    val userSlug: String,
    val iconUrl: Uri?,
    val displayName: String,
    val username: String
){
    companion object {
        /** The comment just created, as its author (the signed-in user) sees it. */
        @OptIn(InternalSerializationApi::class)
        fun from(response: CreateCommentResponse, user: UserWithPrivateInfo) = response.timelinePostComment.let {
            // Comment fields come from the response but author fields from the given user, so the
            // result is only accurate when that user wrote the comment.
            PostCommentModel(it.slug, it.createdAt, it.updatedAt, it.body, it.userSlug, Uri.parse(user.iconUrl), user.displayName, user.username)
        }

        /**
         * Built once on first access, so its random slug and timestamps stay the same for the rest
         * of the process.
         */
        @OptIn(ExperimentalUuidApi::class)
        val default by lazy{
            // The unnamed "" fills userSlug by position.
            PostCommentModel(
                Uuid.random().toString(),
                createdAt = Clock.System.now(),
                updatedAt = Clock.System.now(),
                body = """
                    A comment is a communication method used to express thoughts, opinions, or feedback. It is a spoken, written, or electronic communication that can be used to connect people, share information, and build relationships.
                """.trimIndent(),
                "",
                username = "sample-user",
                displayName = "Sample User",
                iconUrl = Uri.parse("https://images.example/s4/v1/363c0656-f2fa-4b9a-8800-98610f1e4d6d.jpe")
            )
        }
    }
}
