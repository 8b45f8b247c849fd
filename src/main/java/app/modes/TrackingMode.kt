package app.modes

/**
 * Which group of avatar controls a mapper writes: 0 brows, 1 eyes, 2 mouth and cheeks, any other
 * the head pose.
 */
class TrackingMode(val mode: Int)
