// Shim: code the shrinker outlined from inlined Compose calls into one class. setCompositeKeyHash
// stores the hash as remembered and applies it to the node through block (what an inlined Layout
// does when inserting or when the hash changed); rememberInteractionSource makes a
// MutableInteractionSource and remembers it (the body of remember { MutableInteractionSource() }).
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
