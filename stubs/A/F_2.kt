// Stand-in for CameraX's use case builders under their renamed name (no camera here): kind 0
// builds an image analysis, 1 a preview; b is the mutable config the options go into.
package A

class F_2(val kind: Int) {
    val b = C.d0_2()
}
