// Shim: the renamed name of Navigation's NavDeepLinkDslBuilder (what navDeepLink { } configures).
package navigation

typealias NavDeepLinkBuilder = androidx.navigation.NavDeepLinkDslBuilder
