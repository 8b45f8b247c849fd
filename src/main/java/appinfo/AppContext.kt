package appinfo

import android.content.Context
import com.fenvivia.localization.LocalizationHelper

/**
 * The app's context and identity as the request headers read them. The Application sets context
 * and appVersionName at start. kind is the role the instance was made for; 14 is the header source.
 */
class AppContext(val kind: Int) {
    /** The app's preferred supported language; English, the default resources, when none fits. */
    fun languageHeader(): String =
        context?.let { LocalizationHelper.getPreferredLanguage(it.resources) } ?: "en"

    companion object {
        var context: Context? = null
        var appVersionName: String? = null
    }
}
