// Shim: the renamed name of Navigation's NavType companion; f is NavType.StringType.
package T3

import androidx.navigation.NavType

object K_2 {
    @JvmField
    val f: NavType<String?> = NavType.StringType
}
