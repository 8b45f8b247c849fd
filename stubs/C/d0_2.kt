// Stand-in for CameraX's OptionsBundle / MutableOptionsBundle under its renamed name (no camera
// here): a use case's options by key. v inserts one, f reads one back (the default when unset), r
// copies a bundle.
package C

class d0_2 {
    val options = LinkedHashMap<String, Any?>()

    fun v(option: String, value: Any?) {
        options[option] = value
    }

    fun f(option: String, default: Any?): Any? = if (options.containsKey(option)) options[option] else default

    companion object {
        fun r(config: d0_2): d0_2 = d0_2().also { it.options.putAll(config.options) }
    }
}
