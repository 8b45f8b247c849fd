/*
 * Identifies a reaction by slug, name and emoji.
 */
package feature.post_timeline.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReactionTypeModel(
    val slug: String,
    val name: String,
    val emoji: String,
) : Parcelable
