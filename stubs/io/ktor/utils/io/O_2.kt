// Shim: the scope a Ktor channel's reader or writer coroutine runs its block in, under its renamed
// name: the CoroutineScope that Ktor 3's ReaderScope and WriterScope are.
package io.ktor.utils.io

typealias O_2 = kotlinx.coroutines.CoroutineScope
