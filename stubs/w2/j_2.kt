// Shim: the renamed EmojiEditTextHelper's internal helper of emoji2's views helper (not in the
// build): a its EditText, b the emoji text watcher (y2.i) it added to it.
package w2

import android.text.TextWatcher
import android.widget.EditText

class j_2 {
    var a: EditText? = null
    var b: TextWatcher? = null
}
