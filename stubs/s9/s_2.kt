// Stand-in: the renamed core Query of the Firestore SDK (which can't run here); a(path) is the
// query of the document or collection at path.
package s9

class s_2(val path: v9.n_2) {
    companion object {
        @JvmStatic
        fun a(path: v9.n_2) = s_2(path)
    }
}
