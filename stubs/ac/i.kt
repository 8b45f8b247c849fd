// Shim: the renamed name of Ktor's ContentTypeMatcher.
package ac

typealias i = io.ktor.http.ContentTypeMatcher
