// Stand-in: the renamed native Firestore FieldValue class; a is its serverTimestamp() marker.
package q9

object i {
    val a: Any get() = this
}
