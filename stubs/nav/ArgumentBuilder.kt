// Shim: navigation's NavArgumentBuilder under a renamed name.
package nav

typealias ArgumentBuilder = androidx.navigation.NavArgumentBuilder
