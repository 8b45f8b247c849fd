// Shim: the renamed Ktor HttpMethod; b is its GET method.
package ac

import io.ktor.http.HttpMethod

object x_2 {
    @JvmField
    val b = HttpMethod.Get
}
