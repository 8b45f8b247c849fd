// Shim: a renamed, merged class of Compose modifier factories; kind 10, the one the code makes, is
// the factory of material3's tabIndicatorOffset for its tab position.
package S

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class e_2(val tabPosition: TabPosition, val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(tabPosition) }
}
