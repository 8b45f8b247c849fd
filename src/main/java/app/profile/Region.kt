package app.profile

/**
 * The two choices of the region screen: Japan, or another country picked from the list.
 */
enum class Region { JP, OTHER }
