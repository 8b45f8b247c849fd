/*
 * Dispatches one-argument callbacks on an integer kind chosen at construction. The branches update
 * sign-in, streaming, room, username and profile view-model state, rebuild an HTTP client with
 * timeouts, enable or disable an interaction node, register focus callbacks and move focus, handle
 * hardware key events for text input, or read field values and names. The constructors pass arity
 * 1 and owner, name and signature metadata to FunctionReferenceImpl, then store kind. invoke casts
 * the receiver and the argument to the types its branch expects, so a kind paired with the wrong
 * receiver or argument throws ClassCastException. Kinds outside 0–27 fall to the Lookup branch.
 */
package app.signin2

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.comments.ProfileTabScreen
import app.coroutines.ScopeUpdateScope
import app.format.Lookup
import app.format.Mapper
import app.format.Predicate
import app.format.TruePredicate
import app.format.values.FieldValue
import app.live.room.RoomViewModel
import app.livecomments.CommentsActionListener
import app.network.engine.UiState
import app.network.requests.DefaultServerTimeSync
import app.network.requests.ServerTimeSync
import app.network.timeout.TimeoutSettings
import app.profile.Country
import app.profile.CountrySelectHandler
import app.profile4.OtherProfileViewModel
import app.profile4.ToggleFollowCoroutine
import app.register.UsernameViewModel
import app.streaming3.StreamingViewModel
import app.stream.buildComment
import app.streaming4.OtherProfile
import app.text.edit.CommitTextCommand
import app.text.input.KeyCommandAction
import app.text.input.KeyHandler
import app.text.selection.PreparedSelection
import app.ui.focus.FocusDirection
import app.ui.focus.FocusDirections
import app.ui.geometry.RectConversions
import app.ui.host.FocusHost
import app.ui.interaction.InteractionNode
import app.ui.interaction.ReleaseInteractionCoroutine
import app.util.ValueMatcher
import input.key.KeyEventData
import input.key.KeyEvents
import io.ktor.client.statement.HttpResponse
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import profile.FollowUserSuspend
import profile.ProfileViewModel

/**
 * Extends the function-reference metadata class and also implements the one-argument function
 * type, so an instance can be passed wherever an (Any?) -> Any? callback is expected.
 */
