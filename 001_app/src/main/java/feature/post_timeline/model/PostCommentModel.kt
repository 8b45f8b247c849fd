package feature.post_timeline.model

import android.net.Uri
import androidx.compose.runtime.Immutable
import datetime.InstantHolder
import kotlinx.datetime.Clock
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
