// Stand-in: the renamed Filter of the Firestore SDK (which can't run here): a field filter (j_2) or
// a composite of filters (d_2).
package s9

sealed class k_2
