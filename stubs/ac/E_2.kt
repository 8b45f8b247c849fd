// Shim: the renamed Ktor URLBuilder.
package ac

import io.ktor.http.URLBuilder

typealias E_2 = URLBuilder
