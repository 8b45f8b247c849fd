// Shim: Ktor 2's InsufficientSpaceException (Ktor 3 has none): a write found less room than it
// needs.
package io.ktor.utils.io.core

class InsufficientSpaceException(message: String) : Exception(message) {
    constructor(name: String, size: Int, availableSpace: Int) :
        this("Not enough free space to write $name of $size bytes, available $availableSpace bytes.")
}
