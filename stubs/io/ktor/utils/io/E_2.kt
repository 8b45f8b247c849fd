// Shim: Ktor 2's ByteBufferChannel (a channel both read from and written to) under its renamed
// name; in Ktor 3 that is ByteChannel. a(cause) cancels it with the cause.
package io.ktor.utils.io

typealias E_2 = ByteChannel

fun ByteChannel.a(cause: Throwable?) = cancel(cause)
