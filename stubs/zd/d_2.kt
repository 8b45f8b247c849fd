// Shim: the renamed kotlinx.serialization PolymorphicSerializer.
package zd

typealias d_2<T> = kotlinx.serialization.PolymorphicSerializer<T>
