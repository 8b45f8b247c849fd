package sheet

/**
 * The share sheet's close click (kind 0): hands on to the controller.
 */
class SheetLambda(private val controller: SheetController, val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.onCloseClick()
    }
}
