package module

/**
 * A component that hands out the object it was made with.
 */
interface ModuleComponent {
    fun create(): Any
}
