/*
 * Collects static helpers for the app: stream copying and byte reading, Ktor channel read and
 * commit steps, argument and index checks that throw on bad input, text scanning over index
 * ranges, view-model lookup, a lazily built main-thread Handler, notification and media-metrics
 * setup, and several Compose screens that drive the composer directly. Each screen folds its
 * parameters into a dirty bit mask, three bits per parameter above bit 0, and uses that mask to
 * decide whether to run its body; when composer.r() returns a scope, it stores a restart lambda
 * built from the original changed value. The route functions read a view model's uiState and pass
 * it, with the view model, to the matching screen, shifting the mask so each parameter's bits land
 * in the callee's slot. The only shared mutable state is mainHandler, which is created once under
 * a class lock. failure and throwIfFailed work as a pair: the first wraps a Throwable in Fc.p_2
 * and the second rethrows it.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import app.comments.CommentInputContent
import app.comments.CommentsSectionRestartLambda
import app.comments.list.CommentListKt
import app.data.remote.AuthRepository
import app.data.remote.StreamRepository
import app.detail.DetailActions
import app.detail.DetailComposableSingletons
import app.detail.DetailState as DetailUiState
import app.detail.DetailViewModel
import app.feed.FeedEventsEffect
import app.feed.FeedScreenContent
import app.feed.FeedUiState
import app.feed.FeedViewModel
import app.follow.FollowComposableSingletons
import app.follow.FollowListRestartLambda
import app.follow.FollowPagerContent
import app.follow.FollowPagerSyncEffect
import app.follow.FollowTabIndicator
import app.follow.FollowUiState
import app.follow.FollowViewModel
import app.follow.FollowersLoadMoreEffect
import app.follow.FollowingLoadMoreEffect
import app.follow.screen.FollowScreenContent
import wrappers.ClickLambda
import app.ui.content.ScreenContentLambda
import app.ui.counts.CountsRowRestartLambda
import app.ui.invalidate.InvalidateLambda
import app.ui.list.ListEndReachedLambda
import app.ui.locals.LocalsKt
import app.ui.message.MessageHost
import app.ui.recompose.RecomposeLambda
import app.ui.restart.RestartLambda
import app.ui.restartable.RestartableLambda
import app.ui.tabs.PageCountLambda
import app.ui.tabs.TabsLambda
import app.ui.theme.AppColorsKt
import app.ui.theme.AppTypographyKt
import app.ui.theme.Dimens
import app.ui.topbar.ResumeOnCloseLambda
import app.ui.topbar.TopBarLambda
import app.ui.transition.TransitionSpecLambda
import app.ui.update.UpdateScopeLambda
import com.google.android.gms.common.internal.J_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.o_2
import com.google.firebase.messaging.q_2
import f0.M_2
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionModel
import feature.post_timeline.model.ReactionTypeModel
import hd.F_2
import io.ktor.utils.io.E_2
import io.ktor.utils.io.U_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import models.DeleteReactionRequest
import models.DeleteTimelinePostReactionRequestReaction
import models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest
import models.TimelinePostReactionRequest
import unnamed.CompositeKeyHashKt
import J0.r_2
import K7.A_2
import Q0.D_2
import Q0.H_2
import W.p0
import W2.m_2
import ac.h_2
import ac.v_2
import ac.w_2
import t0.b3_2
import t0.k2_2
import t0.q2_2
import t0.r3_2
import x0.U0_2
import x0.j_2

object UtilsKt {

    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    const val KIND_NONE = 0
    const val STATE_NONE = 0
    const val FLAG_NONE = 0

    /**
     * Reads the Content-Type entry through request.a().d and hands the raw text to A8.b_2.w; when
     * the header is missing, the method returns null without calling the parser.
     */
    @JvmStatic
    fun requestContentType(request: v_2): h_2? {
        val contentType = request.a().d("Content-Type")
        if (contentType != null) {
            return A8.b_2.w(contentType)
        } else {
            return null
        }
    }

    /**
     * Same steps as requestContentType, except the header is read from the response through a().n.
     */
    @JvmStatic
    fun responseContentType(response: w_2): h_2? {
        val contentType = response.a().n("Content-Type")
        if (contentType != null) {
            return A8.b_2.w(contentType)
        } else {
            return null
        }
    }

    /**
     * Copies until read returns a negative count, reusing one 8192-byte buffer; a read of 0 writes
     * nothing and the loop reads again. The stream is not closed, and an IOException from read
     * propagates while the bytes already copied stay in out.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(stream: InputStream, out: ByteArrayOutputStream) {
        val buffer = ByteArray(8192)
        var bytesRead = stream.read(buffer)
        while (bytesRead >= 0) {
            out.write(buffer, 0, bytesRead)
            bytesRead = stream.read(buffer)
        }
    }

    /**
     * Wraps the exception in Fc.p_2; throwIfFailed recognises that type and rethrows the same
     * Throwable from its a field.
     */
    @JvmStatic
    fun failure(exception: Throwable): Fc.p_2 {
        return Fc.p_2(exception)
    }

    /**
     * Each argument goes through J_2.h with its own message, in the order listener, looper,
     * listener type, and only then is p_2 built from the same three values.
     */
    @JvmStatic
    fun createListenerHolder(
        looper: Looper?,
        listener: Any?,
        listenerType: String?
    ): com.google.android.gms.common.api.internal.p_2 {
        J_2.h(listener, "Listener must not be null")
        J_2.h(looper, "Looper must not be null")
        J_2.h(listenerType, "Listener type must not be null")
        return com.google.android.gms.common.api.internal.p_2(looper, listener, listenerType)
    }

    // Offset along the pager's main axis, read from the packed x/y float pair.
    @JvmStatic
    fun mainAxisOffset(pagerState: f0.d_2): Float {
        // The horizontal value sits in the high 32 bits of o() and the vertical value in the low
        // 32 bits, each reinterpreted as float bits. Example: o() = 0x3F80000040000000 gives 1.0f
        // when the orientation is Horizontal and 2.0f otherwise. Any orientation other than
        // Horizontal reads the low half.
        return if (pagerState.k().e == p0.Horizontal) {
            Float.fromBits((pagerState.o() shr 32).toInt())
        } else {
            Float.fromBits((pagerState.o() and 0xffffffffL).toInt())
        }
    }

    /**
     * Scans forward from range.a while the characters are not whitespace, never passing range.b,
     * and returns the index of the first whitespace or range.b; range itself is not changed.
     * Example: for "ab cd" with range 0..5 the result is 2. If range.a is 2, the space stops the
     * scan at once and the result is 2; an empty range returns range.a.
     */
    @JvmStatic
    fun findWordEnd(text: dc.e_2, range: dc.k_2): Int {
        var index = range.a
        val end = range.b
        if (index < end && !text[index].isWhitespace()) {
            do {
                index++
            } while (index < end && !text[index].isWhitespace())
        }
        return index
    }

    /**
     * Chooses the provider in priority order. An explicit factory comes first; otherwise an owner
     * that is also androidx.lifecycle.k_2 supplies its own c() as the factory; any other owner
     * goes through A_2.g(owner, null, 6). A non-null key selects the keyed lookup, and a null key
     * selects provider.b(modelClass).
     */
    @JvmStatic
    fun resolveViewModel(
        owner: j0_2,
        modelClass: Xc.c_2,
        key: String?,
        factory: f0_2?,
        extras: I2.c_2
    ): d0_2 {
        val provider: h0_2
        if (factory != null) {
            provider = h0_2(owner.f(), factory, extras)
        } else if (owner is androidx.lifecycle.k_2) {
            provider = h0_2(owner.f(), owner.c(), extras)
        } else {
            provider = A_2.g(owner, null, 6)
        }
        val viewModel: d0_2
        if (key != null) {
            // The cast requires provider.a to be a q_2; any other type throws ClassCastException.
            viewModel = (provider.a as q_2).B(modelClass, key)
        } else {
            viewModel = provider.b(modelClass)
        }
        return viewModel
    }

    /**
     * Lazy creation with a double check. The unlocked read returns an existing Handler without
     * taking the lock, and the second null check inside the lock stops two racing threads from
     * each building one. Handler.createAsync gives an asynchronous Handler on the main Looper, so
     * synchronous barriers do not hold back its messages.
     */
    @JvmStatic
    fun getMainHandler(): Handler? {
        if (mainHandler != null) {
            return mainHandler
        }
        synchronized(UtilsKt::class.java) {
            if (mainHandler == null) {
                mainHandler = Handler.createAsync(Looper.getMainLooper())
            }
        }
        return mainHandler
    }

    /**
     * Returns at once when the stored flag proxy_notification_initialized reads true. Otherwise it
     * decides from the manifest meta-data whether delegation should be enabled, treating every
     * path where the value cannot be read as true, and runs an o_2 built from that decision.
     */
    @JvmStatic
    fun initNotificationDelegation(context: Context) {
        if (E.h_2.v(context).getBoolean("proxy_notification_initialized", false)) {
            return
        }

        var shouldEnableNotificationDelegation: Boolean
        try {
            val applicationContext = context.applicationContext
            val pm = applicationContext.packageManager
            if (pm != null) {
                val applicationInfo =
                    pm.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
                // All three checks are needed. The manifest may carry no meta-data bundle at all,
                // and a bundle may lack the key; in that case Bundle.getBoolean would return false
                // instead of the wanted default of true.
                if (applicationInfo != null
                    && applicationInfo.metaData != null
                    && applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                ) {
                    shouldEnableNotificationDelegation =
                        applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    shouldEnableNotificationDelegation = true // Default back to true
                }
            } else {
                shouldEnableNotificationDelegation = true // Default back to true in case package manager is not available
            }
        } catch (e: PackageManager.NameNotFoundException) {
            shouldEnableNotificationDelegation = true // Default back to true in case the package name could not be resolved
        }

        // run() executes on the calling thread and nothing waits on source.task, so the method
        // returns as soon as run() does.
        val source = TaskCompletionSource<Void>()
        o_2(context, shouldEnableNotificationDelegation, source).run()
        source.task
    }

    /**
     * Returns true when the sign of the tested value agrees with pagerState.k().h, meaning
     * positive with h true or zero or negative with h false. When pagerState.p() is true the
     * negated delta is tested; otherwise the current main-axis offset is tested and delta is
     * ignored. Example: h false, p() true, delta 5 gives toCheck -5, which is not positive, so the
     * result is true; delta -5 gives toCheck 5 and the result is false.
     */
    @JvmStatic
    fun shouldReverseScroll(pagerState: f0.d_2, delta: Float): Boolean {
        val shouldReverseLogic = pagerState.k().h
        val toCheck = if (pagerState.p()) -delta else mainAxisOffset(pagerState)
        val scrollDown = toCheck > 0.0f
        return (scrollDown && shouldReverseLogic) || (!scrollDown && !shouldReverseLogic)
    }

    /**
     * Always throws IllegalArgumentException naming the key and never returns normally, although
     * its declared type is Unit.
     */
    @JvmStatic
    fun keyNotFoundError(key: String) {
        throw IllegalArgumentException(
            "No valid saved state was found for the key '" + key +
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
    }

    /**
     * Sizes the output buffer to 8192 bytes, or to available() when that estimate is larger, then
     * drains the stream through copyStream. The result holds every byte up to end of stream, and
     * an empty stream gives an empty array.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(stream: InputStream): ByteArray {
        val out = ByteArrayOutputStream(Math.max(8192, stream.available()))
        copyStream(stream, out)
        return out.toByteArray()
    }

    /**
     * When the media-metrics system service is absent, it logs through R2.k_2.s and returns an m_2
     * carrying LogSessionId.LOG_SESSION_ID_NONE, so callers always get a value. Otherwise a new
     * playback session backs a W2.k_2 listener, which is attached to the player only when
     * addListener is true, and the returned m_2 carries the session id read from listener.c.
     */
    @JvmStatic
    fun registerMediaMetricsListener(context: Context, player: V2.C_2, addListener: Boolean, playerName: String?): m_2 {
        // The cast is to a nullable type, so a missing service yields null and does not throw.
        val manager = context.getSystemService("media_metrics") as MediaMetricsManager?
        val listener: W2.k_2?
        if (manager == null) {
            listener = null
        } else {
            listener = W2.k_2(context, manager.createPlaybackSession())
        }
        if (listener == null) {
            R2.k_2.s("ExoPlayerImpl", "MediaMetricsService unavailable.")
            return m_2(LogSessionId.LOG_SESSION_ID_NONE, playerName)
        }
        if (addListener) {
            player.r.f.a(listener)
        }
        return m_2(listener.c.sessionId, playerName)
    }

    /**
     * Takes a chunk from zc.b_2.a.k(), has E_2.z read up to max bytes into the chunk's array
     * starting at field c with room e minus c, and passes the count to chunk.a. The count comes
     * back untyped, so it is converted through Number to Long and then to Int.
     */
    @JvmStatic
    suspend fun readChunk(channel: E_2, max: Int): zc.a_2 {
        val chunk = zc.b_2.a.k() as Ac.b_2
        val buffer = chunk.a
        val offset = chunk.c
        val length = (chunk.e - offset).toLong()
        val bytesRead = E_2.z(channel, buffer, offset, max, length)
        chunk.a((bytesRead as Number).toLong().toInt())
        return chunk
    }

    /**
     * The marker Ac.b_2.l is handed to the session first, then at least atLeast bytes are
     * requested and a buffer is taken through c(1). If c(1) yields null, the method returns null.
     * Otherwise the buffer is wrapped by q6.a_2.a, fields d and b are set to 0 and c to f, and the
     * wrapper is passed back to the session before it is returned.
     */
    @JvmStatic
    suspend fun requestReadBuffer(session: io.ktor.utils.io.internal.h_2, atLeast: Int): Ac.b_2? {
        session.a(Ac.b_2.l)
        session.a.b(atLeast)
        val buffer = session.a.c(1)
        var chunk: Ac.b_2? = null
        if (buffer != null) {
            chunk = q6.a_2.a(buffer, null)
            chunk.d = 0
            chunk.b = 0
            chunk.c = chunk.f
            session.a(chunk)
        }
        return chunk
    }

    /**
     * A null token throws IllegalArgumentException before anything else runs. Otherwise a P8.k_2
     * is built from the token with a null second argument, wrapped in
     * com.google.firebase.messaging.m_2, and passed to u on the object from r0.m_2.j().
     */
    @JvmStatic
    suspend fun signInWithIdToken(repository: AuthRepository, idToken: String?) {
        if (idToken == null) {
            throw IllegalArgumentException("Both parameters are optional but at least one must be present.")
        }
        val credential = P8.k_2(idToken, null)
        r0.m_2.j().u(com.google.firebase.messaging.m_2(credential))
    }

    /**
     * Moves range.a past leading whitespace without passing range.b, and writes the new start back
     * only when at least one character was skipped. Example: for "  ab" with range 0..4, range.a
     * ends at 2. Calling findWordEnd next returns 4, so the next word spans range.a up to that
     * index.
     */
    @JvmStatic
    fun skipSpaces(text: dc.e_2, range: dc.k_2) {
        var index = range.a
        val end = range.b
        if (index < end && text[index].isWhitespace()) {
            do {
                index++
            } while (index < end && text[index].isWhitespace())
            range.a = index
        }
    }

    /**
     * Any value that is not an Fc.p_2 passes through silently, and null does too. An Fc.p_2 has
     * its stored Throwable rethrown unchanged, so the caller sees the original type and stack
     * trace.
     */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        if (result is Fc.p_2) {
            throw result.a
        }
    }

    /**
     * Converts the Java Class to its KClass with .kotlin and delegates to resolveViewModel with
     * the owner, key, factory and extras as given.
     */
    @JvmStatic
    fun getViewModel(
        modelClass: Class<out d0_2>,
        owner: j0_2,
        key: String?,
        factory: hb.e_2?,
        extras: I2.c_2,
        composer: x0.m_2?
    ): d0_2 {
        return resolveViewModel(owner, modelClass.kotlin, key, factory, extras)
    }

    /**
     * Each parameter owns three bits of dirty: state uses bits 1-3 (4 or 2), viewModel bits 4-6
     * (32 or 16) and navController bits 7-9 (256 or 128). A slot is probed only when the caller
     * left its two low bits clear in changed. For state and viewModel, the bit above (8 and 0x40)
     * selects composer.i over composer.g for the probe.
     */
    @JvmStatic
    fun FeedScreen(state: FeedUiState, viewModel: FeedViewModel, navController: T3.o_2, composer: x0.m_2, changed: Int) {
        composer.V(41293547)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (if (changed and 8 == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (if (changed and 0x40 == 0) composer.g(viewModel) else composer.i(viewModel)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.i(navController)) 256 else 128)
        }
        // Mask 0x93 checks bit 0 and the lowest bit of each slot. Example: changed 0 with every
        // probe false gives dirty = 2|16|128 = 146, so the skip branch is taken when composer.x()
        // is also true. A true state probe gives 148, which masks to 144, so the body runs.
        if (dirty and 0x93 == 146 && composer.x()) {
            composer.N()
        } else {
            // The width and height come from the current Configuration in dp and reach
            // FeedScreenContent as floats.
            val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
            val screenWidth = configuration.screenWidthDp.toFloat()
            val screenHeight = configuration.screenHeightDp.toFloat()
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val messageHost = composer.k(LocalsKt.LocalMessageHost) as MessageHost
            composer.T(-387373580)
            // The events effect is rebuilt when the viewModel slot reads 32, when bit 0x40 is set
            // and composer.i(viewModel) is true, or when the messageHost or navController probe is
            // true. The outer or calls do not short-circuit, so both of those probes run on every
            // pass.
            val invalid = (dirty and 0x70 == 32 || (dirty and 0x40 != 0 && composer.i(viewModel))) or
                composer.i(messageHost) or composer.i(navController)
            var effect = composer.H()
            // j_2.a marks an empty stored value, so the first pass always builds a
            // FeedEventsEffect, and later passes reuse it until one of the inputs probes true.
            if (invalid || effect === j_2.a) {
                effect = FeedEventsEffect(viewModel, messageHost, navController, null)
                composer.e0(effect)
            }
            composer.p(false)
            x0.b_2.g(Unit, effect as Function2<*, *, *>, composer)
            // The content lambda captures the state, view model, context and both screen
            // dimensions and is drawn on the theme's background color.
            q2_2.a(
                androidx.compose.foundation.layout.c_2.b, null, null, null, null, 0,
                AppColorsKt.colors(composer).background, 0L, null,
                F0.k_2.d(131134202, FeedScreenContent(state, viewModel, context, screenWidth, screenHeight), composer),
                composer, 805306374, 446
            )
        }
        // If composer.r() returns null, no restart lambda is stored. Otherwise RestartLambda
        // receives the original changed value rather than dirty, together with the same three
        // arguments.
        val scope = composer.r()
        if (scope != null) {
            scope.d = RestartLambda(changed, 5, state, viewModel, navController)
        }
    }

    /**
     * Reads uiState through x0.b_2.l on each pass and forwards the current value, together with
     * the view model and navController, to FeedScreen.
     */
    @JvmStatic
    fun FeedRoute(viewModel: FeedViewModel, navController: T3.o_2, composer: x0.m_2, changed: Int) {
        composer.V(-1549496786)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.i(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.i(navController)) 32 else 16)
        }
        // 0x13 checks bit 0 and each slot's low bit; 18 equals 2|16, meaning both parameters are
        // reported unchanged.
        if (dirty and 0x13 == 18 && composer.x()) {
            composer.N()
        } else {
            // dirty shl 3 and 0x3f0 moves viewModel from bits 1-3 to FeedScreen's bits 4-6 and
            // navController from bits 4-6 to bits 7-9. The state slot stays zero, so FeedScreen
            // probes state itself. Example: dirty 20 (4|16) becomes 160 (32|128).
            FeedScreen(
                x0.b_2.l(viewModel.uiState, composer, 0).value as FeedUiState,
                viewModel, navController, composer, dirty shl 3 and 0x3f0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = RecomposeLambda(viewModel, changed, 28, navController)
        }
    }

    /**
     * Lays out a column aligned inside a box scope: the comment list always, and below it the
     * input content, which showCommentInput animates in and out. Eleven slots do not fit one Int.
     * The box scope and nine parameters fill slots 0-9 of changed and dirty0, up to bit 30, and
     * onUserClick takes slot 0 of changed1.
     */
    @JvmStatic
    fun CommentsSection(
        comments: List<*>,
        comment: String,
        showCommentInput: Boolean,
        onCommentClick: Function0<Unit>,
        onShareClick: Function0<Unit>,
        onMicClick: Function0<Unit>,
        onCalibrationClick: Function0<Unit>,
        onCommentChanged: Function1<String, Unit>,
        onSendComment: Function0<Unit>,
        onUserClick: Function1<Any?, Unit>,
        composer: x0.m_2,
        changed: Int,
        changed1: Int
    ) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.V(1247999421)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.g(boxScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.i(comments)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.g(comment)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composer.h(showCommentInput)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composer.i(onCommentClick)) 16384 else 8192)
        }
        if (0x30000 and changed == 0) {
            dirty = dirty or (if (composer.i(onShareClick)) 131072 else 65536)
        }
        if (0x180000 and changed == 0) {
            dirty = dirty or (if (composer.i(onMicClick)) 1048576 else 524288)
        }
        if (0xc00000 and changed == 0) {
            dirty = dirty or (if (composer.i(onCalibrationClick)) 8388608 else 4194304)
        }
        if (0x6000000 and changed == 0) {
            dirty = dirty or (if (composer.i(onCommentChanged)) 67108864 else 33554432)
        }
        val dirty0 = if (0x30000000 and changed == 0) {
            dirty or (if (composer.i(onSendComment)) 536870912 else 268435456)
        } else {
            dirty
        }
        val dirty1: Int
        if (changed1 and 6 == 0) {
            dirty1 = changed1 or (if (composer.i(onUserClick)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        // 0x12492493 checks bit 0 and the low bit of all ten slots; 306783378 is that mask without
        // bit 0, so every slot must read unchanged. In addition, changed1 must read 2 for
        // onUserClick.
        if (dirty0 and 0x12492493 == 306783378 && dirty1 and 3 == 2 && composer.x()) {
            composer.N()
        } else {
            composer.T(1358864992)
            // The focus requester and the coroutine scope are created only while the stored value
            // is the j_2.a marker, so the same instances reach CommentInputContent on every later
            // pass.
            var focusRequesterValue = composer.H()
            val empty = j_2.a
            if (focusRequesterValue === empty) {
                focusRequesterValue = O0.s_2()
                composer.e0(focusRequesterValue)
            }
            val focusRequester = focusRequesterValue as O0.s_2
            composer.p(false)
            var scopeValue = composer.H()
            if (scopeValue === empty) {
                scopeValue = x0.b_2.n(EmptyCoroutineContext, composer)
                composer.e0(scopeValue)
            }
            val coroutineScope = scopeValue as F_2
            // The column modifier is aligned through the box scope with J0.c_2.h and padded by
            // Dimens.paddingLarge.
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                boxScope.a(androidx.compose.foundation.layout.c_2.a, J0.c_2.h),
                Dimens.paddingLarge
            )
            val columnPolicy = a0.s_2.a(a0.j_2.c, J0.c_2.m, composer, 0)
            // Node emission order, repeated in every screen below: read the key hash and local
            // map, resolve the modifier, then either create a node from h1.k_2.b when composer.O
            // is true or call h0(), and finally write policy, locals, key hash and modifier in
            // that order. The key hash is written only for a new node or when the stored value
            // differs from it.
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = J0.a_2.d(columnModifier, composer)
            val factory = h1.k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(columnPolicy, h1.k_2.f, composer)
            x0.b_2.z(localMap, h1.k_2.e, composer)
            val setKeyHash = h1.k_2.g
            if (composer.O || composer.H() != keyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            x0.b_2.z(materialized, h1.k_2.d, composer)
            // (dirty0 shr 3 and 0xe) moves comments from bits 4-6 to bits 1-3, 0x30 fills slot 1
            // for the literal true, and (dirty1 shl 6 and 0x380) moves onUserClick from bits 1-3
            // to bits 7-9. Example: comments at 32 and onUserClick at 4 give 4|48|256 = 308.
            CommentListKt.CommentList(
                comments, true, onUserClick, composer,
                (dirty0 shr 3 and 0xe) or 0x30 or (dirty1 shl 6 and 0x380)
            )
            val visible: Boolean = showCommentInput
            composer.T(1302348597)
            // The transition spec is created once and then reused, so the animation receives the
            // same object on every pass.
            var transitionValue = composer.H()
            if (transitionValue === empty) {
                transitionValue = TransitionSpecLambda(11)
                composer.e0(transitionValue)
            }
            val transitionSpec = transitionValue as Function1<*, *>
            composer.p(false)
            // (dirty0 shr 9 and 0xe) moves showCommentInput from bits 10-12 to bits 1-3 of this
            // call's flags; for example, 2048 becomes 4.
            androidx.compose.animation.a_2.b(
                visible, null, transitionSpec, null, null, null,
                F0.k_2.d(
                    -381540106,
                    CommentInputContent(
                        focusRequester, comment, onCommentChanged, onSendComment, onCommentClick,
                        coroutineScope, onShareClick, onMicClick, onCalibrationClick
                    ),
                    composer
                ),
                composer, (dirty0 shr 9 and 0xe) or 0x180180, 58
            )
            // Closes the column node opened above, after both the list and the animated input are
            // emitted inside it.
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = CommentsSectionRestartLambda(
                comments, comment, showCommentInput, onCommentClick, onShareClick, onMicClick,
                onCalibrationClick, onCommentChanged, onSendComment, onUserClick, changed, changed1
            )
        }
    }

    /**
     * Builds the follow screen body: an optional user header, a tab row bound to a pager, and a
     * pager whose two pages have separate list states. Bit 0 of defaults means no modifier was
     * supplied; dirty then gets 6 in that slot, and J0.o_2.b replaces the modifier only when the
     * body runs. The slots are modifier 0, state 1, viewModel 2 (bit 0x200 selects composer.i over
     * composer.g) and showHeader 3.
     */
    @JvmStatic
    fun FollowList(
        modifier: r_2?,
        state: FollowUiState,
        viewModel: FollowViewModel,
        showHeader: Boolean,
        composer: x0.m_2,
        changed: Int,
        defaults: Int
    ) {
        composer.V(-549691637)
        val useDefaultModifier = defaults and 1
        var dirty: Int
        var actualModifier: r_2?
        if (useDefaultModifier != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else if (changed and 6 == 0) {
            actualModifier = modifier
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            actualModifier = modifier
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.i(state)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (if (changed and 0x200 == 0) composer.g(viewModel) else composer.i(viewModel)) 256 else 128)
        }
        val dirty0 = if (changed and 0xc00 == 0) dirty or (if (composer.h(showHeader)) 2048 else 1024) else dirty
        // 0x493 checks bit 0 and the low bit of slots 0-3; 1170 equals 2|16|128|1024.
        if (dirty0 and 0x493 == 1170 && composer.x()) {
            composer.N()
        } else {
            if (useDefaultModifier != 0) {
                actualModifier = J0.o_2.b
            }
            composer.T(-1511309702)
            // The page-count lambda, the coroutine scope and both end-reached values are stored
            // once and reused on later passes.
            var pageCountValue = composer.H()
            val empty = j_2.a
            if (pageCountValue === empty) {
                pageCountValue = PageCountLambda(16)
                composer.e0(pageCountValue)
            }
            val pageCount = pageCountValue as Function0<*>
            composer.p(false)
            // M_2.b receives 0 and the stored page-count lambda, and each list state is created
            // with 0 as its first argument.
            val pagerState = M_2.b(0, pageCount, composer, 384, 3)
            val followersListState = c0.E_2.a(0, composer, 3)
            val followingListState = c0.E_2.a(0, composer, 3)
            var scopeValue = composer.H()
            if (scopeValue === empty) {
                scopeValue = x0.b_2.n(EmptyCoroutineContext, composer)
                composer.e0(scopeValue)
            }
            val coroutineScope = scopeValue as F_2
            composer.T(-1511303887)
            var followersEndValue = composer.H()
            if (followersEndValue === empty) {
                // Each end-reached value is derived from its own list state and feeds only its own
                // load-more effect below.
                followersEndValue = x0.b_2.p(ListEndReachedLambda(followersListState, 1))
                composer.e0(followersEndValue)
            }
            val followersEndReached = followersEndValue as U0_2
            composer.p(false)
            composer.T(-1511301039)
            var followingEndValue = composer.H()
            if (followingEndValue === empty) {
                followingEndValue = x0.b_2.p(ListEndReachedLambda(followingListState, 1))
                composer.e0(followingEndValue)
            }
            val followingEndReached = followingEndValue as U0_2
            composer.p(false)
            // The two titles come from the same resource ids that CountsRow uses for its labels.
            val tabTitles = listOf(A.e_2.D(2131886230, composer), A.e_2.D(2131886231, composer))
            composer.T(-1511293339)
            // viewModelDirty == 256 means the viewModel slot reports different. Together with the
            // bit-0x200 probe, the same test decides whether the followers effect, the following
            // effect, the sync effect and the back click are rebuilt.
            val viewModelDirty = dirty0 and 0x380
            val followersInvalid = viewModelDirty == 256 || (dirty0 and 0x200 != 0 && composer.i(viewModel))
            var followersEffect = composer.H()
            if (followersInvalid || followersEffect === empty) {
                followersEffect = FollowersLoadMoreEffect(followersEndReached, viewModel, null)
                composer.e0(followersEffect)
            }
            composer.p(false)
            // Each load-more effect is keyed on its own list state object.
            x0.b_2.g(followersListState, followersEffect as Function2<*, *, *>, composer)
            composer.T(-1511285402)
            val followingInvalid = viewModelDirty == 256 || (dirty0 and 0x200 != 0 && composer.i(viewModel))
            var followingEffect = composer.H()
            if (followingInvalid || followingEffect === empty) {
                followingEffect = FollowingLoadMoreEffect(followingEndReached, viewModel, null)
                composer.e0(followingEffect)
            }
            composer.p(false)
            x0.b_2.g(followingListState, followingEffect as Function2<*, *, *>, composer)
            composer.T(-1511277868)
            // Non-short-circuit or makes the state, scope and pagerState probes run on every pass
            // before the viewModel test. The sync effect built from them is keyed on Unit.
            val syncInvalid = composer.i(state) or composer.i(coroutineScope) or composer.g(pagerState) or
                (viewModelDirty == 256 || (dirty0 and 0x200 != 0 && composer.i(viewModel)))
            var syncEffect = composer.H()
            if (syncInvalid || syncEffect === empty) {
                val effect = FollowPagerSyncEffect(state, coroutineScope, viewModel, pagerState, null)
                composer.e0(effect)
                syncEffect = effect
            }
            composer.p(false)
            x0.b_2.g(Unit, syncEffect as Function2<*, *, *>, composer)
            // actualModifier is non-null here whenever defaults bit 0 was set, because it was
            // replaced above. A caller that clears that bit must pass a non-null modifier, or the
            // !! throws.
            val columnModifier = androidx.compose.foundation.a_2.b(
                actualModifier!!.h(androidx.compose.foundation.layout.c_2.b),
                AppColorsKt.colors(composer).background,
                D_2.a_3
            )
            val columnPolicy = a0.s_2.a(a0.j_2.c, J0.c_2.m, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = J0.a_2.d(columnModifier, composer)
            val factory = h1.k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(columnPolicy, h1.k_2.f, composer)
            x0.b_2.z(localMap, h1.k_2.e, composer)
            val setKeyHash = h1.k_2.g
            if (composer.O || composer.H() != keyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            x0.b_2.z(materialized, h1.k_2.d, composer)
            composer.T(-1386385771)
            // Only with showHeader does the body read state.user. The back click is a bound
            // reference to viewModel.onBackClick and is rebuilt when the view model changes.
            if (showHeader) {
                val user = state.user
                val displayName = user.displayName
                composer.T(-1386380246)
                val backInvalid = viewModelDirty == 256 || (dirty0 and 0x200 != 0 && composer.i(viewModel))
                var backClick = composer.H()
                if (backInvalid || backClick === empty) {
                    backClick = viewModel::onBackClick
                    composer.e0(backClick)
                }
                composer.p(false)
                UserHeader(displayName, user.username, backClick as Function0<Unit>, composer, 0)
            }
            composer.p(false)
            // The tab row takes pagerState.j(), the FollowTabIndicator and the TabsLambda, which
            // share pagerState and the stored scope with the pager below.
            b3_2.a(
                pagerState.j(), null, 0L, 0L,
                F0.k_2.d(467449497, FollowTabIndicator(pagerState, 0), composer),
                null,
                F0.k_2.d(1830774937, TabsLambda(tabTitles, pagerState, coroutineScope, 4), composer),
                composer, 1597440, 46
            )
            // The pager content receives both list states and the view model, and vb.a_2.H is
            // built from the same pagerState with 0.2f.
            xb.a_2.h(
                pagerState, null, null, null, 0, 0.0f, null,
                vb.a_2.H(pagerState, 0.2f, composer, 24576, 14),
                false, false, null, null, null, null,
                F0.k_2.d(2115019202, FollowPagerContent(state, followersListState, followingListState, viewModel), composer),
                composer, 0, 24576, 16254
            )
            composer.p(true)
        }
        // When the body was skipped, actualModifier still holds the caller's modifier, so the
        // restart lambda receives what was passed in, along with the original changed and
        // defaults.
        val scope = composer.r()
        if (scope != null) {
            scope.d = FollowListRestartLambda(actualModifier, state, viewModel, showHeader, changed, defaults)
        }
    }

    /**
     * Combines the display density with the configuration's font scale. F1.b_2.a(fontScale)
     * supplies the converter, and when it returns null, an E1.n_2 built from the same scale is
     * used instead.
     */
    @JvmStatic
    fun density(context: Context): E1.e_2 {
        val fontScale = context.resources.configuration.fontScale
        val converter = F1.b_2.a(fontScale)
        return E1.e_2(
            context.resources.displayMetrics.density,
            fontScale,
            converter ?: E1.n_2(fontScale)
        )
    }

    /**
     * Shows two tappable count-and-label pairs in one row, separated by a Dimens.spacingMedium
     * spacer. The counts are probed with composer.e into slots 0 and 1, and the click handlers
     * with composer.i into slots 2 and 3.
     */
    @JvmStatic
    fun CountsRow(
        firstCount: Int,
        secondCount: Int,
        onFirstClick: Function0<Unit>,
        onSecondClick: Function0<Unit>,
        composer: x0.m_2,
        changed: Int
    ) {
        composer.V(-821408518)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.e(firstCount)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.e(secondCount)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.i(onFirstClick)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composer.i(onSecondClick)) 2048 else 1024)
        }
        // 0x493 with 1170 requires bit 0 clear and all four slots reading unchanged
        // (2|16|128|1024).
        if (dirty and 0x493 == 1170 && composer.x()) {
            composer.N()
        } else {
            val empty = j_2.a
            // Only the first locale in the configuration's list is used for number grouping.
            val locale: Locale = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                .configuration.locales.get(0)
            val centerVertically = J0.c_2.k
            val emptyModifier = J0.o_2.b
            val arrangement = a0.j_2.a
            val rowPolicy = a0.p0.a(arrangement, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.m()
            val rowModifier = J0.a_2.d(emptyModifier, composer)
            val factory = h1.k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setPolicy = h1.k_2.f
            x0.b_2.z(rowPolicy, setPolicy, composer)
            val setLocalMap = h1.k_2.e
            x0.b_2.z(rowLocalMap, setLocalMap, composer)
            val setKeyHash = h1.k_2.g
            if (composer.O || composer.H() != rowKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = h1.k_2.d
            x0.b_2.z(rowModifier, setModifier, composer)
            composer.T(1200371023)
            // This is true only when the onFirstClick slot reports different, so the ClickLambda
            // wrapper is kept across passes while the handler stays the same.
            val firstClickChanged = dirty and 0x380 == 256
            var firstClickValue = composer.H()
            if (firstClickChanged || firstClickValue === empty) {
                firstClickValue = ClickLambda(7, onFirstClick)
                composer.e0(firstClickValue)
            }
            val firstClick = firstClickValue as Function0<*>
            composer.p(false)
            // The stored wrapper goes into androidx.compose.foundation.c_2.c with the empty
            // modifier, and the result becomes the modifier of the first inner row.
            val firstClickable = androidx.compose.foundation.c_2.c(emptyModifier, false, null, firstClick, 7)
            val firstPolicy = a0.p0.a(arrangement, centerVertically, composer, 48)
            val firstKeyHash = composer.P
            val firstLocalMap = composer.m()
            val firstModifier = J0.a_2.d(firstClickable, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(firstPolicy, setPolicy, composer)
            x0.b_2.z(firstLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != firstKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(firstKeyHash, composer, firstKeyHash, setKeyHash)
            }
            x0.b_2.z(firstModifier, setModifier, composer)
            val endPadding = Dimens.paddingSmall
            val firstCountModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
            // %,d inserts the locale's grouping separator: 1234567 reads 1,234,567 under Locale.US
            // and 1.234.567 under Locale.GERMANY, and negative counts keep their minus sign.
            val firstText = String.format(locale, "%,d", firstCount)
            val firstCountStyle = AppTypographyKt.typography(composer).countStyle
            r3_2.b(
                firstText, firstCountModifier, AppColorsKt.colors(composer).primaryText, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, firstCountStyle, composer, 48, 0, 65528
            )
            val firstLabel = A.e_2.D(2131886230, composer)
            val firstLabelStyle = AppTypographyKt.typography(composer).labelStyle
            r3_2.b(
                firstLabel, null, AppColorsKt.colors(composer).secondaryText, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, firstLabelStyle, composer, 0, 0, 65530
            )
            // Closes the first inner row before the spacer, so the spacer and the second pair
            // become its siblings rather than its children.
            composer.p(true)
            a0.c_2.a(androidx.compose.foundation.layout.c_2.n(emptyModifier, Dimens.spacingMedium), composer)
            composer.T(1200395216)
            // 0x1c00 is slot 3; a value of 2048 means onSecondClick reports different.
            val secondClickChanged = dirty and 0x1c00 == 2048
            var secondClickValue = composer.H()
            if (secondClickChanged || secondClickValue === empty) {
                secondClickValue = ClickLambda(8, onSecondClick)
                composer.e0(secondClickValue)
            }
            val secondClick = secondClickValue as Function0<*>
            composer.p(false)
            val secondClickable = androidx.compose.foundation.c_2.c(emptyModifier, false, null, secondClick, 7)
            val secondPolicy = a0.p0.a(arrangement, centerVertically, composer, 48)
            val secondKeyHash = composer.P
            val secondLocalMap = composer.m()
            val secondModifier = J0.a_2.d(secondClickable, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(secondPolicy, setPolicy, composer)
            x0.b_2.z(secondLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != secondKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash)
            }
            x0.b_2.z(secondModifier, setModifier, composer)
            val secondCountModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
            val secondText = String.format(locale, "%,d", secondCount)
            val secondCountStyle = AppTypographyKt.typography(composer).countStyle
            r3_2.b(
                secondText, secondCountModifier, AppColorsKt.colors(composer).primaryText, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, secondCountStyle, composer, 48, 0, 65528
            )
            val secondLabel = A.e_2.D(2131886231, composer)
            val secondLabelStyle = AppTypographyKt.typography(composer).labelStyle
            r3_2.b(
                secondLabel, null, AppColorsKt.colors(composer).secondaryText, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, secondLabelStyle, composer, 0, 0, 65530
            )
            // The first close ends the second inner row and the second close ends the outer row.
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = CountsRowRestartLambda(firstCount, secondCount, onFirstClick, onSecondClick, changed)
        }
    }

    /**
     * With showHeader set, the screen is FollowList alone, with its own header and default
     * modifier. Without it, q2_2.a supplies a TopBarLambda bar and a FollowScreenContent body on
     * the theme's background.
     */
    @JvmStatic
    fun FollowScreen(state: FollowUiState, viewModel: FollowViewModel, showHeader: Boolean, composer: x0.m_2, changed: Int) {
        composer.V(-332547419)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.i(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (if (changed and 0x40 == 0) composer.g(viewModel) else composer.i(viewModel)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.h(showHeader)) 256 else 128)
        }
        if (dirty and 0x93 == 146 && composer.x()) {
            composer.N()
        } else if (showHeader) {
            composer.T(484239002)
            // dirty shl 3 and 0x1ff0 moves state, viewModel and showHeader up one slot into
            // FollowList's slots 1-3, leaving slot 0 for the modifier; defaults = 1 asks
            // FollowList to use its default. Example: dirty 276 (4|16|256) becomes 2208
            // (32|128|2048).
            FollowList(null, state, viewModel, showHeader, composer, dirty shl 3 and 0x1ff0, 1)
            composer.p(false)
        } else {
            composer.T(484375092)
            val screenModifier = androidx.compose.foundation.a_2.b(J0.o_2.b, Q0.o_2.g, D_2.a_3)
            val background = AppColorsKt.colors(composer).background
            q2_2.a(
                screenModifier,
                F0.k_2.d(1530750477, TopBarLambda(8, viewModel, state), composer),
                null, null, null, 0, background, 0L, null,
                F0.k_2.d(-1756793256, FollowScreenContent(state, viewModel, showHeader), composer),
                composer, 805306422, 444
            )
            composer.p(false)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = InvalidateLambda(state, viewModel, showHeader, changed, 3)
        }
    }

    /**
     * Forwards the same way FeedRoute does: uiState is read on each pass, and dirty shl 3 and
     * 0x3f0 moves viewModel and showHeader into FollowScreen's slots 1 and 2.
     */
    @JvmStatic
    fun FollowRoute(viewModel: FollowViewModel, showHeader: Boolean, composer: x0.m_2, changed: Int) {
        composer.V(856866702)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.i(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.h(showHeader)) 32 else 16)
        }
        if (dirty and 0x13 == 18 && composer.x()) {
            composer.N()
        } else {
            FollowScreen(
                x0.b_2.l(viewModel.uiState, composer, 0).value as FollowUiState,
                viewModel, showHeader, composer, dirty shl 3 and 0x3f0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = RestartableLambda(viewModel, showHeader, changed, 3)
        }
    }

    /**
     * Lays out a padded box holding a back button and a horizontally centered column with the name
     * and the username. The slots are name 0, username 1 and onBackClick 2.
     */
    @JvmStatic
    fun UserHeader(name: String, username: String, onBackClick: Function0<Unit>, composer: x0.m_2, changed: Int) {
        composer.V(-56846411)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.g(name)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.g(username)) 32 else 16)
        }
        val dirty0 = if (changed and 0x180 == 0) dirty or (if (composer.i(onBackClick)) 256 else 128) else dirty
        if (dirty0 and 0x93 == 146 && composer.x()) {
            composer.N()
        } else {
            val headerModifier = androidx.compose.foundation.layout.a_2.m(J0.o_2.b, Dimens.paddingLarge, 0.0f, 2)
            val boxPolicy = a0.o_2.d(J0.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.m()
            val boxModifier = J0.a_2.d(headerModifier, composer)
            val factory = h1.k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setPolicy = h1.k_2.f
            x0.b_2.z(boxPolicy, setPolicy, composer)
            val setLocalMap = h1.k_2.e
            x0.b_2.z(boxLocalMap, setLocalMap, composer)
            val setKeyHash = h1.k_2.g
            if (composer.O || composer.H() != boxKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = h1.k_2.d
            x0.b_2.z(boxModifier, setModifier, composer)
            // (dirty0 shr 6 and 0xe) moves onBackClick from bits 7-9 into bits 1-3 of the button's
            // flags, and 0x30000 is added unchanged.
            k2_2.e(
                onBackClick, null, false, null, null, FollowComposableSingletons.backIconLambda, composer,
                (dirty0 shr 6 and 0xe) or 0x30000, 30
            )
            val fillModifier = androidx.compose.foundation.layout.c_2.a
            val centerHorizontally = J0.c_2.n
            val columnPolicy = a0.s_2.a(a0.j_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnModifier = J0.a_2.d(fillModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(columnPolicy, setPolicy, composer)
            x0.b_2.z(columnLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != columnKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            x0.b_2.z(columnModifier, setModifier, composer)
            val nameStyle = AppTypographyKt.typography(composer).nameStyle
            // dirty0 and 0xe passes the name slot through unchanged, since name is also the first
            // argument of this call.
            r3_2.b(
                name, null, AppColorsKt.colors(composer).primaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, nameStyle, composer, dirty0 and 0xe, 0, 65530
            )
            // The username is shown with a leading @, so abc becomes @abc. Because this is a new
            // string on every pass, its flags are 0.
            val usernameText = "@$username"
            val usernameStyle = AppTypographyKt.typography(composer).usernameStyle
            r3_2.b(
                usernameText, null, AppColorsKt.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, usernameStyle, composer, 0, 0, 65530
            )
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = RestartLambda(name, username, onBackClick, changed, 6)
        }
    }

    /**
     * Lays out five content lambdas under one measure policy built from padding. Name, version,
     * author and description each sit in a box tagged with its Ya.a_2 entry, and licenses sits in
     * a final tagged container. Seven slots cover bits 1-21; modifier and padding are probed with
     * composer.g and the lambdas with composer.i.
     */
    @JvmStatic
    fun LibraryLayout(
        name: F0.e_2,
        version: F0.e_2,
        author: F0.e_2,
        description: F0.e_2,
        licenses: F0.e_2,
        modifier: r_2,
        padding: Xa.c_2,
        composer: x0.m_2,
        changed: Int
    ) {
        composer.V(1401456221)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.i(name)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.i(version)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.i(author)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composer.i(description)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composer.i(licenses)) 16384 else 8192)
        }
        if (0x30000 and changed == 0) {
            dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
        }
        if (changed and 0x180000 == 0) {
            dirty = dirty or (if (composer.g(padding)) 1048576 else 524288)
        }
        // 0x92493 checks bit 0 and the low bit of all seven slots; 599186 is that mask without bit
        // 0.
        if (0x92493 and dirty == 599186 && composer.x()) {
            composer.N()
        } else {
            composer.P()
            if (changed and 1 != 0 && !composer.w()) {
                composer.N()
            }
            composer.q()
            // The caller's modifier is padded by padding.a before the root node resolves it.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding.a)
            composer.T(5004770)
            // Padding counts as changed when its slot (bits 19-21) reads 0x100000, or when the
            // slot, after XOR with 0x180000, exceeds 0x100000 and composer.g(padding) is true.
            // Example: slot 0 gives 0x180000, so the probe decides; slot 0x80000 gives 0x100000,
            // which is not greater, so the stored policy is kept.
            val paddingChanged = ((dirty and 0x380000 xor 0x180000) > 1048576 && composer.g(padding)) ||
                0x180000 and dirty == 1048576
            var policyValue = composer.H()
            if (paddingChanged || policyValue === j_2.a) {
                policyValue = Ya.d_2(padding, 0)
                composer.e0(policyValue)
            }
            val measurePolicy = policyValue as f1.K_2
            composer.p(false)
            val rootKeyHash = composer.P
            val rootLocalMap = composer.m()
            val rootModifier = J0.a_2.d(paddedModifier, composer)
            val factory = h1.k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setPolicy = h1.k_2.f
            x0.b_2.z(measurePolicy, setPolicy, composer)
            val setLocalMap = h1.k_2.e
            x0.b_2.z(rootLocalMap, setLocalMap, composer)
            val setKeyHash = h1.k_2.g
            if (composer.O || composer.H() != rootKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = h1.k_2.d
            x0.b_2.z(rootModifier, setModifier, composer)
            val emptyModifier = J0.o_2.b
            // Only the name box adds androidx.compose.foundation.layout.c_2.a and padding.b; the
            // version box uses padding.c, and the author and description boxes have no padding.
            val nameModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.ui.layout.a_2.c(emptyModifier, Ya.a_2.Name), padding.b
            ).h(androidx.compose.foundation.layout.c_2.a)
            // Each content lambda's flag moves its slot to bits 10-12, and the later shr 6 moves
            // it to bits 4-6. Name uses shl 9, version shl 6, author shl 3, and description needs
            // no shift. Example: a name slot of 4 becomes 2048, then 32, and or 6 gives 38.
            val nameFlags = dirty shl 9 and 0x1c00
            val topStart = J0.c_2.a
            val namePolicy = a0.o_2.d(topStart, false)
            val nameKeyHash = composer.P
            val nameLocalMap = composer.m()
            val nameMaterialized = J0.a_2.d(nameModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(namePolicy, setPolicy, composer)
            x0.b_2.z(nameLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != nameKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash)
            }
            x0.b_2.z(nameMaterialized, setModifier, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Each content lambda is invoked with the shared box scope object and its own flags,
            // inside a box node that is closed right after.
            name.invoke(boxScope, composer, Integer.valueOf(nameFlags shr 6 and 0x70 or 6))
            composer.p(true)
            val versionModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.ui.layout.a_2.c(emptyModifier, Ya.a_2.Version), padding.c
            )
            val shiftedDirty = dirty shl 6
            val versionFlags = shiftedDirty and 0x1c00
            val versionPolicy = a0.o_2.d(topStart, false)
            val versionKeyHash = composer.P
            val versionLocalMap = composer.m()
            val versionMaterialized = J0.a_2.d(versionModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(versionPolicy, setPolicy, composer)
            x0.b_2.z(versionLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != versionKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(versionKeyHash, composer, versionKeyHash, setKeyHash)
            }
            x0.b_2.z(versionMaterialized, setModifier, composer)
            version.invoke(boxScope, composer, Integer.valueOf(versionFlags shr 6 and 0x70 or 6))
            composer.p(true)
            val authorModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, Ya.a_2.Author)
            val authorFlags = (dirty shl 3 and 0x1c00) or 6
            val authorPolicy = a0.o_2.d(topStart, false)
            val authorKeyHash = composer.P
            val authorLocalMap = composer.m()
            val authorMaterialized = J0.a_2.d(authorModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(authorPolicy, setPolicy, composer)
            x0.b_2.z(authorLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != authorKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(authorKeyHash, composer, authorKeyHash, setKeyHash)
            }
            x0.b_2.z(authorMaterialized, setModifier, composer)
            author.invoke(boxScope, composer, Integer.valueOf(authorFlags shr 6 and 0x70 or 6))
            composer.p(true)
            val descriptionModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, Ya.a_2.Description)
            val descriptionFlags = (dirty and 0x1c00) or 6
            val descriptionPolicy = a0.o_2.d(topStart, false)
            val descriptionKeyHash = composer.P
            val descriptionLocalMap = composer.m()
            val descriptionMaterialized = J0.a_2.d(descriptionModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            x0.b_2.z(descriptionPolicy, setPolicy, composer)
            x0.b_2.z(descriptionLocalMap, setLocalMap, composer)
            if (composer.O || composer.H() != descriptionKeyHash) {
                CompositeKeyHashKt.updateCompositeKeyHash(descriptionKeyHash, composer, descriptionKeyHash, setKeyHash)
            }
            x0.b_2.z(descriptionMaterialized, setModifier, composer)
            description.invoke(boxScope, composer, Integer.valueOf(descriptionFlags shr 6 and 0x70 or 6))
            composer.p(true)
            // shiftedDirty and 0x380000 moves licenses from bits 13-15 to bits 19-21 for this
            // call, and 6 fills slot 0.
            a0.K_2.a(
                androidx.compose.ui.layout.a_2.c(emptyModifier, Ya.a_2.Licenses), null, null, null, 0, 0,
                licenses, composer, (shiftedDirty and 0x380000) or 6, 62
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Ya.b_2(name, version, author, description, licenses, modifier, padding, changed)
        }
    }

    /**
     * The skip test folds the actions probe in directly: 0x13 with a result of 18 requires both
     * slots to read unchanged. The body passes DetailComposableSingletons.topBar and a
     * ScreenContentLambda built from state and actions to q2_2.a.
     */
    @JvmStatic
    fun DetailScreen(state: DetailUiState, actions: DetailActions, composer: x0.m_2, changed: Int) {
        composer.V(-221390478)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.i(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (((if (changed and 0x30 == 0) {
                dirty or (if (if (changed and 0x40 == 0) composer.g(actions) else composer.i(actions)) 32 else 16)
            } else {
                dirty
            }) and 0x13) == 18 && composer.x()
        ) {
            composer.N()
        } else {
            q2_2.a(
                androidx.compose.foundation.a_2.b(J0.o_2.b, AppColorsKt.colors(composer).background, D_2.a_3),
                DetailComposableSingletons.topBar, null, null, null, 0, 0L, 0L, null,
                F0.k_2.d(-761262335, ScreenContentLambda(6, state, actions), composer),
                composer, 805306416, 508
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = RecomposeLambda(state, changed, 13, actions)
        }
    }

    /**
     * The view model itself is passed as the DetailActions argument. dirty shl 3 and 0x70 moves
     * its slot from bits 1-3 to bits 4-6, where DetailScreen keeps actions, and the state slot
     * stays zero.
     */
    @JvmStatic
    fun DetailRoute(viewModel: DetailViewModel, composer: x0.m_2, changed: Int) {
        composer.V(-453158681)
        val dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (if (changed and 8 == 0) composer.g(viewModel) else composer.i(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (dirty and 3 == 2 && composer.x()) {
            composer.N()
        } else {
            DetailScreen(
                x0.b_2.l(viewModel.uiState, composer, 0).value as DetailUiState,
                viewModel, composer, dirty shl 3 and 0x70
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = UpdateScopeLambda(viewModel, changed, 15)
        }
    }

    // Suspends until the producer channel is closed, then always runs the block.
    @JvmStatic
    suspend fun awaitClose(producer: jd.u_2, block: Function0<Unit>) {
        // The producer must be the very element found under hd.C_2.b in the current coroutine
        // context; from any other coroutine this throws IllegalStateException before suspending.
        if (coroutineContext.get(hd.C_2.b) !== producer) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            // The continuation is intercepted and wrapped in hd.n_2, and ResumeOnCloseLambda is
            // registered on the producer through h0. The result of cancellable.r() is what this
            // suspension point returns.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = hd.n_2(1, continuation.intercepted())
                cancellable.s()
                (producer as jd.m_2).h0(ResumeOnCloseLambda(cancellable, 2))
                cancellable.r()
            }
        } finally {
            block.invoke()
        }
    }

    /**
     * Throws an IllegalArgumentException without a message when condition is false.
     */
    @JvmStatic
    fun require(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /**
     * A null message becomes the text "null" through toString.
     */
    @JvmStatic
    fun require(condition: Boolean, message: String?) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * Both bounds are inclusive, so a value equal to min or max passes. Example: value 11 named
     * width with range 0..10 fails with "width is out of range of [0, 10] (too high)". A null name
     * prints as null, and when min exceeds max every value fails one of the two checks.
     */
    @JvmStatic
    fun checkInRange(value: Int, min: Int, max: Int, name: String?) {
        if (value < min) {
            val message = "$name is out of range of [$min, $max] (too low)"
            throw IllegalArgumentException(message)
        }
        if (value > max) {
            val message = "$name is out of range of [$min, $max] (too high)"
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Zero passes; any negative value throws an IllegalArgumentException without a message.
     */
    @JvmStatic
    fun requireNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Valid element indexes run from 0 up to size, exclusive. Example: size 3 accepts 0 to 2 and
     * rejects 3, and size 0 rejects every index.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Throws NullPointerException rather than IllegalArgumentException, and a null message becomes
     * the text "null".
     */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message.toString())
        }
    }

    /**
     * A position may equal size, one past the last element. Example: size 3 accepts 3, unlike
     * checkElementIndex, and rejects 4 and -1.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Bounds are checked before order. fromIndex -1 with toIndex 0 gives
     * IndexOutOfBoundsException, while 4 and 2 with size 5 gives IllegalArgumentException.
     * fromIndex equal to toIndex passes as an empty range.
     */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * For Vertical, E1.a_2.g of the packed constraints is compared with Int.MAX_VALUE; every other
     * orientation compares E1.a_2.h. A match sends the explanatory message to Z.a_2.c, and bounded
     * constraints pass silently.
     */
    @JvmStatic
    fun checkScrollableContainerConstraints(constraints: Long, orientation: p0) {
        if (orientation == p0.Vertical) {
            if (E1.a_2.g(constraints) == Int.MAX_VALUE) {
                Z.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        } else if (E1.a_2.h(constraints) == Int.MAX_VALUE) {
            Z.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    }

    /**
     * Unlike require, this throws IllegalStateException and passes message through unchanged,
     * including null.
     */
    @JvmStatic
    fun checkState(condition: Boolean, message: String?) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Both clip helpers forward to androidx.compose.ui.graphics.a_2.b with zero for the five float
     * arguments and true for the clip flag; clip supplies the shape and clipToBounds passes null.
     */
    @JvmStatic
    fun clip(modifier: r_2, shape: H_2): r_2 {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
    }

    @JvmStatic
    fun clipToBounds(modifier: r_2): r_2 {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
    }

    /**
     * A negative count throws at once. For a U_2 channel, the marker Ac.b_2.l goes to the session,
     * the count is capped at sessionChannel.u(), and s() runs on the channel; with u() = 10 and
     * bytesRead 15, 10 is committed. Otherwise a real buffer (not the marker) goes through
     * k(zc.b_2.a) and the count to q, which requires the channel to be an E_2. Any other case does
     * nothing.
     */
    @JvmStatic
    suspend fun completeRead(channel: io.ktor.utils.io.J_2, buffer: zc.a_2, bytesRead: Int) {
        if (bytesRead < 0) {
            throw IllegalStateException("bytesRead shouldn't be negative: $bytesRead")
        }
        val isBufferChannel = channel is U_2
        val session: io.ktor.utils.io.internal.h_2?
        if (isBufferChannel) {
            // The U_2 channel is read as an E_2 to reach its g session; a null g falls through to
            // the buffer path below.
            session = (channel as E_2).g
        } else {
            session = null
        }
        if (session != null) {
            session.a(Ac.b_2.l)
            val sessionChannel = session.a
            sessionChannel.d(Math.min(sessionChannel.u(), bytesRead))
            if (isBufferChannel) {
                (channel as E_2).s()
            }
            return
        }
        if (buffer is Ac.b_2 && buffer !== Ac.b_2.l) {
            buffer.k(zc.b_2.a)
            (channel as E_2).q(bytesRead)
            return
        }
    }
}
