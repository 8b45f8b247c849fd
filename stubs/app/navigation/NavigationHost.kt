// Shim: the renamed name of Navigation's NavHostController (what rememberNavController makes).
package app.navigation

typealias NavigationHost = androidx.navigation.NavHostController
