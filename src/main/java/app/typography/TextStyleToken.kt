package app.typography

/**
 * The button text style choice under the name the button contents use.
 */
typealias TextStyleToken = app.ui3.ButtonStyle
