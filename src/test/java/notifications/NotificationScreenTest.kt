/*
 * Exercises the notification tab with two users registered on a local API server through MainTab.
 * In the first test, the second user calls resendVerificationEmail with the first user's slug. The
 * first user's list must then show a follow row whose clickable name opens a screen showing
 * Follow. The second test fills the list with reactions and checks that it pages: index 20 is out
 * of reach until the list is scrolled to 19, and afterwards 24 becomes reachable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package notifications

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import kotlinx.coroutines.runBlocking
import models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest
import models.PostV2TimelinePostsRequestTimelinePost
import models.TimelinePostReactionRequest
import models.TimelinePostsRequest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import testsupport.MainTab

/** The notification list: a new follower's row says what happened and opens that user's profile; its end loads the next page. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = MainTab.waitFor(rule, text)

    @Test
    fun aNewFollowersRowOpensTheirProfile() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val (_, aliceSlug) = MainTab.register("alice")
        val (bob, _) = MainTab.register("bob")
        // Made by the second user with the first user's slug, before the first user signs in.
        runBlocking { bob.resendVerificationEmail(aliceSlug) }
        // The first user signs in last, so the tab opens for that user.
        MainTab.signIn("alice")
        MainTab.open("notification").use { opened ->
            waitFor("started following you")
            // Requires the name text and a click action together, so plain text nodes with the
            // name are skipped.
            rule.onAllNodes(hasText("bob") and hasClickAction(), useUnmergedTree = false).onFirst().performClick()
            waitFor("Follow")
        }
        server.stop()
    }

    @Test
    fun scrollingToTheEndOfTheListLoadsTheNextPage() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val (alice, _) = MainTab.register("alice")
        val (bob, _) = MainTab.register("bob")
        runBlocking {
            // Five posts, each reacted to once per reaction type; the wait below expects row 24,
            // so 25 notifications in all.
            repeat(5) { alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("post $it"), emptyList())) }
            val types = alice.getTimelinePostReactionTypes().timelinePostReactionTypes.map { it.timelinePostReactionType.slug }
            alice.getTimeline("all", null).timelinePosts.forEach { post ->
                types.forEach { bob.createReaction(post.timelinePost.slug, PostV2TimelinePostsByTimelinePostSlugReactionsRequest(TimelinePostReactionRequest(it))) }
            }
        }
        MainTab.signIn("alice")
        MainTab.open("notification").use {
            waitFor("reacted")
            // onNode needs exactly one match, so the notification list must be the only node with
            // a scroll-to-index action.
            val list = rule.onNode(hasScrollToIndexAction())
            // The first page holds 20 rows; the next 5 come only once the list is scrolled to its end.
            assertTrue(runCatching { list.performScrollToIndex(20) }.isFailure)
            list.performScrollToIndex(19)
            // runCatching turns a missing-index failure into a result, so the wait retries until
            // row 24 has loaded.
            rule.waitUntil(10_000) { runCatching { list.performScrollToIndex(24) }.isSuccess }
        }
        server.stop()
    }
}
