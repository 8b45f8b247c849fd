// Stand-in: the renamed FieldFilter.Operator of the Firestore SDK (which can't run here).
package s9

enum class i {
    EQUAL,
    IN,
}
