// Shim: the renamed Ktor header-value quoting helpers; a tells whether a value needs quotes, b
// quotes it.
package ac

import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

object n_2 {
    @JvmStatic
    fun a(value: String): Boolean = value.escapeIfNeeded() != value

    @JvmStatic
    fun b(value: String): String = value.quote()
}
