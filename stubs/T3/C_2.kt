// Shim: the renamed name of Navigation's NavGraphBuilder; f is its navigator provider, d adds a
// destination built by another builder.
package T3

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder

typealias C_2 = NavGraphBuilder

val C_2.f get() = provider

fun C_2.d(builder: NavDestinationBuilder<*>) = destination(builder)
