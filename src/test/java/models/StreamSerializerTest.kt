/*
 * Checks StreamSerializer on one JSON text. Decoding it must give the expected Stream, and
 * encoding that Stream must return the same text, key order included. A text missing its title
 * must fail with that field named.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StreamSerializerTest {
    /**
     * Kept exactly as the encoder writes it, since the round trip compares strings: key order, no
     * spaces, and an explicit null.
     */
    private val json = """{"slug":"s1","createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-01T11:30:00Z",""" +
        """"createdByUserSlug":"u1","firestoreDocId":null,"status":"dataCollected","title":"Hello"}"""

    @Test
    fun streamRoundTripsThroughItsOwnSerializer() {
        val stream = Json.decodeFromString(StreamSerializer, json)
        assertEquals(
            Stream("s1", Instant.parse("2024-05-01T10:00:00Z"), Instant.parse("2024-05-01T11:30:00Z"), "u1", null,
                StreamStatus.DATA_COLLECTED, "Hello"),
            stream,
        )
        assertEquals(json, Json.encodeToString(StreamSerializer, stream))
    }

    @Test
    fun aMissingKeyIsReportedByName() {
        val error = assertThrows(MissingFieldException::class.java) {
            // Removes the title key together with its leading comma, so the rest is still valid
            // JSON.
            Json.decodeFromString(StreamSerializer, json.replace(""","title":"Hello"""", ""))
        }
        assertEquals(listOf("title"), error.missingFields)
    }
}
