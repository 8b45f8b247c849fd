// Shim: the renamed ktor-io Input.
package zc

typealias i = io.ktor.utils.io.core.Input
