// Shim: the renamed holder of Ktor's JsonContentTypeMatcher (a).
package Sb

import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentTypeMatcher

object j_2 {
    @JvmField
    val a: ContentTypeMatcher = JsonContentTypeMatcher
}
