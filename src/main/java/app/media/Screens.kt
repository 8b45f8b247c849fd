/*
 * Renders the post-details and reactions screens. Each collects its view model's uiState into
 * Compose state and passes it down to a Scaffold. Around these sit helpers that build a new Jb.f_2
 * from authorization settings and choose a camera id by lens direction. Others append a page of
 * reactors, restart navigation collection on lifecycle changes and open links in a Custom Tab. The
 * last pair copy bytes out of a zc.e_2 into a ByteBuffer, and readFully turns a short read into an
 * EOFException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.data.remote.AuthorizationInfo
import app.component.AppComponent
import app.loading.ContentPanel as LoadingIndicator
import app.locals.LocalContentPadding
import androidx.navigation.NavController as Navigator
import app.network.HttpClientSetup
import app.network.requests.ApiEnvironment
import app.post.viewmodel.LoadedUiState as PostLoaded
import app.post.viewmodel.LoadingUiState as PostLoading
import app.post.viewmodel.PostDetailsState as PostUiState
import app.post.viewmodel.PostViewModel
import feature.post_timeline.model.GalvaTorTabState as ReactionsState
import feature.post_timeline.model.ReactionTypeModel as ReactionType
import feature.post_timeline.model.UserModel as ReactorItem
import models.ReactionUsersResponse as ReactionsResponse
import theme.appColors
import u.a
import zc.S
import zc.d
import zc.y
import Jb.a
import Jb.b
import Jb.c
import galvator.GalvaTorState as ReactionsUiState
import app.reactions.GalvaTorViewModel as ReactionsViewModel
import app.ui.PostContent
import app.ui.PostTopBar
import app.ui.ReactionsContent
import app.ui.ReactionsTopBar
import java.io.EOFException
import java.nio.ByteBuffer

@Composable
fun ContentPanel(
    state: PostUiState,
    viewModel: PostViewModel
) {
    // The ambient padding is read outside the Scaffold and passed on together with the Scaffold's
    // own innerPadding, so PostContent receives both.
    val contentPadding = LocalContentPadding.current
    val containerColor = appColors().background
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { PostTopBar(viewModel) },
        containerColor = containerColor,
        content = { innerPadding -> PostContent(innerPadding, contentPadding, state, viewModel) }
    )
}

@Composable
fun LoadingOrContentPanel(
    state: PostUiState,
    viewModel: PostViewModel
) {
    // Keyed on Unit, so load runs once when this enters composition. Recomposing later, for
    // example when the state turns to loaded, doesn't reload.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // Used as a statement, so any uiState other than these two renders nothing.
    when (state.uiState) {
        PostLoading -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        PostLoaded -> ContentPanel(state, viewModel)
    }
}

@Composable
fun ObserveAndRender(viewModel: PostViewModel) {
    // Each new emission of uiState recomposes the screen with the new value.
    val state by viewModel.uiState.collectAsState()
    LoadingOrContentPanel(state, viewModel)
}

@Composable
fun ReactionPanel(
    imageState: ReactionsUiState,
    viewModel: ReactionsViewModel
) {
    val containerColor = appColors().background
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ReactionsTopBar(viewModel, imageState) },
        containerColor = containerColor,
        content = { innerPadding -> ReactionsContent(imageState, innerPadding) }
    )
}

@Composable
fun ReactionsScreen(viewModel: ReactionsViewModel) {
    val imageState by viewModel.uiState.collectAsState()
    ReactionPanel(imageState, viewModel)
}

/**
 * The returned Jb.f_2 keeps loggingConfiguration's a and c unchanged. Only its middle part is
 * rebuilt, from a fresh Jb.h_2.
 */
fun AuthorizationInfo.copyWithConfig(
    senderAccessor: (Any?) -> Unit,
    scheduleRequestTimeoutTest: (Any?) -> Unit,
    logger: (Any?) -> Unit,
    encodingsAccessor: (Any?) -> Unit,
    loggingConfiguration: Jb.f_2
): Jb.f_2 {
    val environment = ApiEnvironment.PROD
    val settings = HttpClientSetup(this, scheduleRequestTimeoutTest, logger, encodingsAccessor, senderAccessor)
    // Start from the existing configuration, then apply the settings on top of it
    val networkConfig = Jb.h_2()
    networkConfig.b(loggingConfiguration.b)
    settings(networkConfig)
    return Jb.f_2(loggingConfiguration.a, networkConfig, loggingConfiguration.c)
}

