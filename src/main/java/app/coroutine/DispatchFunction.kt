/*
 * Turns one argument into one of many small results, with the integer id choosing which. The jobs
 * are parsing a fixed date pattern into a format builder, filling serial descriptors, encoding a
 * query pair, formatting bytes and numbers, configuring navigation deep links and options,
 * unwrapping contexts, and creating view model factories. The only state is the immutable id, so
 * an instance always runs the same branch. Case 15 builds a second instance with id 16 and calls
 * it, so those two cases depend on each other.
 */
package app.coroutine

import app.common.CountryPairs

import app.serializers.ServiceProvider

import graph.StateHolder
import graph.startId

import json.JsonNode
import json.ModuleComponent

import encoding.PostDetailsViewModel

import post.PostDetailsUiState

import animation.AnimatedContentScope
import animation.NonInvitationRoute

import spec.AnimationSpecs

import navigation.AnimBuilder
import navigation.enterAnim
import navigation.exitAnim
import navigation.NavDeepLinkBuilder
import navigation.NavEntry
import navigation.NavigationDestination
import navigation.NavOptionsBuilder
import navigation.NavArgumentBuilder
import navigation.argument
import navigation.isNullable
import navigation.type
import navigation.PopUpToBuilder
import navigation.ViewModelFactoryImpl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.animation.a_2
import androidx.lifecycle.X_2

import layout.AppComponent

import about.LibrariesContainer

import java.net.URLEncoder

import appinfo.AppContext

import dateformat.ConcatenatedFormat
import dateformat.ConstantFormat
import dateformat.FormatBuilder
import dateformat.OptionalFormat
import dateformat.PatternParser

import descriptors.SerialDescriptorBuilder

import extras.CreationExtras

import viewmodel.NavViewModelFactory

import routes.DeepLinkTarget
import app.routes.ProfileRegistrationEntryRoute as NavArgs

import util.SingleStatementInfo

/**
 * Each branch casts obj to the type that branch expects, so passing the wrong type throws
 * ClassCastException. Branches that only configure a builder return Unit.
 */
