package app.profile

/**
 * The dialog the region screen shows over itself.
 */
enum class RegionModalState { COUNTRY_LIST }
