// Shim: the renamed name of navigation-compose's NavHostController (what rememberNavController makes).
package T3

typealias F_2 = androidx.navigation.NavHostController
