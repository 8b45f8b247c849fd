// Shim: the renamed Ktor ContentType.
package ac

import io.ktor.http.ContentType

typealias h_2 = ContentType
