// Shim: the renamed name of androidx.core's FontRequest.
package Z1

typealias d_2 = androidx.core.provider.FontRequest
