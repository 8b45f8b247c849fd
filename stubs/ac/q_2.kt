// Shim: the renamed Ktor HeadersBuilder; g appends a value, h appends all of the given headers,
// T builds them.
package ac

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

class q_2 {
    private val builder = HeadersBuilder()

    fun g(name: String, value: String) = builder.append(name, value)

    fun h(headers: Headers) = builder.appendAll(headers)

    fun T(): Headers = builder.build()
}
