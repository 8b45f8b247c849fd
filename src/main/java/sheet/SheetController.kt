package sheet

/**
 * What the share sheet's close button calls on the sheet's holder.
 */
interface SheetController {
    fun onCloseClick()
}
