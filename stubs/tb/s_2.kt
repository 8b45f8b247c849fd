// Shim: the renamed TimestampSerializer of GitLive's Firestore SDK; b is its instance (the
// stand-in Timestamp's serializer).
package tb

import kotlinx.serialization.KSerializer

object s_2 {
    val b: KSerializer<q_2> = q_2.serializer()
}
