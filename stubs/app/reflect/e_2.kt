// Shim: the renamed name of kotlinx.serialization's SerialFormat.
package app.reflect

typealias e_2 = kotlinx.serialization.SerialFormat
