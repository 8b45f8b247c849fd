package app.ui.focus

/**
 * A direction to move focus in: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter,
 * 8 exit.
 */
class FocusDirection(val value: Int)
