/*
 * Opens the post details, composer and image viewer screens inside MainNavHost, which is set as
 * PersonaActivity's content, for a user registered on a local ApiStubServer. Each test calls
 * signUp first: it points the API base URL at the server, sets ANDROID_ID and signs in with
 * FirebaseAuth before registering. open then launches the activity, composes MainNavHost and
 * navigates to a deep link or a route. The nav field is assigned by that composition and read by
 * later onActivity blocks. settle polls the UI and the server, and the ApiService from signUp
 * checks results against server state.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.post

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.dranetra.ImageViewerNavArgs
import app.home.MainBottomTabState
import app.home.NoModal
import app.navhost.MainNavHost
import app.profile.ProfileInputRepository
import com.fenvivia.avvy.PersonaActivity
import com.fenvivia.avvy.PersonaApplication
import com.fenvivia.avvy.core.bridge_codegen.ApplicationBridge
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import deeplinks.PostLink
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2TimelinePostsRequestTimelinePost
import models.PostV2UsersRequestUser
import models.TimelinePostsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import posts.AvatarRoute
import posts.ReactionsRoute
import signin.SignInRepository
import stubs.server.ApiStubServer
import testsupport.ExitGuard
import text.Templates

/**
 * The post screens (details, composing, the image viewer) of the main tab's NavHost (ScreenComposable kind 1,
 * graph main_tab), opened by their links, signed in against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PostScreensTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
    private val server = ApiStubServer()
    private lateinit var nav: NavHostController

    init {
        // Runs in each test instance's constructor, so it is in place before signUp and the
        // activity start.
        ExitGuard.install()
    }

    private fun signUp(name: String): ApiService = runBlocking {
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        // The returned ApiService is built from the session's auth info and registers the user
        // with a fixed birth date and country. Tests use it to seed data on the server and to read
        // it back directly.
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    // The activity, showing the main tab's NavHost (which the main screen holds), opened at [link]: a deep link
    // or a route.
    private fun open(intent: Intent = Intent(app, PersonaActivity::class.java), link: () -> String): ActivityScenario<PersonaActivity> {
        // setContent inside onActivity composes MainNavHost as the activity's content, so the
        // tests drive that nav graph.
        val scenario = ActivityScenario.launch<PersonaActivity>(intent).onActivity {
            it.setContent {
                // The controller is built with a BottomSheetNavigator whose sheet starts hidden.
                // It is stored in nav for later navigation and route checks.
                nav = rememberNavController(BottomSheetNavigator(rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)))
                // "app_settings_about" here is the route the delete test expects to be current
                // once the post has been deleted.
                MainNavHost(nav, MainBottomTabState(null, "app_settings_about", true, NoModal), PaddingValues())
            }
        }
        // Waits for the first composition, so nav is assigned before the navigation below reads
        // it; otherwise the lateinit access would throw.
        rule.waitForIdle()
        // Strings starting with "avvy:" are deep links and are navigated as a Uri, so the graph's
        // deep-link patterns match them. Any other string is navigated as a route.
        scenario.onActivity { link().let { if (it.startsWith("avvy:")) nav.navigate(Uri.parse(it)) else nav.navigate(it) } }
        return scenario
    }

    /**
     * Runs up to 60 rounds of idling plus a 50 ms sleep, about 3 seconds in all. It never fails on
     * its own, so callers assert afterwards. After done() becomes true, the remaining rounds only
     * re-check it, which for server predicates means one request per round.
     */
    private fun settle(done: () -> Boolean) = repeat(60) { if (!done()) { ShadowLooper.idleMainLooper(); rule.waitForIdle(); Thread.sleep(50) } }

    /**
     * This is a substring match, so shown("nice") also matches "alice: nice".
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Writes a 4x4 PNG into the cache directory and returns the file, which gives the share and
     * gallery tests a readable image.
     */
    private fun png(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun ownPostOpensFromItsLinkAndIsReactedToCommentedOnAndDeleted() {
        val alice = signUp("alice")
        val slug = runBlocking {
            alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("hello"), emptyList()))
            alice.getTimeline("all", null).timelinePosts.single().timelinePost.slug
        }
        open { Templates.fill(PostLink.template, slug) }.use {
            settle { shown("hello") }
            // The first clickable node whose text contains " 0" is a reaction with a zero count.
            // Clicking it adds one reaction, which is then confirmed on the server.
            rule.onAllNodes(hasText(" 0", substring = true) and hasClickAction()).onFirst().performClick()
            settle { runBlocking { alice.getTimelinePost(slug) }.reactions.sumOf { it.count } == 1 }
            assertEquals(1, runBlocking { alice.getTimelinePost(slug) }.reactions.sumOf { it.count })

            // onFirst takes the first text field on the details screen, which is the comment
            // input, and replaces its text with "nice".
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("nice")
            // The click runs as a semantics action on the Send icon, with no touch input.
            rule.onAllNodes(hasContentDescription("Send") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            val comments = { runBlocking { alice.getTimelinePostComments(slug, null) }.timelinePostComments.map { it.timelinePostComment.body } }
            settle { comments().isNotEmpty() }
            assertEquals(listOf("nice"), comments())
            // After it is sent, the comment appears on screen as "alice: nice".
            settle { shown("alice: nice") }

            // The top bar's delete icon opens the menu's confirm dialog.
            rule.onAllNodes(hasContentDescription("Delete") and hasClickAction()).onFirst().performClick()
            // onLast picks the most recently added "OK", which is the confirm dialog's button.
            rule.onAllNodes(hasText("OK")).onLast().performClick()
            settle { !shown("hello") }
            assertEquals(0, runBlocking { alice.getTimeline("all", null) }.timelinePosts.size)
            // Once the post is deleted, the controller is back on the start route.
            it.onActivity { assertEquals("app_settings_about", nav.currentDestination?.route) }
        }
    }

    @Test
    fun detailsOpenTheReactedUsersAndTheAuthorsProfile() {
        val alice = signUp("alice")
        val slug = runBlocking {
            alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("hello"), emptyList()))
            alice.getTimeline("all", null).timelinePosts.single().timelinePost.slug
        }
        open { Templates.fill(PostLink.template, slug) }.use {
            settle { shown("hello") }
            // A long press on a reaction opens the users who reacted (the view model's NavigateToGalvaTor).
            rule.onAllNodes(hasText(" 0", substring = true) and hasClickAction()).onFirst().performTouchInput { longClick() }
            settle { shown("Reactions") }
            // Comparing with the route pattern shows that the destination is ReactionsRoute
            // itself, not just any screen that shows "Reactions".
            it.onActivity { assertEquals(ReactionsRoute.spec.routePattern, nav.currentDestination?.route) }

            // The author's name opens the author's profile.
            it.onActivity { nav.popBackStack() }
            settle { shown("hello") }
            // hasClickAction selects the author's name link among the nodes whose text contains
            // "alice".
            rule.onAllNodes(hasText("alice") and hasClickAction()).onFirst().performClick()
            // The post body disappearing shows that the screen was left, before the route is
            // checked.
            settle { !shown("hello") }
            it.onActivity { assertEquals("other_profile", nav.currentDestination?.route) }
        }
    }

    @Test
    fun sharedImageIsPostedWithTheWrittenText() {
        val alice = signUp("alice")
        val shared = Uri.parse("content://media/external/images/media/7")
        // Robolectric's content resolver serves the PNG's bytes for this content URI, the way a
        // gallery share supplies them.
        shadowOf(app.contentResolver).registerInputStream(shared, png("picked.png").inputStream())
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, shared)
        // Checks that the manifest resolves an image ACTION_SEND to PersonaActivity, before the
        // test sets the class explicitly.
        assertEquals(PersonaActivity::class.java.name, app.packageManager.resolveActivity(share, 0)?.activityInfo?.name)

        // The share waits as a pending post; the timeline opens the composer with its image.
        open(share.setClass(app, PersonaActivity::class.java)) { "post_timeline_base" }.use {
            settle { shown("Shared image") }
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Shared image from the park")
            rule.onAllNodes(hasText("Post") and hasClickAction()).onFirst().performClick()
            settle { runBlocking { alice.getTimeline("all", null) }.timelinePosts.isNotEmpty() }
            val post = runBlocking { alice.getTimeline("all", null) }.timelinePosts.single()
            assertEquals("Shared image from the park", post.timelinePost.body)
            assertEquals(1, post.attachedImageUrls.size)
            // After posting, ProfileInputRepository holds no pending input.
            assertEquals(null, ProfileInputRepository.current)
        }
    }

    @Test
    fun anUnreadableSharedImageOpensTheAppWithNothingToPost() {
        signUp("alice")
        val shared = Uri.parse("content://media/external/images/media/8")
        // The stream throws on its first read, so the shared image can never be loaded.
        shadowOf(app.contentResolver).registerInputStream(shared, object : InputStream() { override fun read(): Int = throw IOException("revoked") })
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, shared)

        open(share.setClass(app, PersonaActivity::class.java)) { "post_timeline_base" }.use {
            // settle gives the screen about 3 seconds to show the composer. The assertion below
            // then requires that it never appeared.
            settle { shown("Shared image") }
            assertEquals(false, shown("Shared image"))
            assertEquals(null, ProfileInputRepository.current)
        }
    }

    @Test
    fun imageViewerShowsThePostersNamesAndGallerySaveReportsWhetherTheImageWasWritten() {
        signUp("alice")
        // The two names passed here are the texts asserted on screen below.
        open { AvatarRoute.spec.buildRoute(ImageViewerNavArgs("Alice A", "alice", "http://127.0.0.1:1/images/x")) }.use {
            settle { shown("Alice A") }
            assertTrue(shown("alice"))

            // The gallery save Unity asks for: the image goes to the pictures folder under the file's name, and is
            // published (no longer pending) once written; a file that can't be read is reported as not saved.
            val save = ApplicationBridge.onSaveImageToGalleryAsync!!
            assertEquals(true, runBlocking { save(png("shot.png").path) })
            val resolver = shadowOf(app.contentResolver)
            // The last MediaStore insert is the saved image's row, and its values carry the file
            // name and the folder.
            val insert = resolver.insertStatements.last().contentValues
            assertEquals("shot.png" to "Pictures", insert.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) to insert.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            // The update that follows sets IS_PENDING to 0, which publishes the row.
            assertEquals(0, resolver.updateStatements.last().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
            // A path to a file that does not exist gives false.
            assertEquals(false, runBlocking { save(File(app.cacheDir, "missing.png").path) })
        }
    }
}
