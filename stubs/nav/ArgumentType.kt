// Shim: navigation's NavType under a renamed name.
package nav

typealias ArgumentType<T> = androidx.navigation.NavType<T>
