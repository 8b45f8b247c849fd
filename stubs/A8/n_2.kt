// Stand-in: the renamed native Firestore Timestamp (com.google.firebase.Timestamp), which can't be
// had here: the point in time that a Firestore document holds.
package A8

data class n_2(val seconds: Long, val nanoseconds: Int)
