// Shim: the renamed Ktor HttpRequestBuilder; b is its method, f(block) sets its URL.
package Vb

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

typealias d_2 = HttpRequestBuilder

var d_2.b: HttpMethod get() = method; set(v) { method = v }

fun d_2.f(block: URLBuilder.(URLBuilder) -> Unit) = url(block)
