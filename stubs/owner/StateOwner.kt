// Shim: the renamed name of androidx.savedstate's SavedStateRegistryOwner.
package owner

typealias StateOwner = androidx.savedstate.SavedStateRegistryOwner
