// Shim: the renamed EnumSerializer of kotlinx.serialization (internal there): b its enum values, c
// the descriptor it was given (null: one is built from the values).
package Dd

class C_2(@JvmField val b: Array<out Enum<*>>, @JvmField val c: Any?)
