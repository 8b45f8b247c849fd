package app.button

/**
 * An icon button's size in dp, what the app's button (android.support.v4.media.session.b_2.d) is
 * given as its button kind.
 */
class IconButtonSize(val size: Float) : button.ButtonType
