// Stand-in: the renamed FirebaseApp (Firebase can't run here): d() is the default app, b(type) the
// component of that type it holds (only Firestore's, q9.l_2), made once.
package A8

class h_2 private constructor() {
    private val firestoreComponent by lazy { q9.l_2(this) }

    fun b(type: Class<*>): Any? = if (type == q9.l_2::class.java) firestoreComponent else null

    companion object {
        private val default = h_2()

        @JvmStatic
        fun d(): h_2 = default
    }
}
