package navigation

/** The app's routes; deepLink opens the post composer (drane_tra_detail) with the image to attach. */
object Routes {
    class DeepLink(val pattern: Any?)

    val deepLink = DeepLink("avvy:///post_create?attachmentImageUri={attachmentImageUri}")
}
