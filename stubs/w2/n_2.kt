// Shim: the renamed font-request metadata loader of emoji2: the context and request that
// w2.o_2, the font request config, is made from.
package w2

import android.content.Context
import androidx.core.provider.FontRequest

class n_2(val context: Context, val request: FontRequest)
