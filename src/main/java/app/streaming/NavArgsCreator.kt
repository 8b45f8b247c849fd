/*
 * Rebuilds NavArgs from a Parcel by reading both strings in write order, throwing
 * NullPointerException if either is null.
 */
package app.streaming

import android.os.Parcel
import android.os.Parcelable

class NavArgsCreator : Parcelable.Creator<NavArgs> {
    override fun createFromParcel(source: Parcel): NavArgs = NavArgs(source.readString()!!, source.readString()!!)
    override fun newArray(size: Int): Array<NavArgs?> = arrayOfNulls(size)
}
