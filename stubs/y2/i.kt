// Shim: the renamed EmojiTextWatcher of emoji2's views helper (package-private there, and the
// helper is not in the build): as the text of its EditText grows, it has emoji2's EmojiCompat
// process the new text, once EmojiCompat is loaded.
package y2

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

class i(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {
        if (editText.isInEditMode || before > after || s !is Spannable || !EmojiCompat.isConfigured()) return
        if (EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + after)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
