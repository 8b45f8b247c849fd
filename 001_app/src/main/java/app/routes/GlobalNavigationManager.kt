package app.routes

/** The activity's navigation manager, handed to the main tab's content. */
class GlobalNavigationManager
