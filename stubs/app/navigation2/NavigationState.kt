// Shim: the renamed name of navigation-compose's ComposeNavigator.
package app.navigation2

typealias NavigationState = androidx.navigation.compose.ComposeNavigator
