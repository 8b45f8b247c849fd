// Shim: the renamed name of Navigation's NavDeepLinkDslBuilder; b is its uriPattern.
package T3

import androidx.navigation.NavDeepLinkDslBuilder

typealias w_2 = NavDeepLinkDslBuilder

var w_2.b: String?
    get() = uriPattern
    set(value) { uriPattern = value }
