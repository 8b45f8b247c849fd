// Shim: the renamed holder of Ktor's ContentType.Application.Json (a).
package ac

import io.ktor.http.ContentType

object d_2 {
    @JvmField
    val a: ContentType = ContentType.Application.Json
}
