// Shim: the renamed EmojiEditableFactory of emoji2's views helper (package-private there, and the
// helper is not in the build): a its lock, b the one factory, c DynamicLayout's ChangeWatcher
// class. Its editables are emoji2's SpannableBuilder for that class when it was found.
package y2

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

class a_2 : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable =
        c?.let { SpannableBuilder.create(it, source) } ?: super.newEditable(source)

    companion object {
        @JvmField
        val a = Any()

        @Volatile
        @JvmField
        var b: Editable.Factory? = null

        @JvmField
        var c: Class<*>? = null
    }
}
