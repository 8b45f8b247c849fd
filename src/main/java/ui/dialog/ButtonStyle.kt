package ui.dialog

/**
 * How a dialog button is drawn: filled primary or outlined, both large.
 */
enum class ButtonStyle { PRIMARY_LG, OUTLINE_LG }
