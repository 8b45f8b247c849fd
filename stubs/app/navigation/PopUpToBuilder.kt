// Shim: the renamed name of Navigation's PopUpToBuilder.
package app.navigation

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
