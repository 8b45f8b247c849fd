/*
 * Covers the app's entry points under Robolectric, with a local API server in most tests. Two
 * tests start from the manifest's launcher intent after signing out of Firebase. One checks the
 * app top's title and buttons, then waits for ExitGuard to record exit status 0. The other
 * recreates the activity and checks that the Unity player's frame layout uses the new activity. A
 * third resolves two deep links to PersonaActivity without launching anything. The last signs a
 * user in, registers it, and has the application component's coordinator resolve that user.
 */
package com.fenvivia.avvy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.persona.SingletonComponent
import app.unity.UnityPlayerHolder
import auth.SignInCoordinator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInRepository
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/** The app as Android starts it: the manifest's launcher intent, then the first screen. */
@RunWith(RobolectricTestRunner::class)
class PersonaActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    init {
        // JUnit makes a new instance for each test method, so this runs before every test in the
        // class.
        ExitGuard.install()
    }

    @Test
    fun launcherShowsTheAppTopScreen() {
        // No one is signed in (an earlier test's user would be taken to the main tab).
        FirebaseAuth.getInstance().signOut()
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The !! fails at once if the package declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher intent must name PersonaActivity itself.
        assertEquals(PersonaActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<Activity>(intent).use {
            rule.onNodeWithText(context.getString(R.string.top_intro_title)).assertExists()
            // Both buttons must carry a click action, not only show their text.
            rule.onNodeWithText(context.getString(R.string.top_intro_signup_btn)).assertHasClickAction()
            rule.onNodeWithText(context.getString(R.string.top_intro_signin_btn)).assertHasClickAction()
            // The anti-tamper check flags this unsigned build and ends the app (about 4 s after).
            repeat(200) { if (ExitGuard.exitStatus == null) Thread.sleep(50) }
            // A status still null after the wait fails here as well.
            assertEquals(0, ExitGuard.exitStatus)
        }
        server.stop()
    }

    @Test
    fun aRecreatedActivityHostsAPlayerMadeWithIt() {
        FirebaseAuth.getInstance().signOut()
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Launched typed as PersonaActivity so onActivity hands back that class.
        ActivityScenario.launch<PersonaActivity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use { scenario ->
            scenario.recreate()
            // assertSame compares identity: the frame layout's context must be the recreated
            // activity, not the one it replaced.
            scenario.onActivity { assertSame(it, UnityPlayerHolder.player!!.frameLayout.context) }
        }
        server.stop()
    }

    @Test
    fun deepLinksOfBothSchemesOpenPersonaActivity() {
        // No server or activity here; only the package manager is asked.
        val context = ApplicationProvider.getApplicationContext<Context>()
        for (link in listOf("exampleapp://sign_in", "avvy:///app_top")) {
            // CATEGORY_BROWSABLE limits the match to filters declaring that category; no match
            // gives null, which the safe calls turn into a failed assertion.
            val found = context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0)
            // The link is the assertion message, so a failure names the link that did not resolve.
            assertEquals(link, PersonaActivity::class.java.name, found?.activityInfo?.name)
        }
    }

    @Test
    fun applicationComponentLoadsTheSignedInUserThroughItsApiClient() = runBlocking {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-carol", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
            .registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", "carol"), null))

        val component = app.generatedComponent() as SingletonComponent
        // The provider's instance is cast to SignInCoordinator, and resolveSignIn must return the
        // username registered just above.
        val coordinator = component.contactResolverProvider.get() as SignInCoordinator
        assertEquals("carol", coordinator.resolveSignIn().user.username)
        server.stop()
    }
}
