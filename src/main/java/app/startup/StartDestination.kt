package app.startup

/**
 * Where StartupRouter.resolveStartDestination sends a user after launch.
 */
enum class StartDestination {
    REGION_SELECT,
    AVATAR_EDIT,
    DISPLAY_NAME_INPUT,
    HOME,
}
