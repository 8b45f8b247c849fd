// Shim: the renamed KType of kotlin-reflect; classifier is its own.
package app.reflect

typealias TypeReference = kotlin.reflect.KType
