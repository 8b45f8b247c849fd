/*
 * Carries the display name, username and image URI for the image viewer, and can travel as a
 * Parcelable or through ImageViewerNavArgsSerializer.
 */
package app.dranetra

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = ImageViewerNavArgsSerializer::class)
data class ImageViewerNavArgs(
    val displayName: String,
    val username: String,
    val imageUri: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the three readString calls that NavArgsCreator makes for type 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(username)
        dest.writeString(imageUri)
    }

    override fun toString(): String =
        "NavArgs(displayName=$displayName, username=$username, imageUri=$imageUri)"

    companion object {
        /**
         * Type 0 tells the shared creator to build ImageViewerNavArgs.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ImageViewerNavArgs> = NavArgsCreator(0) as Parcelable.Creator<ImageViewerNavArgs>
    }
}