/**
 * With cameras "0" and "1" both present, returns the id of the other camera when the
 * one checked already faces the requested direction, otherwise null.
 */
@Throws(CameraAccessExceptionCompat::class)
fun u.c_2.findCameraIdForLensFacing(
    lensFacing: Int?,
    cameraIds: List<String>
): String? {
    var cameraId: String? = null
    if (lensFacing == null) return null

    // Both ids "0" and "1" must be listed, or the result is null. In CameraCharacteristics, 0 is
    // LENS_FACING_FRONT and 1 is LENS_FACING_BACK. For example, lensFacing 1 with camera "0"
    // reporting 1 returns "1". Any lensFacing other than 0 or 1 returns null.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == 1) {
            if (a("0").a(CameraCharacteristics.LENS_FACING) == 1) {
                cameraId = "1"
            }
        } else if (lensFacing == 0 &&
            a("1").a(CameraCharacteristics.LENS_FACING) == 0
        ) {
            cameraId = "0"
        }
    }
    return cameraId
}

fun buildReactionList(
    reactionType: ReactionType,
    currentList: List<ReactorItem>,
    response: ReactionsResponse,
    currentUserSlug: String
): ReactionsState {
    // isCurrentUser is true only when the user's slug equals currentUserSlug. Each follow flag is
    // true when its follow object is non-null, and the last argument is always false.
    val reactorList = response.users.map { reaction ->
        val user = reaction.user
        ReactorItem(
            user.slug,
            user.username,
            user.displayName,
            user.iconUrl,
            currentUserSlug == user.slug,
            reaction.followToCurrentUser != null,
            reaction.followFromCurrentUser != null,
            false
        )
    }
    // The new page is appended after currentList in response order, and the token is kept for
    // requesting the following page.
    return ReactionsState(
        isLoading = false,
        reaction = reactionType,
        users = currentList + reactorList,
        furtherResultToken = response.furtherResultToken
    )
}

@Composable
fun AppComponent.HandleNavigation(
    navigate: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both this and the lifecycle owner, so a change to either cancels the running
    // collection and starts a new one.
    LaunchedEffect(this, lifecycleOwner) {
        collectNavigation(lifecycleOwner, navigate)
    }
}

/**
 * Each of the three helpers passes td.f0_2.ZERO to a different builder method: p, m or d.
 */
fun zeroPadFirstField(builder: td.x_2) {
    builder.p(td.f0_2.ZERO)
}

fun zeroPadSecondField(builder: td.x_2) {
    builder.m(td.f0_2.ZERO)
}

fun zeroPadThirdField(builder: td.x_2) {
    builder.d(td.f0_2.ZERO)
}

/**
 * Launches the Custom Tabs intent through ContextCompat.startActivity, so the link is set as
 * intent data by hand and the start animation bundle is passed explicitly.
 */
fun Navigator.openLinkInCustomTab(link: String) {
    val customTabsIntent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()

    val intent = customTabsIntent.intent
    intent.data = Uri.parse(link)
    ContextCompat.startActivity(context, intent, customTabsIntent.startAnimationBundle)
}

/**
 * Copies chunks from y() until the packet is full or y() returns null, and returns the count of
 * bytes copied. For example, with 10 bytes free and chunks of 6 and 8, the first is copied whole
 * and given to S. Then 4 bytes of the second are copied, d is set to chunk.b, and 10 is returned.
 */
fun zc.e_2.drainPacketInto(packet: ByteBuffer): Int {
    var copySize = 0
    while (packet.hasRemaining()) {

        val chunk = y() ?: return copySize
        val remaining = packet.remaining()
        val chunkSize = chunk.c - chunk.b

        // Strictly less: a chunk that exactly fills the packet goes through the whole-chunk path,
        // is passed to S, and the loop ends because no room remains.
        if (remaining < chunkSize) {
            copyChunkInto(chunk, packet, remaining)
            d = chunk.b
            return copySize + remaining
        }

        copyChunkInto(chunk, packet, chunkSize)
        S(chunk)

        copySize += chunkSize
    }

    return copySize
}

fun zc.e_2.readFully(dst: ByteBuffer) {
    drainPacketInto(dst)

    // Bytes already copied stay in dst. For example, 8 needed with 5 available reports 3 more
    // bytes required.
    if (dst.hasRemaining()) {
        throw EOFException("Not enough data in packet to fill buffer: ${dst.remaining()} more bytes required")
    }
}
