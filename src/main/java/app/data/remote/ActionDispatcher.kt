/*
 * Packs many unrelated callbacks into one function object. The integer kind picks the behaviour,
 * and the three captured values and the call argument are cast to whatever that kind needs. The
 * kinds build a multipart form, fill a lazy list, track dialog back stack entries, navigate,
 * handle library clicks, report screen geometry to a view model, configure Ktor requests, swap
 * image painter states and forward a picked reaction. A kind paired with captured values of the
 * wrong types fails with ClassCastException only when it is invoked, not when it is built.
 */
package app.data.remote

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo
import com.mikepenz.aboutlibraries.entity.Library
import destinations.Destination
import app.facetracking.FaceTrackingViewModel as DisplayViewModel
import display.ScreenInfoUpdate
import effects.DisposeCallback
import app.network.requests.ResourceUrlBuilder as RequestUrl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import notifications.NullLambda
import app.profile.CountryListItem
import kotlinx.coroutines.launch
import app.items.IndexedContentType
import models.CommentRequest as CreateRequest
import models.DeleteReactionRequest as DeleteRequest
import models.TimelinePostCommentRequest as SendRequest
import models.LikeRequest as SubmitRequest
import models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest as UpdateRequest
import reactions.Reaction
import reactions.ReactionTarget

