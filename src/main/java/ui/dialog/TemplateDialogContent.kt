package ui.dialog

import input.key.DialogContent

/**
 * Dialog sub type that is described by a template
 *
 * @property templateId id of the template which will be displayed
 */
data class TemplateDialogContent(val templateId: String) : DialogContent()
{
    /**
     * Prints a short tagged form instead of the data-class default.
     */
    override fun toString(): String
    {
        return "Template(templateId=$templateId)"
    }
}
