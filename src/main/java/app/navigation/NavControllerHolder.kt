package app.navigation

import T3.o_2

// Every kind stores the controller the same way.
class NavControllerHolder(val navController: o_2, kind: Int)
