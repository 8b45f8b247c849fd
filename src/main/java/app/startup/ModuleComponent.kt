package app.startup

/** Which pool generateRandomCode draws the middle number from. */
enum class ModuleComponent { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH }
