package ui.dialog

import input.key.DialogContent

/**
 * Parameters for the dialog
 *
 * @property instanceId id to identify and reference the dialog
 * @property type a sub type inherited from [DialogContent] which describes a generic or a template dialog
 * @property dismissOnBackPress whether the dialog can be dismissed by system back navigation press
 * @property dismissOnClickOutside whether the dialog can be dismissed by clicking outside the view
 */
data class DialogParameter(
    val instanceId: String,
    val type: DialogContent,
    val buttonData: List<DialogButtonData>,
    val dismissOnBackPress: Boolean,
    val dismissOnClickOutside: Boolean,
    val isOpenedFromUnity: Boolean
)
{
    /**
     * Shortcut for a generic dialog with an empty instanceId. It can be dismissed by back press
     * but not by an outside click, and isOpenedFromUnity is false.
     */
    constructor(type: GenericDialogContent, buttonData: List<DialogButtonData>) : this("", type, buttonData, true, false, false)
}
