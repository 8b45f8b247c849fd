// Shim: the renamed name of Compose's SaveableStateHolder.
package G0

typealias k_2 = androidx.compose.runtime.saveable.SaveableStateHolder
