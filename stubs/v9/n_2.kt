// Stand-in: the renamed ResourcePath of the Firestore SDK (which can't run here): a is its
// segments, b() the path as a string, k(path) parses one.
package v9

data class n_2(val a: List<String>) {
    fun b(): String = a.joinToString("/")

    companion object {
        @JvmStatic
        fun k(path: String): n_2 {
            if (path.contains("//")) throw IllegalArgumentException("Invalid path ($path). Paths must not contain // in them.")
            return n_2(path.split("/").filter { it.isNotEmpty() })
        }
    }
}
