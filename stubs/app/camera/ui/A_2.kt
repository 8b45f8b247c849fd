// Stand-in: the renamed Assert of the Firestore SDK (which can't run here); o is hardAssert.
package app.camera.ui

object A_2 {
    @JvmStatic
    fun o(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
