// Shim: the renamed Timestamp of GitLive's Firestore SDK (dev.gitlive.firebase.firestore), which is
// not served here: a stand-in holding what a Firestore timestamp holds.
package tb

import kotlinx.serialization.Serializable

@Serializable
data class q_2(val seconds: Long, val nanoseconds: Int)
