/*
 * Hosts the timeline screen in a small NavHost inside HiltActivity and drives it as a signed-in
 * user against a local ApiStubServer. HiltActivity gives the activity a Hilt component manager and
 * Hilt's view model factory, so the screen's Hilt view model can be created without launching
 * PersonaActivity. The test registers alice and bob and makes bob follow alice, leaving bob signed
 * in. It then checks both feeds, a reaction, the reactions screen and a comment, and confirms each
 * through alice's ApiService.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.post

import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.Robolectric
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.account.AuthSession
import app.compose.ComposableContent
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.graphs.GraphDestinations
import app.post.timeline.TimelineCallback
import com.fenvivia.avvy.PersonaApplication
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2TimelinePostsRequestTimelinePost
import models.PostV2UsersRequestUser
import models.TimelinePostsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posts.ReactionsRoute
import signin.SignInRepository
import stubs.server.ApiStubServer

/**
 * An activity whose view models come from Hilt's factory on the activity component, as PersonaActivity's
 * do, without the app's start (whose anti-tamper check would end the app during the next tests).
 */
class HiltActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Lazy, so the manager is created on first use, once the activity exists. It holds this
     * activity's generated component.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's activity factory, so Hilt view models get their injected
     * dependencies and other view models use the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the creation extras to the saved-state holder while it has none yet, so view
        // models created later can get a SavedStateHandle.
        componentManager.savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }
}

/**
 * The timeline screen as the post graph hosts it (PostScreenContent kind 1, its view model from Hilt),
 * for a signed-in user, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
    private val server = ApiStubServer()

    /**
     * Signs in as the user first, so the ApiService is built for that account. Returns the service
     * together with the user's slug from getV2UsersMe. The last user registered stays signed in.
     */
    private fun register(name: String): Pair<ApiService, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    /**
     * This is an exact text match, so waiting for "👍 1" is not satisfied by "👍 10".
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @After
    fun stop() = server.stop()

    @Test
    fun showsBothFeedsReactsAndSendsAComment() {
        // The base URL and device id are set before any registration, because register builds the
        // API client.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val (alice, aliceSlug) = register("alice")
        runBlocking { alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("hello from alice"), emptyList())) }
        // bob follows alice and is the one signed in.
        runBlocking { register("bob").first.resendVerificationEmail(aliceSlug) }

        // setup() creates, starts and resumes the activity, so it is ready for setContent.
        val activity = Robolectric.buildActivity(HiltActivity::class.java).setup()
        try {
            activity.get().setContent {
                val navController = rememberNavController()
                NavHost(navController, "post_timeline") {
                    // The timeline content is built with PostScreenContent and this NavHost's
                    // controller, so taps navigate within this NavHost.
                    val content = ComposableContent(136409200, PostScreenContent(navController, TimelineCallback(4), 1), true)
                    // Registers the content under "post_timeline", the start destination above.
                    // ReactionsRoute is added next so that the long press has a destination to
                    // open.
                    GraphDestinations.addComposable(this, "post_timeline", null, null, null, null, null, null, content, 254)
                    ReactionsRoute.addDestination(this)
                }
            }
            waitFor("hello from alice")
            // alice's name is clickable on her post in the default feed, before the following tab
            // is checked.
            rule.onAllNodes(hasText("alice") and hasClickAction()).onFirst().assertExists()
            // The following tab must still show alice's post, because bob follows her.
            rule.onAllNodes(hasText(app.getString(R.string.tab_following)) and hasClickAction()).onFirst().performClick()
            waitFor("hello from alice")

            rule.onAllNodes(hasText("👍 0")).onFirst().performClick()
            // The on-screen count goes from 0 to 1, and the server check below expects the "like"
            // reaction with a count of 1.
            waitFor("👍 1")
            val onServer = { runBlocking { alice.getTimeline("all", null) }.timelinePosts.single() }
            assertEquals(listOf("like" to 1), onServer().reactions.map { it.reaction.slug to it.count })
            // A long press on a reaction opens the users who reacted with it.
            rule.onAllNodes(hasText("👍 1")).onFirst().performTouchInput { longClick() }
            waitFor(app.getString(R.string.reactions_title))
            // Back closes the reactions screen and returns to the timeline, where the count still
            // reads 1.
            Espresso.pressBackUnconditionally()
            waitFor("👍 1")

            rule.onAllNodes(hasText(app.getString(R.string.comments_title)) and hasClickAction()).onFirst().performClick()
            // Opening comments brings up the text field, so the test waits for it before typing.
            rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("nice one")
            // The send button: an icon, its click action run where it is.
            rule.onAllNodes(hasContentDescription("Send") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // Sent: the comment is a row of the sheet, the field empty again.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("nice one") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // The post's slug is read from the server, because the test never kept it when it
            // created the post.
            val slug = onServer().timelinePost.slug
            assertEquals(listOf("nice one"), runBlocking { alice.getTimelinePostComments(slug, null) }.timelinePostComments.map { it.timelinePostComment.body })
        } finally {
            // The lifecycle is closed in finally, so the activity is torn down even when an
            // assertion fails.
            activity.pause().stop().destroy()
        }
    }
}
