// Shim: the renamed Precision of coil.
package app.size

typealias SizePrecision = coil3.size.Precision