class SignInCallbacks : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the branch of invoke; it is set once in a constructor and never changed.
     */
    val kind: Int

    /**
     * Kind 27 gets TruePredicate's test as receiver and metadata, and every other kind gets
     * DefaultServerTimeSync's serverTimeStoring. The kind itself is not checked against that
     * choice; kinds 16 and 17 are the branches that call serverTimeStoring on the receiver.
     */
    constructor(kind: Int) : super(
        1,
        if (kind == 27) TruePredicate else DefaultServerTimeSync,
        if (kind == 27) TruePredicate::class.java else ServerTimeSync::class.java,
        if (kind == 27) "test" else "serverTimeStoring",
        if (kind == 27) "test(Ljava/lang/Object;)Z" else "serverTimeStoring(Lio/ktor/client/statement/HttpResponse;)V",
        0,
    ) {
        this.kind = kind
    }

    /**
     * The caller supplies every piece of metadata here, including the receiver that invoke will
     * cast.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives the owner, name and signature from kind: 18 and 20 name onUserClick, 19 and 21 name
     * onReportClick, and any other kind names onSelectCountry on CountrySelectHandler.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        when (kind) {
            18, 19 -> CommentsActionListener::class.java
            20, 21 -> ProfileTabScreen::class.java
            else -> CountrySelectHandler::class.java
        },
        when (kind) {
            18, 20 -> "onUserClick"
            19, 21 -> "onReportClick"
            else -> "onSelectCountry"
        },
        when (kind) {
            18, 20 -> "onUserClick(Ljava/lang/String;)V"
            19, 21 -> "onReportClick(Ljava/lang/String;)V"
            else -> "onSelectCountry(Lcom/example/profile_registration/region_select/Country;)V"
        },
        0,
    ) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kinds 0 and 1 each replace one field of the sign-in UI state through update, which
        // retries the copy if another writer changed the state in between.
        0 -> { val s = p as String; (receiver as SignInViewModel).uiState.update { it.copy(email = s) } }
        1 -> { val s = p as String; (receiver as SignInViewModel).uiState.update { it.copy(password = s) } }
        // The new comment is built from the state value read before update, not from the value
        // seen inside the update lambda.
        2 -> { val s = p as String; val vm = receiver as StreamingViewModel; val h = vm.commonStreamUseCase; val c = h.buildComment(s, vm.stateFlow.value.commonState.comment); vm.stateFlow.update { it.copy(commonState = it.commonState.copy(comment = c)) } }
        3 -> { val s = p as String; (receiver as StreamingViewModel).stateFlow.update { it.copy(commonState = it.commonState.copy(modalState = OtherProfile(s))) } }
        // Same steps as kind 2, applied to the room view model's state.
        4 -> { val s = p as String; val vm = receiver as RoomViewModel; val h = vm.commonStreamUseCase; val c = h.buildComment(s, vm.state.value.commonState.comment); vm.state.update { it.copy(commonState = it.commonState.copy(comment = c)) } }
        5 -> { val s = p as String; (receiver as RoomViewModel).state.update { it.copy(commonState = it.commonState.copy(modalState = OtherProfile(s))) } }
        // Returns a new OkHttp client derived from the shared one, with its own Dispatcher, the
        // config's settings, and then any timeouts given; null settings leave the config's
        // timeouts in place.
        6 -> {
            val timeouts = p as TimeoutSettings?
            val cs = (receiver as UiState).config
            val b = UiState.sharedClient.value.newBuilder()
            // A new Dispatcher gives this client a request queue and thread pool separate from the
            // shared client's.
            b.dispatcher(Dispatcher())
            // The timeouts below are set after configure, so they override any timeouts it
            // applies.
            cs.configure(b)
            if (timeouts != null) {
                // Each timeout field is optional, and a null field keeps the builder's current
                // value; for example, 5000 becomes a 5000 ms connect timeout.
                timeouts.connectTimeoutMillis?.let {
                    val millis = it.toLong()
                    // Long.MAX_VALUE stands for "no timeout", which OkHttp expresses as 0.
                    val l = if (millis == Long.MAX_VALUE) 0L else millis
                    b.connectTimeout(l, TimeUnit.MILLISECONDS)
                }
                // The single socket value sets both the read and the write timeout, and each maps
                // Long.MAX_VALUE to 0.
                timeouts.socketTimeoutMillis?.let {
                    val millis = it.toLong()
                    val l = if (millis == Long.MAX_VALUE) 0L else millis
                    b.readTimeout(l, TimeUnit.MILLISECONDS)
                    val k = if (millis != Long.MAX_VALUE) millis else 0L
                    b.writeTimeout(k, TimeUnit.MILLISECONDS)
                }
            }
            b.build()
        }
        7 -> { val c = p as Country; (receiver as CountrySelectHandler).selectCountry(c) }
        // Validates on every change and stores the text even when it is invalid, clearing any
        // earlier error message.
        8 -> { val s = p as String; val vm = receiver as UsernameViewModel; val e = vm.userUseCase.validateUsername(s); vm.uiState.update { it.copy(username = s, validationError = e, errorMessage = null) } }
        // Enabling only calls onEnable. Disabling launches a release for each active interaction
        // when a source exists, then empties the collection and calls onDisable.
        9 -> {
            val e = p as Boolean
            val node = receiver as InteractionNode
            if (e) {
                node.onEnable()
            } else {
                val source = node.interactionSource
                val interactions = node.activeInteractions
                if (source != null) {
                    // Each release captures its interaction before the collection is cleared, so
                    // the clear below does not remove what the launched coroutine works on.
                    interactions.forEach { interaction ->
                        node.coroutineScope.launch { ReleaseInteractionCoroutine(node, interaction) }
                    }
                }
                interactions.clear()
                node.onDisable()
            }
            Unit
        }
        10 -> {
            val f = p as Boolean
            val vm = receiver as ProfileViewModel
            // The in-progress flag is set before the slug check, so with no user slug nothing is
            // launched and the flag stays true.
            vm.mutableUiState.update { it.copy(isProcessingFollow = true) }
            vm.uiState.value.userInfo?.user?.slug?.let { r -> vm.viewModelScope.launch { FollowUserSuspend(f, vm, r) } }
            Unit
        }
        11 -> { val t = p as Throwable; (receiver as ScopeUpdateScope).failure(t) }
        // Adds the callback only if the list does not already contain it, so registering the same
        // callback twice leaves one entry.
        12 -> { val cb = p as () -> Any?; (receiver as FocusHost).callbacks.let { if (!it.contains(cb)) { it.add(cb) } }; Unit }
        // Returns whether focus moved. The search starts from the host's focused rectangle when
        // there is one, otherwise from the currently focused view, and it gives false when no next
        // view is found.
        13 -> {
            val direction = (p as FocusDirection).value
            val host = receiver as FocusHost
            var rect: Rect? = null
            // Directions 7 and 8 are not searched for in the view tree.
            if (direction != 7 && direction != 8) {
                // A direction with no Android mapping throws instead of returning false.
                val androidDirection = FocusDirections.toAndroidDirection(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val focused = host.focusedRect()
                if (focused != null) {
                    rect = RectConversions.toAndroidRect(focused)
                }
                val finder = FocusFinder.getInstance()
                val next = if (rect == null) {
                    finder.findNextFocus(host, host.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(host, rect, androidDirection)
                }
                if (next != null) FocusDirections.requestFocus(next, androidDirection, rect) else false
            } else {
                false
            }
        }
        14 -> {
            val event = (p as KeyEventData).keyEvent
            val input = receiver as KeyHandler
            var handled = true
            // Only key-down events whose character is not a control code can produce typed text;
            // all other events go to the key-mapping path below.
            val typed = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                val combiner = input.deadKeyCombiner
                val unicodeChar = event.unicodeChar
                val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // A dead key: keep its accent for the next character.
                    combiner.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    // A pending accent is used once and then cleared. getDeadChar returns 0 when
                    // the accent and the character have no combined form, so in that case the
                    // plain character is typed and the accent is dropped.
                    val accent = combiner.pendingAccent
                    if (accent != null) {
                        combiner.pendingAccent = null
                        val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                        if (deadChar == 0) unicodeChar else deadChar
                    } else {
                        unicodeChar
                    }
                }
                if (codePoint != null) {
                    // appendCodePoint writes a surrogate pair for code points above the Basic
                    // Multilingual Plane, so the committed string may hold two chars.
                    CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                null
            }
            val selectionState = input.preparedSelectionState
            val editable = input.editable
            // Typed text on a field that is not editable is reported as unhandled.
            if (typed != null) {
                if (editable) {
                    input.applyCommands(listOf(typed))
                    // The cached offset was computed for the text before this insertion, so it is
                    // discarded.
                    selectionState.cachedOffset = null
                } else {
                    handled = false
                }
            } else if (ValueMatcher.matches(KeyEvents.typeOf(event), 2)) {
                val command = input.keyMapping.map(event)
                // Commands that edit text run only when the field is editable; commands that do
                // not edit text run either way.
                if (command != null && (!command.editsText || editable)) {
                    // The flag starts true, and the action may set it to false to report the key
                    // as unhandled.
                    val consumed = Ref.BooleanRef()
                    consumed.element = true
                    val action = KeyCommandAction(command, input, consumed)
                    val layout = input.state.layoutResult()
                    val value = input.value
                    val offsetMapping = input.offsetMapping
                    // The action works on a prepared selection; onValueChange is called only when
                    // the selection or the text changed, so a command that changes nothing sends
                    // no update.
                    val selection = PreparedSelection(value, offsetMapping, layout, selectionState)
                    val text = selection.annotatedString
                    action.invoke(selection)
                    if (selection.selection != value.selection || text != value.annotatedString) {
                        input.onValueChange(value.copy(text, selection.selection))
                    }
                    // Every mapped command that runs forces the next undo snapshot, even when
                    // nothing changed.
                    input.undoManager?.forceNextSnapshot = true
                    handled = consumed.element
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }
        15 -> {
            // Same as kind 10 but for the other-profile view model; here a blank slug skips the
            // launch.
            val f = p as Boolean; (receiver as OtherProfileViewModel).state.update { it.copy(isProcessingFollow = true) }
            (receiver as OtherProfileViewModel).let {
                it.state.value.userSlug.let { r -> if (r.isNotBlank()) { it.viewModelScope.launch { ToggleFollowCoroutine(f, it, r) } } }
            }
            Unit
        }
        16 -> { val response = p as HttpResponse; (receiver as ServerTimeSync).serverTimeStoring(response) }
        17 -> { val response = p as HttpResponse; (receiver as ServerTimeSync).serverTimeStoring(response) }
        18 -> { val uid = p as String; (receiver as CommentsActionListener).onUserClick(uid) }
        19 -> { val link = p as String; (receiver as CommentsActionListener).onReportClick(link) }
        20 -> { val uid = p as String; (receiver as ProfileTabScreen).onUserClick(uid) }
        21 -> { val link = p as String; (receiver as ProfileTabScreen).onReportClick(link) }
        22 -> { val uid = p as String; (receiver as ProfileTabScreen).onFollowClick(uid) }
        // Casts the looked-up value to FieldValue?, so a value of any other type throws.
        23 -> (receiver as Lookup).valueFor(p) as FieldValue?
        24 -> {
            val mapper = receiver as Mapper
            val field = mapper.field
            // The field's lookup must yield a Number, which is truncated to an Int.
            val index = (field.lookup.valueFor(p) as Number).toInt()
            // Shifts by the field's offset to index names; for example, offset 1 and value 3
            // select names[2]. An index out of range yields a message string instead of throwing.
            mapper.names.getOrNull(index - field.offset)
                ?: "The value $index of ${field.name} does not have a corresponding string representation"
        }
        25 -> (receiver as Lookup).accessor.get(p)
        26 -> (receiver as Predicate).test(p)
        // Ignores its argument and always answers true.
        27 -> true
        else -> (receiver as Lookup).valueFor(p) as Int?
    }
}
