// Stand-in for CameraX's CameraSelector under its renamed name (no camera here); b is the default
// selector the app binds with.
package A

class r_2 {
    companion object {
        val b = r_2()
    }
}
