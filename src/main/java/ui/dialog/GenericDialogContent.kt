package ui.dialog

import input.key.DialogContent

/**
 * Generic dialog sub type
 *
 * @property title optional header title text
 * @property message content message of the dialog
 */
data class GenericDialogContent(
    val title: String?,
    val message: String?
) : DialogContent()
{
    /**
     * Both title and message may be null, and a null prints as "null" here.
     */
    override fun toString(): String
    {
        return "Generic(title=$title, message=$message)"
    }
}
