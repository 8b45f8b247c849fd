package profile

/** The value SharedHelpers' reset functions set; ZERO is the only one the code names. */
enum class Amount { ZERO }
