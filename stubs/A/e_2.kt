// Shim: the renamed Ktor request helpers; w adds a URL query parameter.
package A

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

object e_2 {
    @JvmStatic
    fun w(builder: HttpRequestBuilder, key: String, value: Any?) = builder.parameter(key, value)
}
