// Shim: Ktor ContentNegotiationConfig's default matcher (private there) under a renamed name,
// kind 7: a content type matches when it matches the registered one.
package Q0

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

class n_2(private val pattern: ContentType, private val kind: Int) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
