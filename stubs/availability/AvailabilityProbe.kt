// Shim: the renamed DynamiteModule.VersionPolicy.IVersions of Play services: the module's local
// and remote versions.
package availability

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

typealias AvailabilityProbe = DynamiteModule.VersionPolicy.IVersions

fun AvailabilityProbe.localVersion(context: Context?, name: String?): Int = zza(context!!, name!!)

fun AvailabilityProbe.remoteVersion(context: Context?, name: String?, update: Boolean): Int = zzb(context!!, name!!, update)
