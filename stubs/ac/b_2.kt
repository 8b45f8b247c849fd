// Shim: the renamed Ktor URL codec; g encodes one path part, its flag being encodeSlash.
package ac

import io.ktor.http.encodeURLPath

object b_2 {
    @JvmStatic
    fun g(value: String, encodeSlash: Boolean): String = value.encodeURLPath(encodeSlash)
}
