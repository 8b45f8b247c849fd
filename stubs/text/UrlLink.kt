// Shim: Compose's LinkAnnotation.Url of a URL and its styles.
package text

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

fun UrlLink(url: String, styles: TextLinkStyles?) = LinkAnnotation.Url(url, styles)
