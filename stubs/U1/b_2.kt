// Shim: the renamed name of androidx.core's TypedArrayUtils; e is hasAttribute (whether the XML
// element declares the attribute).
package U1

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object b_2 {
    fun e(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)
}
