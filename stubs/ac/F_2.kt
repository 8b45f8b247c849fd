// Shim: the renamed Ktor URLBuilder helpers; b is takeFrom(url string).
package ac

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object F_2 {
    @JvmStatic
    fun b(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
