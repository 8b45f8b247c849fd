package app.platform

/**
 * The measurement flags' registry, read before each flag value.
 */
object ProtoFlags {
    val flags = ArrayList<Any>()
}
