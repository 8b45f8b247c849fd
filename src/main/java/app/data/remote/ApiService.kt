/*
 * Wraps each API endpoint as a suspend call that fills a fresh HttpRequestBuilder through a
 * configure lambda and sends it on the secondary client. The helpers endpoint, resource and page
 * build those lambdas. Each one sets the method through HashHelper.resolveMethod, sets the URL
 * through a builder from app.network.requests or a string built from primary.value, and may set a
 * body. Methods with a model return type then decode the response with body(). Methods returning
 * Unit read no body, so they report failure only through an exception. Exceptions from the client
 * reach the caller, except in isUserNameTaken, which turns a 409 into true. Several methods only
 * forward to another one under a second name.
 */
package app.data.remote

import A.e_2
import Vb.b
import Vb.f
import ac.F_2
import ac.b_2
import app.network.requests.AppLaunchUrlBuilder
import app.network.requests.EndpointUrlBuilder
import app.network.requests.ReactionUsersUrlBuilder
import app.network.requests.RequestConfigurer
import app.network.requests.ResourceUrlBuilder
import app.network.requests.SimpleRequestConfigurer
import helpers.HashHelper
import com.fenvivia.persona.domain.error.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.InternalSerializationApi
import models.AuthLoginResponse
import models.CoinPackagesResponse
import models.CommentRequest
import models.CreateCommentResponse
import models.DeleteReactionRequest
import models.GetV2AppLaunchInfo200Response
import models.GetV2InAppNotifications200Response
import models.GetV2TimelinePostReactionTypes200Response
import models.GetV2UsersByUserSlug200Response
import models.GetV2UsersByUserSlugFollowingUsers200Response
import models.GetV2UsersMe200Response
import models.ImageUrlResponse
import models.LikeRequest
import models.PostStreamsRequest
import models.PostUsersRequest
import models.PostV2DeviceCurrentFcmTokenRequest
import models.PostV2StreamsByStreamSlugComments201Response
import models.PostV2StreamsResponse
import models.PostV2TimelinePostsByTimelinePostSlugReactions201Response
import models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest
import models.PutV2UsersMeRequest
import models.ReactionUsersResponse
import models.TimelinePostCommentRequest
import models.TimelinePostCommentsResponse
import models.TimelinePostResponse
import models.TimelinePostsRequest
import models.TimelinePostsResponse
import models.UserFollowersResponse
import models.UserProfileResponse
import models.UserResponse
import ui.UiState

/**
 * The app's API: one method per endpoint, each building its request with the request builders of
 * app.network.requests and reading the answer with the model's own serializer. [primary] holds the
 * base URL the builders read; [secondary] is the HttpClient that sends the requests.
 */
