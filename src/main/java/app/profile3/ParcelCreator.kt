/*
 * A single Parcelable.Creator serves both nav arg classes. Kind 0 rebuilds MyProfileEditNavArgs
 * and any other kind rebuilds MyProfileInviteLinkNavArgs, reading strings in the order their
 * writeToParcel wrote them.
 */
package app.profile3

import android.os.Parcel
import android.os.Parcelable

internal class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        if (kind != 0) {
            // The !! makes a null string in the parcel throw, rather than building args with null
            // fields.
            return MyProfileInviteLinkNavArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        } else {
            return MyProfileEditNavArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        if (kind != 0) {
            return arrayOfNulls<MyProfileInviteLinkNavArgs>(i) as Array<Any?>
        }
        return arrayOfNulls<MyProfileEditNavArgs>(i) as Array<Any?>
    }
}
