// Shim: the renamed name of AndroidX core's ContextCompat.
package T1

typealias a_2 = androidx.core.content.ContextCompat
