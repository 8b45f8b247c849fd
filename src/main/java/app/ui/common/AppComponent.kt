package app.ui.common

/**
 * The app's component container: one instance of each component class, made on its first get.
 */
class AppComponent private constructor() {
    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun get(type: Class<*>): Any? = components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }

    companion object {
        private val instance = AppComponent()

        @JvmStatic
        fun getInstance(): AppComponent = instance
    }
}
