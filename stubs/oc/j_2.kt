// Shim: the renamed Ktor KotlinxSerializationExtension; a is its deserialize. Its serialize, which
// the app's extensions don't write, declines (null), so the converter serializes as usual.
package oc

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

interface j_2 : KotlinxSerializationExtension {
    suspend fun a(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any?

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
        a(charset, typeInfo, content)

    override suspend fun serialize(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): OutgoingContent? =
        null
}
