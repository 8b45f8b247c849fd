// Shim: the renamed DynamiteModule.VersionPolicy of Play services; checkAvailability is its
// selectModule.
package availability

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

interface AvailabilityChecker : DynamiteModule.VersionPolicy {
    fun checkAvailability(context: Context?, name: String?, probe: AvailabilityProbe?): AvailabilityResult

    override fun selectModule(context: Context, name: String, versions: AvailabilityProbe): AvailabilityResult =
        checkAvailability(context, name, versions)
}
