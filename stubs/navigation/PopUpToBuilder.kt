// Shim: the renamed name of Navigation's PopUpToBuilder.
package navigation

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
