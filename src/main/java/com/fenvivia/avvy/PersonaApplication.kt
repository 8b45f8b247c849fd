package com.fenvivia.avvy

import android.app.Application
import app.persona.SingletonComponent
import app.platform.AppContextHolder
import app.platform.PlatformModule
import app.ui4.UiModule
import appinfo.AppContext
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Application: it builds the app's SingletonComponent on first use, and Hilt's managers find
 * it here for the activities' and services' components.
 */
class PersonaApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        val appContextHolder = AppContextHolder()
        appContextHolder.context = this
        SingletonComponent(appContextHolder, UiModule(), PlatformModule())
    }

    override fun onCreate() {
        super.onCreate()
        // The request headers read the app's context and version from here.
        AppContext.context = this
        AppContext.appVersionName = packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
