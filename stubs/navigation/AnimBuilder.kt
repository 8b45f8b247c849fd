// Shim: the renamed name of Navigation's AnimBuilder; enterAnim and exitAnim are its enter and
// exit.
package navigation

typealias AnimBuilder = androidx.navigation.AnimBuilder

var AnimBuilder.enterAnim: Int
    get() = enter
    set(value) { enter = value }

var AnimBuilder.exitAnim: Int
    get() = exit
    set(value) { exit = value }
