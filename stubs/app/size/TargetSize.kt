// Shim: the renamed Size of coil.
package app.size

typealias TargetSize = coil3.size.Size
