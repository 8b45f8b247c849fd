// Stand-in: the renamed core Query of the Firestore SDK (which can't run here): the document or
// collection at path, a its explicit orderBy (field, descending), limit its limit (null: none) and
// h its limit type (1 to the first, 2 to the last documents); a(path) is the query of path.
package s9

data class s_2(val path: v9.n_2, val a: List<Pair<String, Boolean>> = emptyList(), val limit: Long? = null, val h: Int = 1) {
    companion object {
        @JvmStatic
        fun a(path: v9.n_2) = s_2(path)
    }
}
