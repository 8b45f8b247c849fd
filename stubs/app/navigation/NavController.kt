// Shim: the renamed name of Navigation's NavController; impl is its controller state.
package app.navigation

import app.navigation.impl.NavControllerImpl

typealias NavController = androidx.navigation.NavController

val NavController.impl: NavControllerImpl get() = NavControllerImpl(this)
