// Shim: the renamed Navigation navDeepLink { }: deepLink builds a NavDeepLink with the builder
// block given.
package app.navargs

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.navDeepLink

object NavigationDsl {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deepLink(block: Function1<*, *>): NavDeepLink = navDeepLink(block as NavDeepLinkDslBuilder.() -> Unit)
}
