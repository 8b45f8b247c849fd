// Shim: the renamed name of Navigation's AnimBuilder.
package app.navigation

typealias AnimBuilder = androidx.navigation.AnimBuilder