// Each kind is a separate callback; what the three captured values hold depends on it.
@OptIn(InternalAPI::class)
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Moves currentRoute into first and destination into second and fixes kind 3, the layout that
     * branch 3 reads.
     */
    constructor(destination: Destination, currentRoute: String, navController: NavController) :
        this(currentRoute, destination, navController, 3)

    /**
     * Moves the String argument into first, so the argument order here differs from the primary
     * constructor.
     */
    constructor(second: Any?, first: String, kind: Int, third: Any?) : this(first, second, third, kind)

    /**
     * Most branches return Unit, but kind 2 returns a DisposeCallback and kind 12 returns an
     * AsyncImagePainter.State, so callers must know which kind they hold.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            (param as FormBuilder).apply {
                val purpose = first as String
                val contentType = third as ContentType
                // The part names are sent with literal quote characters around them.
                append("\"purpose\"", purpose)
                append("\"file\"", second as ByteArray, Headers.build {
                    append(HttpHeaders.ContentType, contentType.toString())
                    // The filename joins purpose and the content subtype: purpose "avatar" with
                    // image/png gives filename="avatar.png".
                    append(HttpHeaders.ContentDisposition, "filename=\"$purpose.${contentType.contentSubtype}\"")
                })
            }
            Unit
        }
        1 -> {
            // Every row closes over the whole list and the other captured values, and the index
            // picks the row.
            val items = second as List<Any?>
            (param as LazyListScope).items(
                items.size,
                null,
                IndexedContentType(4, NullLambda.instance, items),
                { index -> CountryListItem(0, items, third, first).apply { invoke(index) } }
            )
            Unit
        }
        2 -> {
            val entry = second as NavBackStackEntry
            val entries = first as SnapshotStateList<NavBackStackEntry>
            // The entry is added before the dispose callback is built; that callback gets the
            // navigator, entry and list under its own kind 4.
            entries.add(entry)
            DisposeCallback(third as DialogNavigator, entry, entries, 4)
        }
        3 -> {
            val destination = second as Destination
            val route = destination.route
            // Navigation happens only when the destination route differs from the current one, so
            // tapping the current destination does nothing.
            if (route == first as String) {
                Unit
            } else {
                (third as NavController).navigate(route)
                Unit
            }
        }
        4 -> {
            val uriHandler = third as UriHandler
            val library = param as Library
            // Only the first license is looked at; a library with no licenses falls through every
            // branch and does nothing.
            val license = library.licenses.firstOrNull()
            val onLibraryClick = first as ((Library) -> Unit)?
            if (onLibraryClick != null) {
                onLibraryClick(library)
            } else if (!license?.licenseContent?.replace("\n", "<br />").isNullOrBlank()) {
                (second as MutableState<Library?>).value = library
            } else if (!license?.url.isNullOrBlank()) {
                val url = license?.url
                if (url != null) {
                    try {
                        // Any failure to open the URI is caught and printed, so the click never
                        // throws.
                        uriHandler.openUri(url)
                    } catch (e: Throwable) {
                        println("Failed to open url: $url")
                    }
                }
            }
            Unit
        }
        5 -> {
            // The action runs only for non-blank text, but the keyboard is hidden either way, and
            // a null controller is skipped.
            if (!(first as String).isBlank()) {
                (second as () -> Unit)()
            }
            (third as SoftwareKeyboardController?)?.hide()
            Unit
        }
        6 -> {
            val size = (param as LayoutCoordinates).size
            val viewModel = first as DisplayViewModel
            val context = second as Context
            val safeAreaInsets = third as Rect
            // Screen info is sent at most once per view model, and only while its state marks the
            // view as active.
            if (viewModel.state.value.isActiveView && !viewModel.screenInfoSent) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // API 30 and above read the current window bounds; older versions ask the default
                // display for its real size. Either way the point is the window or display size,
                // while size is the measured layout.
                val point = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = windowManager.currentWindowMetrics
                    val bounds = metrics.bounds
                    Point(bounds.width(), bounds.height())
                } else {
                    val display: Display = windowManager.defaultDisplay
                    Point().also { display.getRealSize(it) }
                }
                val screenInfo = ScreenInfo(
                    point.x,
                    point.y,
                    size.width,
                    size.height,
                    safeAreaInsets.top,
                    safeAreaInsets.bottom,
                    safeAreaInsets.left,
                    safeAreaInsets.right,
                )

                val displayType = viewModel.displayType
                // Display type and screen info are saved on the view model before the update
                // coroutine is launched.
                viewModel.reportedDisplayType = displayType
                viewModel.screenInfo = screenInfo
                viewModel.viewModelScope.launch(
                    block = ScreenInfoUpdate(viewModel, displayType, screenInfo, false, null)
                )
                // The flag is set once the coroutine is launched, not when it finishes, so a
                // failed update is not retried here.
                viewModel.screenInfoSent = true
            }
            Unit
        }
        // Kinds 7 to 11 share one shape: HTTP method, a URL built from the ApiService, the slug in
        // first and an endpoint number, the body or NullBody when it is null, and a bodyType fixed
        // to the request class even when the body is empty.
        7 -> {
            (param as HttpRequestBuilder).apply {
                method = HttpMethod.Companion.Post
                url(RequestUrl(third as ApiService, first as String, 1))
                body = (second as CreateRequest?) ?: NullBody
                bodyType = typeInfo<CreateRequest>()
            }
            Unit
        }
        8 -> {
            (param as HttpRequestBuilder).apply {
                method = HttpMethod.Companion.Post
                url(RequestUrl(third as ApiService, first as String, 10))
                body = (second as SubmitRequest?) ?: NullBody
                bodyType = typeInfo<SubmitRequest>()
            }
            Unit
        }
        9 -> {
            (param as HttpRequestBuilder).apply {
                method = HttpMethod.Companion.Post
                url(RequestUrl(third as ApiService, first as String, 12))
                body = (second as SendRequest?) ?: NullBody
                bodyType = typeInfo<SendRequest>()
            }
            Unit
        }
        10 -> {
            (param as HttpRequestBuilder).apply {
                // Unlike the other request kinds, this one is a DELETE, and it can still carry a
                // body.
                method = HttpMethod.Companion.Delete
                url(RequestUrl(third as ApiService, first as String, 11))
                body = (second as DeleteRequest?) ?: NullBody
                bodyType = typeInfo<DeleteRequest>()
            }
            Unit
        }
        11 -> {
            (param as HttpRequestBuilder).apply {
                method = HttpMethod.Companion.Post
                url(RequestUrl(third as ApiService, first as String, 13))
                body = (second as UpdateRequest?) ?: NullBody
                bodyType = typeInfo<UpdateRequest>()
            }
            Unit
        }
        12 -> {
            // A Loading state takes the placeholder painter when one is given. An Error caused by
            // NullRequestDataException uses the fallback, and other errors use the error painter.
            // Any missing painter, or any other state, leaves the state unchanged.
            when (val state = param as AsyncImagePainter.State) {
                is AsyncImagePainter.State.Loading -> {
                    val placeholder = first as Painter?
                    if (placeholder != null) AsyncImagePainter.State.Loading(placeholder) else state
                }
                is AsyncImagePainter.State.Error -> if (state.result.throwable is NullRequestDataException) {
                    val fallback = second as Painter?
                    if (fallback != null) AsyncImagePainter.State.Error(fallback, state.result) else state
                } else {
                    val error = third as Painter?
                    if (error != null) AsyncImagePainter.State.Error(error, state.result) else state
                }
                else -> state
            }
        }
        else -> {
            // Covers kind 13 and any unlisted kind: it forwards the target id with the reaction,
            // then sets the captured boolean state to false.
            val reaction = param as Reaction
            (first as (String, Reaction) -> Unit).invoke((second as ReactionTarget).id, reaction)
            (third as MutableState<Boolean>).value = false
            Unit
        }
    }
}
