// Shim: navigation's Navigator.Extras under a renamed name.
package nav

typealias ExtraOptions = androidx.navigation.Navigator.Extras
