package primitives

/**
 * A list of longs kept in content, of which the first size are in use.
 */
abstract class LongListBase(@JvmField var content: LongArray) {
    @JvmField
    var size: Int = 0
}
