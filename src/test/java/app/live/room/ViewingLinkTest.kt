/*
 * Runs the viewing route end to end in PersonaActivity against an ApiStubServer. alice starts a
 * stream and carol leaves a comment, then bob signs in last and is the viewer. The activity's
 * content is replaced by a NavHost holding a start destination and the viewing destination. A
 * LaunchedEffect then navigates to the stream's link URI. The test then works through the UI:
 * three likes, following and unfollowing carol from her comment's profile sheet, sending a comment
 * and leaving. Each step waits on visible text with a 15-second limit.
 */
package app.live.room

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.SemanticsNodeInteraction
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
import androidx.test.espresso.Espresso
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.account.AuthSession
import app.compose.ComposableContent
import app.coroutine.DispatchFunction
import app.graphs.GraphDestinations
import app.navargs.NavigationDsl
import app.navigation.ComposableScreenRoute
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import com.fenvivia.avvy.PersonaActivity
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.CommentRequest
import models.CommentRequest2
import models.PostStreamsRequest
import models.PostStreamsRequestStream
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInRepository
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/** A signed-in viewer opens alice's live stream from its link, likes it, comments and leaves. */
@RunWith(RobolectricTestRunner::class)
class ViewingLinkTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        ExitGuard.install()
    }

    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), context, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    /**
     * Matches text as a substring and waits up to 15 seconds for at least one node.
     */
    private fun waitFor(text: String) = rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    // The last clickable node with this text: the one in the sheet, the window over the stream.
    private fun inSheet(text: String): SemanticsNodeInteraction =
        rule.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    @Test
    fun theStreamLinkOpensTheStreamThatTakesLikesAndCommentsUntilLeft() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alice = register("alice")
        val stream = runBlocking { alice.postStreams(PostStreamsRequest(PostStreamsRequestStream("live"))).stream.also { alice.startStream(it.slug) } }
        // carol's comment exists before bob joins, so its row can be tapped to open her profile.
        register("carol").let { runBlocking { it.sendComment(stream.slug, CommentRequest(CommentRequest2("Great show"))) } }
        register("bob")
        ActivityScenario.launch(PersonaActivity::class.java).use { scenario ->
            // The viewing destination as the main tabs' graph registers it (GraphLambda), opened by
            // the stream's link.
            scenario.onActivity { activity ->
                activity.setContent {
                    val navController = rememberNavController()
                    NavHost(navController, "start") {
                        composable("start") {}
                        // Registers the viewing destination with a deep link, so navigating to the
                        // URI below opens it with streamSlug as its argument.
                        GraphDestinations.addComposable(this, "viewing", null, listOf(NavigationDsl.deepLink(DispatchFunction(17))), null, null, null, null, ComposableContent(-1098934657, ComposableScreenRoute(navController, 16), true), 250)
                    }
                    // Keyed on navController, so the navigation runs once after the first
                    // composition.
                    LaunchedEffect(navController) { navController.navigate(Uri.parse("avvy:///viewing?streamSlug=${stream.slug}")) }
                }
            }
            waitFor("alice")
            // The second number of this text follows the like count, going from 0 here to 3 after
            // the three taps.
            waitFor("1 · 0")
            repeat(3) { rule.onAllNodes(hasContentDescription(context.getString(R.string.viewing_like))).onFirst().performClick() }
            waitFor("1 · 3")
            // A commenter's profile sheet shows its own follow and unfollow.
            rule.onAllNodes(hasText("Great show", substring = true) and hasClickAction()).onFirst().performClick()
            // Tapping the comment opens carol's profile sheet. Following and unfollowing move her
            // count from 0 to 1 and back.
            waitFor("0 followers")
            inSheet(context.getString(R.string.profile_follow)).performClick()
            waitFor("1 followers")
            inSheet(context.getString(R.string.profile_unfollow)).performClick()
            waitFor("0 followers")
            Espresso.pressBack()
            // Back closes the sheet; the wait needs an exact "0 followers" node to be gone, not a
            // substring match.
            rule.waitUntil(15_000) { rule.onAllNodes(hasText("0 followers")).fetchSemanticsNodes().isEmpty() }
            // The first text field is taken to be the comment box; the sent comment then shows in
            // the stream as ": hello".
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("hello")
            rule.onAllNodes(hasContentDescription(context.getString(R.string.viewing_send))).onFirst().performClick()
            waitFor(": hello")
            rule.onAllNodes(hasContentDescription(context.getString(R.string.viewing_leave))).onFirst().performClick()
            // After leaving, the stream's comments are no longer composed, so the wait ends when
            // ": hello" is gone.
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(": hello", substring = true)).fetchSemanticsNodes().isEmpty() }
        }
        server.stop()
    }
}
