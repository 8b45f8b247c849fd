package usecase

/**
 * The in-app notifications use case; source is the API it loads pages from (an ApiWrapper).
 */
class InAppNotificationsUseCase(val source: Any)