@OptIn(InternalSerializationApi::class)
class ApiService(
    @JvmField val primary: UiState,
    @JvmField val secondary: HttpClient,
) {
    /**
     * SimpleRequestConfigurer code 0 sets up the whole request; the answer is decoded into the
     * return type.
     */
    suspend fun getV2UsersMe(): GetV2UsersMe200Response = send(SimpleRequestConfigurer(this, 0)).body()

    suspend fun getTimelinePostReactionTypes(): GetV2TimelinePostReactionTypes200Response =
        send(SimpleRequestConfigurer(this, 1)).body()

    /**
     * This forwards to getTimelinePostReactionTypes, so both names make the same request.
     */
    suspend fun getReactionTypes(): GetV2TimelinePostReactionTypes200Response = getTimelinePostReactionTypes()

    suspend fun getCoinPackages(): CoinPackagesResponse = send(SimpleRequestConfigurer(this, 2)).body()

    suspend fun sync(): AuthLoginResponse = send(SimpleRequestConfigurer(this, 3)).body()

    /**
     * The request object is serialized by the client's JSON content negotiation, and the answer is
     * decoded as UserResponse.
     */
    suspend fun registerUser(request: PostUsersRequest): UserResponse =
        send(endpoint("POST", 1, request)).body()

    suspend fun updateCurrentUser(request: PutV2UsersMeRequest): UserProfileResponse =
        send(endpoint("PUT", 0, request)).body()

    suspend fun postStreams(request: PostStreamsRequest): PostV2StreamsResponse =
        send(endpoint("POST", 2, request)).body()

    /**
     * Only a thrown exception tells the caller that this call failed, because the answer's body is
     * never read.
     */
    suspend fun postDeviceCurrentFcmToken(request: PostV2DeviceCurrentFcmTokenRequest) {
        send(endpoint("POST", 9, request))
    }

    /**
     * This forwards to postDeviceCurrentFcmToken unchanged.
     */
    suspend fun updateDeviceFcmToken(request: PostV2DeviceCurrentFcmTokenRequest) = postDeviceCurrentFcmToken(request)

    /**
     * It takes the same steps as endpoint with code 8, but the body is the ready multipart form,
     * which Ktor sends as it is, with its own content type.
     */
    suspend fun uploadForm(form: MultiPartFormDataContent): ImageUrlResponse = send {
        it.b = HashHelper.resolveMethod("POST", it, "<set-?>")
        it.f(EndpointUrlBuilder(this, 8))
        it.setBody(form)
    }.body()

    /**
     * RequestConfigurer code 3 builds the request from the post slug.
     */
    suspend fun getTimelinePost(timelinePostSlug: String): TimelinePostResponse =
        send(RequestConfigurer(this, timelinePostSlug, 3)).body()

    /**
     * This gets one page of a post's comments through page(). With a null token, no
     * further_result_token is passed on, so the first page is fetched. The next call passes the
     * token from the previous answer.
     */
    suspend fun getTimelinePostComments(timelinePostSlug: String, furtherResultToken: String?): TimelinePostCommentsResponse =
        send(page("timeline_posts", timelinePostSlug, "comments", furtherResultToken)).body()

    /**
     * This is a POST through resource code 12, with the comment request as the body.
     */
    suspend fun createTimelinePostComment(timelinePostSlug: String, request: TimelinePostCommentRequest): CreateCommentResponse =
        send(resource("POST", timelinePostSlug, 12, request)).body()

    /**
     * This is a DELETE through resource code 4 with no body; the answer is not read.
     */
    suspend fun deleteTimelinePost(timelinePostSlug: String) {
        send(resource("DELETE", timelinePostSlug, 4))
    }

    /**
     * This is a POST through resource code 11, with the reaction request as the body.
     */
    suspend fun createReaction(
        timelinePostSlug: String,
        request: PostV2TimelinePostsByTimelinePostSlugReactionsRequest,
    ): PostV2TimelinePostsByTimelinePostSlugReactions201Response =
        send(resource("POST", timelinePostSlug, 11, request)).body()

    /**
     * This is a DELETE that carries a body, so it uses the resource overload that sets a body
     * after the method and URL.
     */
    suspend fun deleteReaction(timelinePostSlug: String, request: DeleteReactionRequest) {
        send(resource("DELETE", timelinePostSlug, 13, request))
    }

    /**
     * ReactionUsersUrlBuilder is given the request builder itself, together with both slugs and
     * the optional page token.
     */
    suspend fun getGalvaTor(timelinePostSlug: String, reactionTypeSlug: String, furtherResultToken: String?): ReactionUsersResponse =
        send { it.f(ReactionUsersUrlBuilder(this, timelinePostSlug, reactionTypeSlug, furtherResultToken, it)) }.body()

    suspend fun getUserFollowers(userSlug: String, furtherResultToken: String?): UserFollowersResponse =
        send(page("users", userSlug, "follower_users", furtherResultToken)).body()

    suspend fun getUserFollowing(userSlug: String, furtherResultToken: String?): GetV2UsersByUserSlugFollowingUsers200Response =
        send(page("users", userSlug, "following_users", furtherResultToken)).body()

    // Whether [username] is taken (GET v2/check_username?v=): the server answers 409 for a taken
    // name.
    suspend fun isUserNameTaken(username: String): Boolean = try {
        // Any answer that is not an error means the name is free.
        send(RequestConfigurer(this, username, 0))
        false
    } catch (e: ApiException) {
        // Only a 409 counts as taken. Any other error is rethrown, so a server failure is never
        // read as a taken name. For example, a 409 returns true, a 200 returns false and a 500
        // throws.
        if (e.statusCode != 409) throw e
        true
    }

    // Follows the user [userSlug] (POST v2/users/{slug}/follow): ProfileViewModel.followUser calls
    // it, through SignUpValidator, under this name when following.
    suspend fun resendVerificationEmail(userSlug: String) {
        send(RequestConfigurer(this, userSlug, 4))
    }

    // Unfollows the user [userSlug] (DELETE v2/users/{slug}/follow), the other branch of followUser.
    suspend fun deleteCurrentUser(userSlug: String) {
        send(RequestConfigurer(this, userSlug, 2))
    }

    /**
     * RequestConfigurer code 8 builds the request from the stream slug; no answer is read.
     */
    suspend fun startStream(streamSlug: String) {
        send(RequestConfigurer(this, streamSlug, 8))
    }

    /**
     * RequestConfigurer code 5 builds the request from the stream slug; no answer is read.
     */
    suspend fun stopStream(streamSlug: String) {
        send(RequestConfigurer(this, streamSlug, 5))
    }

    // A viewer leaves the stream [streamSlug] (POST v2/streams/{slug}/unwatch).
    suspend fun leaveStream(streamSlug: String) {
        send(RequestConfigurer(this, streamSlug, 9))
    }

    /**
     * This is a POST through resource code 10, with the like request as the body; the answer is
     * not read.
     */
    suspend fun likeStream(streamSlug: String, request: LikeRequest) {
        send(resource("POST", streamSlug, 10, request))
    }

    /**
     * RequestConfigurer code 1 builds the request from the user slug, and the answer is decoded
     * into the user model.
     */
    suspend fun getUser(userSlug: String): GetV2UsersByUserSlug200Response =
        send(RequestConfigurer(this, userSlug, 1)).body()

    /**
     * RequestConfigurer code 7 builds the request from the stream slug, and the answer is decoded
     * as PostV2StreamsResponse.
     */
    suspend fun fetchT3Response(streamSlug: String): PostV2StreamsResponse =
        send(RequestConfigurer(this, streamSlug, 7)).body()

    /**
     * This is a POST through resource code 1, with the comment as the body.
     */
    suspend fun sendComment(streamSlug: String, request: CommentRequest): PostV2StreamsByStreamSlugComments201Response =
        send(resource("POST", streamSlug, 1, request)).body()

    // The in-app notifications page after [furtherResultToken].
    suspend fun fetchUnitWithTen(furtherResultToken: String?): GetV2InAppNotifications200Response =
        send(RequestConfigurer(this, furtherResultToken, 10)).body()

    // One page of the timeline of [type] ("regional" or "following_users") after
    // [furtherResultToken]. The first commit lacks the timeline's request builder; "type" is the
    // query name the stand-in server reads.
    suspend fun getTimeline(type: String, furtherResultToken: String?): TimelinePostsResponse = send {
        // The URL is primary.value cast to String with the path appended, so the base value must
        // end with a slash for the path to join correctly.
        it.b = HashHelper.resolveMethod("GET", it, "<set-?>")
        it.f { F_2.b(this, "${primary.value as String}v2/timeline_posts") }
        // The type parameter is passed on every time, while further_result_token is passed on only
        // when a token is given, so a null token asks for the first page.
        e_2.w(it, "type", type)
        furtherResultToken?.let { token -> e_2.w(it, "further_result_token", token) }
    }.body()

    // Posts to the timeline: the post's body and the URLs of its uploaded images.
    suspend fun createTimelinePost(request: TimelinePostsRequest) {
        // This uses the same path as getTimeline, but with POST and the request as the body; the
        // answer is not read.
        send {
            it.b = HashHelper.resolveMethod("POST", it, "<set-?>")
            it.f { F_2.b(this, "${primary.value as String}v2/timeline_posts") }
            it.setBody(request)
        }
    }

    /**
     * This forwards to getTimeline with the same arguments.
     */
    suspend fun getDraneTra(type: String, furtherResultToken: String?) = getTimeline(type, furtherResultToken)

    /**
     * This is another forward to getTimeline.
     */
    suspend fun fetchTimeline(type: String, furtherResultToken: String?) = getTimeline(type, furtherResultToken)

    /**
     * AppLaunchUrlBuilder is given generateSlug and the request builder itself.
     */
    suspend fun getAppLaunchInfo(generateSlug: Boolean): GetV2AppLaunchInfo200Response =
        send { it.f(AppLaunchUrlBuilder(this, generateSlug, it)) }.body()

    // A request with a body, to a path without an id (EndpointUrlBuilder code).
    private inline fun <reified T> endpoint(method: String, code: Int, body: T): (HttpRequestBuilder) -> Unit = {
        it.b = HashHelper.resolveMethod(method, it, "<set-?>")
        it.f(EndpointUrlBuilder(this, code))
        it.setBody(body)
    }

    // A request to one resource (ResourceUrlBuilder code).
    private fun resource(method: String, id: String, code: Int): (HttpRequestBuilder) -> Unit = {
        it.b = HashHelper.resolveMethod(method, it, "<set-?>")
        it.f(ResourceUrlBuilder(this, id, code))
    }

    /**
     * The body-less overload sets the method and URL, and this one then adds the body. Being
     * inline and reified lets setBody know T's type for JSON serialization.
     */
    private inline fun <reified T> resource(method: String, id: String, code: Int, body: T): (HttpRequestBuilder) -> Unit = {
        resource(method, id, code)(it)
        it.setBody(body)
    }

    // A GET of one page of a resource's list, "<base>v2/<kind>/<slug>/<list>"; the paths are those
    // the API's model names tell (GetV2UsersByUserSlugFollowerUsers200Response, ...).
    private fun page(kind: String, slug: String, list: String, furtherResultToken: String?): (HttpRequestBuilder) -> Unit = {
        it.b = HashHelper.resolveMethod("GET", it, "<set-?>")
        it.f { F_2.b(this, "${primary.value as String}v2/$kind/${b_2.g(slug, false)}/$list") }
        furtherResultToken?.let { token -> e_2.w(it, "further_result_token", token) }
    }

    /**
     * Each call starts a new builder, and configure must set everything before the request runs.
     * The client's plugins, such as auth, retry and response validation, apply during
     * secondary.request.
     */
    private suspend fun send(configure: (HttpRequestBuilder) -> Unit): HttpResponse {
        val request = HttpRequestBuilder()
        configure(request)
        return secondary.request(request)
    }
}