class DispatchFunction(
    @JvmField val id: Int
) : (Any?) -> Any? {

    /**
     * The AppContext is ignored, and the instance always runs the query-pair encoding in case 2.
     */
    constructor(context: AppContext) : this(2)

    override fun invoke(obj: Any?): Any? {
        when (this.id) {
            0 -> {
                // Splits the date pattern into literal, directive and optional parts
                val builder = obj as FormatBuilder
                // Each list on this stack collects formats for one bracket level. The first list
                // is the top level, and each '[' pushes a new list for an optional group.
                val stack = mutableListOf<MutableList<Any?>>(ArrayList())
                // literal collects plain or quoted text, while current and count track a run of
                // one repeated pattern letter, so "MM" becomes current 'M' with count 2.
                var literal = ""
                var count = 0
                var inQuote = false
                var current: Char? = null
                val pattern = "MM/dd HH:mm"
                for (index in 0 until pattern.length) {
                    val ch = pattern[index]
                    // A character equal to current only extends the run. Any other character first
                    // ends the run, or is handled as quoted text.
                    if (current == null || ch != current) {
                        if (inQuote) {
                            if (ch == '\'') {
                                val last: MutableList<Any?>? = stack.lastOrNull()
                                if (last != null) {
                                    // Two quotes with nothing between them produce a single quote
                                    // character as a constant.
                                    if (literal.length == 0) {
                                        literal = "'"
                                    }
                                    last.add(ConstantFormat(literal))
                                }
                                literal = ""
                                inQuote = false
                            } else {
                                literal = literal + ch
                            }
                        } else {
                            // A different character ends the run, so "MM" followed by '/' emits
                            // forLetter('M', 2) before '/' is looked at.
                            if (count > 0) {
                                val last: MutableList<Any?>? = stack.lastOrNull()
                                if (last != null) {
                                    last.add(PatternParser.forLetter(current!!, count))
                                }
                                count = 0
                                current = null
                            }
                            // Characters outside reservedChars join the literal. A reserved
                            // character first flushes any pending literal, then acts as a quote, a
                            // bracket or the start of a new letter run.
                            if (!PatternParser.reservedChars.contains(ch)) {
                                literal = literal + ch
                            } else {
                                if (literal != "") {
                                    val last: MutableList<Any?>? = stack.lastOrNull()
                                    if (last != null) {
                                        last.add(ConstantFormat(literal))
                                    }
                                    literal = ""
                                }
                                if (ch == '\'') {
                                    literal = ""
                                    inQuote = true
                                } else if (ch == '[') {
                                    stack.add(ArrayList())
                                } else if (ch == ']') {
                                    // Closing a group pops its list and appends it to the
                                    // enclosing level, wrapped as an OptionalFormat. A ']' with no
                                    // list left to pop throws.
                                    val closed: MutableList<Any?> = stack.removeLastOrNull()
                                        ?: throw IllegalArgumentException("Unmatched closing bracket")
                                    val parent: MutableList<Any?>? = stack.lastOrNull()
                                    if (parent != null) {
                                        val group = ConcatenatedFormat(closed)
                                        parent.add(OptionalFormat(group))
                                    }
                                } else {
                                    current = ch
                                    count = 1
                                }
                            }
                        }
                    } else {
                        count = count + 1
                    }
                }
                // The loop only emits a run when a different character follows it, so the run that
                // ends the pattern, "mm" here, is emitted here.
                if (count > 0) {
                    val last: MutableList<Any?>? = stack.lastOrNull()
                    if (last != null) {
                        last.add(PatternParser.forLetter(current!!, count))
                    }
                }
                // Trailing plain text is flushed here. Text after an unclosed quote is also
                // emitted here as a constant.
                if (literal != "") {
                    val last: MutableList<Any?>? = stack.lastOrNull()
                    if (last != null) {
                        last.add(ConstantFormat(literal))
                    }
                }
                // When the brackets are balanced, the only list left is the top-level list, and it
                // is wrapped and appended to the builder.
                val root: MutableList<Any?> = stack.removeLastOrNull()
                    ?: throw IllegalArgumentException("Unmatched opening bracket")
                PatternParser.appendFormat(builder, ConcatenatedFormat(root))
                return Unit
            }

            1 -> {
                obj as SerialDescriptorBuilder
                return Unit
            }

            2 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                // URLEncoder encodes a space as '+', so the entry ("q", "a b") passes "q", "=" and
                // "a+b" to CountryPairs.concat.
                val encoded = URLEncoder.encode(value, "UTF-8")
                return CountryPairs.concat(key, "=", encoded)
            }

            3 -> {
                val byte = obj as Byte
                // A Byte is formatted as unsigned, so -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", byte)
            }

            4 -> {
                val number = obj as Int
                // Pads to at least three digits, so 7 gives "007". padStart never truncates, so
                // 1234 stays "1234".
                return number.toString().padStart(3, '0')
            }

            5 -> {
                val descriptor = obj as SerialDescriptorBuilder
                // Registers five named elements, each backed by a ServiceProvider with its own id
                // from 5 to 9.
                descriptor.element("JsonPrimitive", ModuleComponent(ServiceProvider(5)))
                descriptor.element("JsonNull", ModuleComponent(ServiceProvider(6)))
                descriptor.element("JsonLiteral", ModuleComponent(ServiceProvider(7)))
                descriptor.element("JsonObject", ModuleComponent(ServiceProvider(8)))
                descriptor.element("JsonArray", ModuleComponent(ServiceProvider(9)))
                return Unit
            }

            6 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonNode
                val builder = StringBuilder()
                // The key is written through appendKey, then ':' and the value's toString are
                // added to it.
                PostDetailsViewModel.appendKey(builder, key)
                return builder.append(':').append(value).toString()
            }

            7 -> {
                val appComponent = obj as AppComponent
                AppComponent.add(appComponent, LibrariesContainer.instance)
                return Unit
            }

            8 -> {
                val deepLink = obj as NavDeepLinkBuilder
                deepLink.uriPattern = "exampleapp://sign_in"
                return Unit
            }

            9 -> {
                val deepLink = obj as NavDeepLinkBuilder
                deepLink.uriPattern = "exampleapp://sign_in_with_email"
                return Unit
            }

            10 -> {
                val navArgument = obj as NavArgumentBuilder
                // Sets the argument's type and marks it non-nullable.
                navArgument.type(PostDetailsUiState.instance)
                navArgument.argument.isNullable = false
                return Unit
            }

            11 -> {
                obj as AnimatedContentScope
                // Combines a fade-in and a fade-out that use the same tween arguments, and returns
                // the combined value as this scope's transition.
                val enterTransition =
                    a_2.c(
                        NonInvitationRoute.fadeIn(
                            AnimationSpecs.tween(300, 0, null, 6),
                            0.0f,
                            2
                        ),
                        NonInvitationRoute.fadeOut(AnimationSpecs.tween(300, 0, null, 6), 2)
                    )
                return enterTransition
            }

            12 -> {
                val deepLink = obj as NavDeepLinkBuilder
                deepLink.uriPattern = "exampleapp://main_tab"
                return Unit
            }

            13 -> {
                val deepLink = obj as NavDeepLinkBuilder
                deepLink.uriPattern = "exampleapp://avatar_type_select"
                return Unit
            }

            14 -> {
                val deepLink = obj as NavDeepLinkBuilder
                // The cast throws if the route's navTypeOrPattern is not a String.
                deepLink.uriPattern = NavArgs.destination.navTypeOrPattern as String
                return Unit
            }

            15 -> {
                val options = obj as NavOptionsBuilder
                // A fresh id-16 instance is used, so the inclusive flag here comes only from case
                // 16.
                val popUpToBuilder = DispatchFunction(16)
                val popUpTo = PopUpToBuilder()
                // The popUpTo block (id 16) sets inclusive to true, and popUpTo takes both flags
                // from it, so profile_registration_base itself is popped as well.
                popUpToBuilder.invoke(popUpTo)
                options.popUpTo("profile_registration_base") { inclusive = popUpTo.inclusive; saveState = popUpTo.saveState }
                return Unit
            }

            16 -> {
                val popUpTo = obj as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            17 -> {
                val deepLink = obj as NavDeepLinkBuilder
                deepLink.uriPattern = SingleStatementInfo.deepLinkPattern(DeepLinkTarget.value)
                return Unit
            }

            18 -> {
                // Returns the Int unchanged, and throws if obj is not an Int.
                return obj as Int
            }

            19 -> {
                val context = obj as Context
                // Unwraps one level only. An Activity is a ContextWrapper, so it yields its base
                // context, and a plain Context yields null.
                return if (context is ContextWrapper) context.baseContext else null
            }

            20 -> {
                val context = obj as Context
                return if (context is ContextWrapper) context.baseContext else null
            }

            21 -> {
                val anim = obj as AnimBuilder
                // Zero for both animations.
                anim.enterAnim = 0
                anim.exitAnim = 0
                return Unit
            }

            22 -> {
                val popUpTo = obj as PopUpToBuilder
                // Only saveState is set, and inclusive is left as PopUpToBuilder sets it.
                popUpTo.saveState = true
                return Unit
            }

            23 -> {
                obj as CreationExtras
                // The extras are ignored, and a new factory is returned on every call.
                return ViewModelFactoryImpl()
            }

            24 -> {
                val context = obj as Context
                val wrapper = if (context is ContextWrapper) context else null
                // Gives the same result as cases 19 and 20, reached through a safe call.
                return wrapper?.baseContext
            }

            25 -> {
                val context = obj as Context
                // Returns the context only when it is itself an Activity, without unwrapping it.
                return if (context is Activity) context else null
            }

            26 -> {
                val entry = obj as NavEntry
                return entry.route
            }

            27 -> {
                val entry = obj as NavEntry
                // Only a NavigationDestination has a start node, which is looked up by its
                // startId. Any other entry gives null.
                if (entry is NavigationDestination) {
                    val nodes: StateHolder = entry
                    return nodes.findNode(nodes.startId)
                }
                return null
            }

            28 -> {
                val options = obj as NavOptionsBuilder
                // Asks navigation not to stack a second copy of a destination that is already on
                // top.
                options.launchSingleTop = true
                return Unit
            }

            else -> {
                // Any id outside 0 to 28, negative ids included, reaches this branch and builds a
                // NavViewModelFactory from the extras.
                val handle = X_2.c(obj as CreationExtras)
                return NavViewModelFactory(handle)
            }
        }
    }
}
