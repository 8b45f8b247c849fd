/*
 * Immutable argument bundle of a post slug, its reaction types and the selected type, both
 * Parcelable and kotlinx-serializable.
 */
package app.dranetra

import android.os.Parcelable
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NavArgs(
    val timelinePostSlug: String,
    val reactionTypes: List<ReactionTypeModel>,
    val selectedReactionType: ReactionTypeModel
) : Parcelable
