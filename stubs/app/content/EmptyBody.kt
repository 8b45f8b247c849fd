// Shim: the renamed Ktor NullBody, the body setBody gives a null value.
package app.content

import io.ktor.http.content.NullBody

typealias EmptyBody = NullBody
