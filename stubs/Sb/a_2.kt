// Shim: Ktor's ContentNegotiationConfig.ConverterRegistration (internal there): a converter with
// the content type it sends and the matcher of the types it reads.
package Sb

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

class a_2(val converter: ContentConverter, val contentType: ContentType, val matcher: ContentTypeMatcher)
