package app.button

/**
 * The size in dp of the icon inside the app's button (android.support.v4.media.session.b_2.d),
 * which takes it as its content padding.
 */
class IconSize(val size: Float) : button.ButtonPadding(size)
