/*
 * Grants the notification permission, opens the main tab by deep link, and taps the timeline tab.
 * It then waits until the local API server holds an FCM token for the registered user's slug.
 * MainTab.register supplies that slug as the second part of its pair.
 */
package com.fenvivia.avvy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStubServer
import testsupport.ExitGuard
import testsupport.MainTab

/**
 * The timeline asks for the notification permission; granted, the app's FCM token (the messaging
 * stand-in's) reaches the signed-in user's device on the server (updateDeviceFcmToken).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun theGrantedPermissionSendsTheTokenToTheServer() {
        ExitGuard.install()
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
        // Only the slug is kept; it is the key the server's fcmToken lookup takes.
        val (_, slug) = MainTab.register("fern")
        // As at a process start: the manifest's provider initialises Firebase (Robolectric creates
        // providers only when first asked for).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // Granted on the application's shadow before the activity starts; the test never answers a
        // permission request itself.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setPackage keeps the view intent to this app's package.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://main_tab")).setPackage(app.packageName)
        ActivityScenario.launch<Activity>(intent).use {
            val timeline = app.getString(R.string.bottom_tab_drane_tra)
            // Polls for up to 5 s until the timeline tab's label is composed.
            rule.waitUntil(5000) { rule.onAllNodesWithText(timeline).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(timeline).performClick()
            // Each poll first idles the main looper, so posted work runs before the server is
            // asked; it gives up after 10 s.
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); server.fcmToken(slug) != null }
            // Checks once more after the wait, on the same lookup.
            assertNotNull(server.fcmToken(slug))
        }
        server.stop()
    }
}
