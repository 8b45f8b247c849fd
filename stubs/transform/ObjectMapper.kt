// Shim: the renamed Guava Function, from any object to any object.
package transform

typealias ObjectMapper = com.google.common.base.Function<Any?, Any?>
