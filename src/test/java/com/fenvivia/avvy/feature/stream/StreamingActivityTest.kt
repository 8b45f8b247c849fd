/*
 * Goes live from StreamingActivity with a user signed in through Firebase and registered on a
 * local API server. A first go-live tap with no title must show the empty-title message. After
 * text goes into the first editable field, the same tap must show a running clock, and the server
 * must report the stream as open. Tapping the leave control must then finish the activity and
 * leave the stream closed. Nodes are matched by text, actions, or content description, taking the
 * first match each time.
 */
package com.fenvivia.avvy.feature.stream

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInRepository
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/** Going live: an empty title shows the app's error; with a title the stream opens and its clock runs; stopping closes it. */
@RunWith(RobolectricTestRunner::class)
class StreamingActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        // JUnit makes a new instance for each test method, so this runs before each test.
        ExitGuard.install()
    }

    /**
     * Polls for up to 15 s for any node whose text contains the given text; on timeout waitUntil
     * throws.
     */
    private fun waitFor(text: String) = rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTitledStreamGoesLiveWithItsClockRunningUntilStopped() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        runBlocking {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-alice", null))
            AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), context, false)
                .registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", "alice"), null))
        }
        ActivityScenario.launch(StreamingActivity::class.java).use { scenario ->
            lateinit var activity: StreamingActivity
            // Keeps the activity so the final wait can read isFinishing after the leave tap.
            scenario.onActivity { activity = it }
            // Matches only nodes that have both the go-live text and a click action, so a plain
            // label is never tapped.
            val goLive = hasText(context.getString(R.string.streaming_go_live)) and hasClickAction()
            rule.onAllNodes(goLive).onFirst().performClick()
            waitFor(context.getString(R.string.streaming_title_empty))

            // The first node that accepts text input takes the title.
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("my stream")
            rule.onAllNodes(goLive).onFirst().performClick()
            // Live: the broadcast shows the stream's clock.
            waitFor("00:00:0")
            // Polled for up to 15 s, since the server's status can lag the clock shown on screen.
            rule.waitUntil(15_000) { server.streamStatus("alice") == "open" }

            // Stop: the stream is closed on the server and the broadcast's activity finishes.
            rule.onAllNodes(hasContentDescription(context.getString(R.string.viewing_leave))).onFirst().performClick()
            // waitForIdle runs inside each check, so Compose settles before isFinishing is read.
            rule.waitUntil(15_000) { rule.waitForIdle(); activity.isFinishing }
            // Read once, after the activity is finishing, with no further polling.
            assertEquals("closed", server.streamStatus("alice"))
        }
        server.stop()
    }
}
