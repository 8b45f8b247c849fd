// Shim: the renamed name of AboutLibraries' parse Result; a is its libraries, b its licenses.
package bb

import com.mikepenz.aboutlibraries.util.Result

typealias b_2 = Result

val b_2.a get() = libraries
val b_2.b get() = licenses
