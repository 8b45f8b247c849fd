package json.converter

import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The converter that the factory gives a JSON format, reading a body streamed as a Sequence. */
class JsonContentConverterTest {
    @Test
    fun aSequenceBodyIsDecodedWithTheFormat() = runBlocking {
        val converter = JsonConverterFactory().createConverter(Json)!!
        val read = converter.deserialize(Charsets.UTF_8, typeInfo<Sequence<Int>>(), ByteReadChannel("[1, 2, 3]")) as Sequence<*>
        assertEquals(listOf(1, 2, 3), read.toList())
    }
}
