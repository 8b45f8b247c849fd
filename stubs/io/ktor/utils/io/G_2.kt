// Shim: Ktor 2's ByteChannel (read from and written to) under its renamed name; Ktor 3's
// ByteChannel. Its a(cause) is in E_2.kt.
package io.ktor.utils.io

typealias G_2 = ByteChannel
