// Stand-in: GitLive's Firestore DocumentSnapshot (not served), over the native stand-in's snapshot:
// id is the document's, data decodes its fields (Firestore's timestamps as seconds and nanoseconds).
package dev.gitlive.firebase.firestore

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

class DocumentSnapshot(val native: tb.k_2) {
    val id: String get() = native.a.reference.a.a.a.last()

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> data(serverTimestampBehavior: ServerTimestampBehavior): T =
        fields.decodeFromJsonElement(serializer<T>(), native.a.data?.let { JsonObject(it as Map<String, JsonElement>) } ?: JsonNull)

    @PublishedApi
    internal val fields = Json { ignoreUnknownKeys = true }
}
