// Shim: the renamed name of Navigation's NavArgumentBuilder; a(type) sets its type, and a is its
// argument builder (the builder itself here), whose b is nullable.
package T3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias i = NavArgumentBuilder

fun i.a(type: NavType<*>) { this.type = type }

val i.a: NavArgumentBuilder get() = this

var i.b: Boolean
    get() = nullable
    set(value) { nullable = value }
