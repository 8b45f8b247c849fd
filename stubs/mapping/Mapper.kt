// Shim: a renamed name of Kotlin's one-argument function type (a value mapped to another).
package mapping

typealias Mapper = (Any?) -> Any?
