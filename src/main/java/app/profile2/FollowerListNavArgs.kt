/*
 * Carries the follower list screen's arguments, both as kotlinx serialization data and as a
 * Parcelable, where writeToParcel flattens the four fields and CREATOR rebuilds them through the
 * Parcel constructor.
 */
package app.profile2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FollowerListNavArgs(
    val userSlug: String,
    val displayName: String,
    val userName: String,
    val followerCountRequested: Boolean
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; changing only one order corrupts the
     * values. Any nonzero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        followerCountRequested = parcel.readInt() != 0,
    userSlug = parcel.readString()!!,
    displayName = parcel.readString()!!,
    userName = parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes first as 1 or 0, followed by the three strings.
        dest.writeInt(if (followerCountRequested) 1 else 0)
        dest.writeString(userSlug)
        dest.writeString(displayName)
        dest.writeString(userName)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FollowerListNavArgs> = object : Parcelable.Creator<FollowerListNavArgs> {

            override fun createFromParcel(
                source: Parcel,
            ): FollowerListNavArgs = FollowerListNavArgs(source)

            // Slots start null for the caller to fill.
            override fun newArray(size: Int): Array<FollowerListNavArgs?> = arrayOfNulls(size)
        }
    }
}
