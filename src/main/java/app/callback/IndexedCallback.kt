package app.callback

/**
 * Callbacks that capture nothing, chosen by kind; kind 17 is the profile edit dialog's dismiss,
 * which leaves the dialog open (only its buttons close it).
 */
class IndexedCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
