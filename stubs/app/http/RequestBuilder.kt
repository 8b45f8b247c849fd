// Shim: the renamed Ktor HttpRequestBuilder; method, url, body and bodyType are its own members.
package app.http

import io.ktor.client.request.HttpRequestBuilder

typealias RequestBuilder = HttpRequestBuilder
