// Shapes only: kotlinx-datetime's NamedUnsignedIntFieldFormatDirective under its renamed name
// (internal to the library, so nothing hands on): a its field spec, b the field's value names, c
// its name. The spec (UnsignedFieldSpec): a its accessor, b the field's minimum value; the
// accessor's a sets the field (trySetWithoutReassigning).
package vd

class m_2(val a: FieldSpec, val b: List<String>, val c: String)

class FieldSpec(val a: FieldAccessor, val b: Int)

interface FieldAccessor {
    fun a(param: Any?, value: Int): Any?
}
