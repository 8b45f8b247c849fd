// Stand-in for CameraX's ImageOutputConfig under its renamed name (no camera here): a use case
// config read by option key; p is the resolution selector's key. q validates a config: the
// stand-in's configs set no target resolution or aspect ratio to clash with the selector.
package C

interface U_2 {
    val bundle: d0_2

    fun f(option: String, default: Any?): Any? = bundle.f(option, default)

    companion object {
        const val p = "camerax.core.imageOutput.resolutionSelector"

        fun q(config: U_2) {}
    }
}
