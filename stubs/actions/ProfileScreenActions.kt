// Shim: the renamed name of Ktor's TLSVersion, wrapping it; byOrdinal is the versions in
// declaration order (Ktor's own byOrdinal is private).
package actions

import io.ktor.network.tls.TLSVersion

class ProfileScreenActions(val version: TLSVersion) {
    companion object {
        val byOrdinal = TLSVersion.entries.map(::ProfileScreenActions)
    }
}
