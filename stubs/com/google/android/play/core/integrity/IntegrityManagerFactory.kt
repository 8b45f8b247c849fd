// Stand-in for Play Integrity's IntegrityManagerFactory (Google Play can't be reached here): makes
// the StandardIntegrityManager stand-in for the app's package.
package com.google.android.play.core.integrity

import android.content.Context

object IntegrityManagerFactory {
    @JvmStatic
    fun createStandard(context: Context): StandardIntegrityManager = StandardIntegrityManager(context.packageName)
}
