// Stand-in: the renamed DocumentKey of the Firestore SDK (which can't run here); a is its path.
package v9

data class h_2(val a: n_2)
