/*
 * Carries the three profile strings passed to the edit destination. It can be serialized under a
 * fixed serial name and written to a Parcel. equals, hashCode and toString all use the same three
 * fields. ParcelCreator with kind 0 reads them back in the order writeToParcel writes them, so the
 * two must change together.
 */
package app.profile3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.feature.my_profile.MyProfileDestination.MyProfileEdit.NavArgs")
class MyProfileEditNavArgs(val displayName: String, val biography: String, val userIconUrl: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyProfileEditNavArgs) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (biography != other.biography) {
            return false
        }
        if (userIconUrl != other.userIconUrl) {
            return false
        }
        return true
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields equals compares, so equal args
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = result * 31 + biography.hashCode()
        result = result * 31 + userIconUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavArgs(displayName=" + displayName + ", biography=" + biography + ", userIconUrl=" + userIconUrl + ")"
    }

    /**
     * The order must match ParcelCreator's kind 0 branch: displayName, biography, userIconUrl.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(biography)
        out.writeString(userIconUrl)
    }

    companion object {
        /**
         * Kind 0 selects the edit branch of the shared creator; the cast is unchecked because that
         * creator is typed for Any.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileEditNavArgs> = ParcelCreator(0) as Parcelable.Creator<MyProfileEditNavArgs>
    }
}
