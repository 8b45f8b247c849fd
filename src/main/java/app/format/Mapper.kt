package app.format

/**
 * Gives a field's value as its name: the value, less the field's offset, indexes names.
 */
class Mapper(val field: FieldSpec, val names: List<String>)

/**
 * A named field read by lookup; its first value is offset.
 */
class FieldSpec(val name: String, val lookup: Lookup, val offset: Int)
