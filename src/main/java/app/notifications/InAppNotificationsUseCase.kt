package app.notifications

/**
 * Points at the repository it serves; the repository sets itself here once made.
 */
class InAppNotificationsUseCase(val kind: Int, val flag: Boolean) {
    var repository: Any? = null
}
