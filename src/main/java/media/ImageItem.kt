package media

/**
 * An image a screen shows whole (ScreenComposables variant 10): its model, as coil loads it.
 */
class ImageItem(val image: Any?)
