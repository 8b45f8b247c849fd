// Shim: the renamed DynamiteModule.VersionPolicy.SelectionResult of Play services; primaryStatus,
// secondaryStatus and code are its localVersion, remoteVersion and selection.
package availability

import com.google.android.gms.dynamite.DynamiteModule

typealias AvailabilityResult = DynamiteModule.VersionPolicy.SelectionResult

var AvailabilityResult.primaryStatus: Int
    get() = localVersion
    set(value) { localVersion = value }

var AvailabilityResult.secondaryStatus: Int
    get() = remoteVersion
    set(value) { remoteVersion = value }

var AvailabilityResult.code: Int
    get() = selection
    set(value) { selection = value }
