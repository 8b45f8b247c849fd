/*
 * Opens the main tab through a deep link for a user who is signed in with Firebase and registered
 * on a local API server. The view intent is limited to the app's package. The test waits for the
 * home tab label, then checks that all four bottom tab labels exist. Last, it waits until the
 * Unity player's frame layout has been attached to a parent view.
 */
package com.fenvivia.avvy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.unity.UnityPlayerHolder
import app.data.factory.AuthRepositoryFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInRepository
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/** A signed-in user's main tab, opened by its link as Android starts the app: its four tabs and the avatar hosted. */
@RunWith(RobolectricTestRunner::class)
class MainTabTest {
    /**
     * An empty rule: the deep-link launch below creates the activity, and the rule finds its
     * Compose nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun mainTabLinkOpensTheTabsWithTheirBottomBar() {
        // Installed first, before the server starts or any activity is launched.
        ExitGuard.install()
        val server = ApiStubServer()
        // start() runs inside the template, so the URL carries the port it returns.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-dave", null))
        runBlocking {
            AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
                .registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", "dave"), null))
        }
        // setPackage keeps the view intent to this app's package.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://main_tab")).setPackage(app.packageName)
        ActivityScenario.launch<Activity>(intent).use {
            // Polls for up to 5 s until the home tab's label is composed; on timeout waitUntil
            // throws.
            rule.waitUntil(5000) { rule.onAllNodesWithText(app.getString(R.string.bottom_tab_avatar_home)).fetchSemanticsNodes().isNotEmpty() }
            // Each label is looked up by its string resource, so the check follows the strings of
            // the test's configuration.
            for (tab in listOf(R.string.bottom_tab_avatar_home, R.string.bottom_tab_drane_tra, R.string.bottom_tab_notification, R.string.bottom_tab_my_profile)) {
                rule.onNodeWithText(app.getString(tab)).assertExists()
            }
            // The home tab hosts the avatar's view, the Unity player's.
            rule.waitUntil(5000) { UnityPlayerHolder.player?.frameLayout?.parent != null }
        }
        // Runs after use has closed the scenario.
        server.stop()
    }
}
