/*
 * Carries the four strings the invite link destination needs. It can be serialized under a fixed
 * serial name and written to a Parcel. equals, hashCode and toString cover all four fields.
 * writeToParcel emits them in declaration order, and ParcelCreator with any nonzero kind reads
 * them back in that same order.
 */
package app.profile3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.feature.my_profile.MyProfileDestination.MyProfileInviteLink.NavArgs")
class MyProfileInviteLinkNavArgs(val userName: String, val displayName: String, val userIconUrl: String, val shareUrl: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyProfileInviteLinkNavArgs) {
            return false
        }
        if (userName != other.userName) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (userIconUrl != other.userIconUrl) {
            return false
        }
        if (shareUrl != other.shareUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + userIconUrl.hashCode()
        result = result * 31 + shareUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavArgs(userName=" + userName + ", displayName=" + displayName + ", userIconUrl=" + userIconUrl + ", shareUrl=" + shareUrl + ")"
    }

    /**
     * The order must match ParcelCreator's nonzero branch: userName, displayName, userIconUrl,
     * shareUrl. Since every field is a string, a swap would not fail; it would silently put values
     * into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeString(displayName)
        out.writeString(userIconUrl)
        out.writeString(shareUrl)
    }

    companion object {
        /**
         * Kind 1 takes the invite link branch of the shared creator, which treats every nonzero
         * kind the same way.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileInviteLinkNavArgs> = ParcelCreator(1) as Parcelable.Creator<MyProfileInviteLinkNavArgs>
    }
}
