// Shim: the renamed NavDeepLink of navigation, built from its URI pattern.
package navigation

typealias UriPatternMatcher = androidx.navigation.NavDeepLink
