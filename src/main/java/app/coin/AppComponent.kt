package app.coin

/**
 * The home screen coin view model's state; it holds nothing yet.
 */
class AppComponent
