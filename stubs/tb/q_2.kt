// Shim: the renamed Timestamp of GitLive's Firestore SDK (dev.gitlive.firebase.firestore), which is
// not served: a timestamp value; a is the native Firestore timestamp it wraps.
package tb

import kotlinx.serialization.Serializable

@Serializable(with = s_2::class)
data class q_2(val a: A8.n_2) : b_2()
