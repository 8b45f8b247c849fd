package app.avatar.tasks

/**
 * The collections still pending, by key.
 */
class AvatarTask {
    val pendingByKey: MutableMap<Any?, Any?> = LinkedHashMap()
}
