package navigation

/** The app's routes; deepLink opens the app at its top route. */
object Routes {
    class DeepLink(val pattern: Any?)

    val deepLink = DeepLink("avvy:///app_top")
}
