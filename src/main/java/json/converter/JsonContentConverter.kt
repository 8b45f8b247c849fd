/*
 * Decodes UTF-8 content into a lazily read Sequence with the given format, and returns null for
 * any other charset or target type. Reading happens on the IO dispatcher. Failures while the
 * sequence is being set up are rethrown as JsonConvertException with the original cause kept.
 */
package json.converter

import Ed.c_2
import app.ui.support.requireTypeArgument
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeToSequence
import kotlinx.serialization.serializer
import oc.j_2
import wc.a
import wc.a_2

class JsonContentConverter(private val format: c_2) : j_2 {

    init {
        // The map is allocated but never stored.
        LinkedHashMap<Any?, Any?>()
    }

    override suspend fun a(
        charset: Charset,
        typeInfo: a_2,
        content: ByteReadChannel
    ): Any? {
        // Only a request for a Sequence in UTF-8 is handled, and null means this converter
        // declines.
        if (charset != Charsets.UTF_8 || typeInfo.a != Sequence::class) return null

        try {
            return withContext(Dispatchers.IO) {
                val stream = content.toInputStream()
                // The element serializer comes from the Sequence's type argument, so
                // Sequence<User> decodes each element with User's serializer.
                format.decodeToSequence(stream, format.serializersModule.serializer(requireTypeArgument(typeInfo)))
            }
        } catch (cause: Throwable) {
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }
}
