package radio

/**
 * One choice of a radio group: its label, whether it is the chosen one, and what choosing it does.
 */
class RadioOption(val label: String, val selected: Boolean, val onClick: () -> Unit)
