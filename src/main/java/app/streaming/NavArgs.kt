/*
 * Carries a stream slug and a document id as navigation arguments, usable with
 * kotlinx.serialization and writable to a Parcel.
 */
package app.streaming

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.feature.stream.StreamingDestination.Streaming.NavArgs")
data class NavArgs(
    val streamSlug: String,
    val firestoreDocId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in NavArgsCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(streamSlug)
        dest.writeString(firestoreDocId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavArgs> = NavArgsCreator()
    }
}
