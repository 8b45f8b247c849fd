/*
 * A single Parcelable.Creator serves two argument types, chosen by parcelableType: 0 rebuilds
 * ImageViewerNavArgs and any other value rebuilds ReactionsScreenArgs.
 */
package app.dranetra

import android.os.Parcel
import android.os.Parcelable
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.parcelize.parcelableCreator

class NavArgsCreator(
    private val parcelableType: Int
) : Parcelable.Creator<Any> {
    /**
     * Reads in write order: three strings for type 0, otherwise a slug, an int count followed by
     * that many reactions, and then the selected reaction. A null string throws.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (parcelableType) {
        0 -> ImageViewerNavArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        else -> ReactionsScreenArgs(parcel.readString()!!, parcel.run { val size = readInt(); ArrayList<ReactionTypeModel>(size).apply { repeat(size) { add(parcelableCreator<ReactionTypeModel>().createFromParcel(parcel)) } } }, (parcelableCreator<ReactionTypeModel>()::createFromParcel)(parcel))
    }

    override fun newArray(n: Int) = when (parcelableType) {
        0 -> arrayOfNulls<ImageViewerNavArgs>(n)
        else -> arrayOfNulls<ReactionsScreenArgs>(n)
    }
}
