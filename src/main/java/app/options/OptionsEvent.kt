package app.options

/**
 * What the options screen asks of its collector.
 */
enum class OptionsEvent { LOAD, SELECT, CONFIRM, CANCEL }
