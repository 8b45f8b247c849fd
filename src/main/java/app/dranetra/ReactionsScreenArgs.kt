/*
 * Navigation arguments for the reactions screen, carried both as a Parcelable and through kotlinx
 * serialization with GalvaTorNavArgsSerializer. writeToParcel writes the fields one by one, and
 * NavArgsCreator(1) reads them back in the same order.
 */
package app.dranetra

import android.os.Parcel
import android.os.Parcelable
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = GalvaTorNavArgsSerializer::class)
data class ReactionsScreenArgs(
    val timelinePostSlug: String,
    val reactionTypes: List<ReactionTypeModel>,
    val selectedReactionType: ReactionTypeModel
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in NavArgsCreator for type 1: slug, list count, items,
     * selected type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timelinePostSlug)
        // The count goes before the items so the reader knows how many reaction types follow. An
        // empty list writes 0 and then no items.
        dest.writeInt(reactionTypes.size)
        reactionTypes.forEach { it.writeToParcel(dest, flags) }
        selectedReactionType.writeToParcel(dest, flags)
    }

    companion object {
        // Element serializers in GalvaTorNavArgsSerializer's descriptor order.
        @JvmField
        val serializers: Array<KSerializer<*>> =
            arrayOf(String.serializer(), ListSerializer(ReactionTypeModel.serializer()), ReactionTypeModel.serializer())

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionsScreenArgs> = NavArgsCreator(1) as Parcelable.Creator<ReactionsScreenArgs>
    }
}
