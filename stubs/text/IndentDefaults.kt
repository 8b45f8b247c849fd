// Shim: the indent of one HTML nesting level, a TextUnit packed in a Long (24 sp).
package text

object IndentDefaults {
    @JvmField
    val indent: Long = textunits.TextUnits.pack(4294967296L, 24f)
}
