// Shim: the renamed DecodeResult of coil.
package app.decode

typealias DecodeResult = coil3.decode.DecodeResult
