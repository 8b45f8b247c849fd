package helpers

import io.ktor.http.HttpMethod

object HashHelper {
    /**
     * The HTTP method named by [name], for the request [builder]; [parameter] names the property
     * it is set on.
     */
    fun resolveMethod(name: String, builder: Any?, parameter: String): HttpMethod = HttpMethod.parse(name)
}
