package start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import kotlinx.coroutines.test.StandardTestDispatcher
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import com.google.firebase.provider.FirebaseInitProvider
import com.unity3d.player.UnityPlayer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/**
 * The start command (README "Start"), left out of the normal test run: starts the stand-in API server, then
 * the launcher activity the manifest declares, as Android does, and prints the screen's semantics nodes after
 * the start and after each step of the system property `steps` ("click:Text;type:Label=text;back;swipe;wait:2").
 * Where Robolectric's native graphics has a library for this machine, each screen is also written as a PNG.
 * `uri` starts the activity that takes that link (a VIEW intent, as a device opens a link), `server`
 * (maintenance, update, banned) puts the stand-in server in that state first, and `seed` names a seed
 * file of users, follows and posts it starts with (stubs/server/seed.txt). `share` names an image file
 * that another app shares to this one (a SEND intent of its content, as a device's share sheet sends).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(AppStart.Runner::class)
class AppStart {
    /** Draws natively (for the PNGs) where Robolectric's native runtime has a library for this machine. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(graphics(testClass)) {
        companion object {
            fun graphics(testClass: Class<*>): Class<*> {
                val os = System.getProperty("os.name").lowercase().let { if ("mac" in it) "mac" else if ("win" in it) "windows" else "linux" }
                val arch = System.getProperty("os.arch").replace("amd64", "x86_64")
                if (System.getProperty("robolectric.graphicsMode") == null && testClass.classLoader.getResource("native/$os/$arch/") != null) {
                    System.setProperty("robolectric.graphicsMode", "NATIVE")
                }
                return testClass
            }
        }
    }

    companion object {
        const val DEVICE_ID = "5f2b8c1e9a7d4036"
    }

    // The effects run on the main thread, as on a device: a collector that another thread resumes waits
    // for the main thread (the compose rule's own dispatcher would run it in place, on that thread).
    @get:Rule val rule = createEmptyComposeRule(StandardTestDispatcher())

    @Test
    fun start() {
        ExitGuard.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // As a device: it has an ANDROID_ID, and Google sign-in goes through the provider the manifest declares.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // As at a process start: the manifest's Firebase start-up provider initialises Firebase
        // (Robolectric creates a manifest's providers only when one is first asked for).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        val server = ApiStubServer()
        System.getProperty("seed")?.let { server.seed(File(it).readText()) }
        when (val state = System.getProperty("server", "")) {
            "" -> {}
            "maintenance" -> server.setMaintenance("maintenance")
            "update" -> server.setMinimumAppVersion("${context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()}.1")
            "banned" -> server.banDevice(DEVICE_ID)
            else -> throw IllegalArgumentException("unknown server state: $state (maintenance, update, banned)")
        }
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val share = System.getProperty("share")?.let { Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1")).also { send ->
            shadowOf(context.contentResolver).registerInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java), File(it).inputStream())
            val found = context.packageManager.resolveActivity(send, 0) ?: error("no activity takes a shared image")
            send.setClassName(found.activityInfo.packageName, found.activityInfo.name)
        } }
        val intent = share ?: System.getProperty("uri")?.let { uri ->
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            val found = context.packageManager.resolveActivity(view, 0) ?: error("no activity takes $uri")
            view.setClassName(found.activityInfo.packageName, found.activityInfo.name)
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest declares no MAIN/LAUNCHER activity")
        println("== start ${intent.component!!.className}")
        // The app's own activities that it starts (Robolectric only records a start): each is launched
        // as Android does, over the ones before it, and closed once it has finished.
        val opened = mutableListOf<Pair<ActivityScenario<Activity>, Activity>>()
        fun followActivities() {
            while (true) {
                val next = Shadows.shadowOf(context as Application).nextStartedActivity ?: break
                if (next.component?.packageName != context.packageName) continue
                println("== start ${next.component!!.className}")
                val scenario = ActivityScenario.launch<Activity>(next)
                scenario.onActivity { opened += scenario to it }
            }
            opened.removeAll { (scenario, activity) ->
                activity.isFinishing.also { if (it) { println("== finished ${activity.javaClass.name}"); scenario.close() } }
            }
        }
        ActivityScenario.launch<Activity>(intent).use {
            show(0)
            System.getProperty("steps", "").split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
                println("== ${i + 1}: $step")
                val arg = step.substringAfter(':', "")
                when (step.substringBefore(':').trim()) {
                    "click" -> rule.onAllNodes((hasText(arg) or hasContentDescription(arg)) and hasClickAction()).let {
                        if (it.fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasText(arg)) else it
                    }.let { // else a clickable node whose text or description holds it (an image's URL)
                        if (it.fetchSemanticsNodes().isEmpty()) rule.onAllNodes((hasText(arg, true) or hasContentDescription(arg, true)) and hasClickAction()) else it
                    }.let(::topmost).performClick()
                    "type" -> arg.split('=', limit = 2).let { p ->
                        val field = if (p.size == 2) hasSetTextAction() and hasText(p[0]) else hasSetTextAction()
                        topmost(rule.onAllNodes(field)).performTextInput(p.last())
                    }
                    // tap:<n>: the n-th clickable node on the screen (1-based), for one that shows no text.
                    "tap" -> rule.onAllNodes(hasClickAction())[arg.toInt() - 1].performClick()
                    "back" -> Espresso.pressBackUnconditionally()
                    // swipe: pulls the first scrolling list down (pull to refresh).
                    "swipe" -> rule.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeDown() }
                    // unity:<Bridge>.<method>=<json>: a call from the engine to the app's bridge.
                    "unity" -> arg.split('=', limit = 2).let { (target, json) ->
                        UnityPlayer.sendToNative("com.fenvivia.avvy.core.bridge_codegen." + target.substringBefore('.'), target.substringAfter('.'), json)
                    }
                    // wait:<seconds>: as on a device, the main thread runs all along (every 50 ms), so work
                    // that a network answer hands to it runs and starts the next request within the wait.
                    "wait" -> (arg.toDouble() * 1000).toLong().let { ms ->
                        for (at in 0 until ms step 50) minOf(50, ms - at).let { Thread.sleep(it); rule.mainClock.advanceTimeBy(it); ShadowLooper.idleMainLooper(it, TimeUnit.MILLISECONDS) }
                    }
                    else -> throw IllegalArgumentException("unknown step: $step")
                }
                followActivities()
                show(i + 1)
                ExitGuard.exitStatus?.let { println("== the app ended its process (status $it): its anti-tamper check flagged this build") }
            }
        }
        opened.forEach { it.first.close() }
        server.stop()
    }

    // The first of the nodes in the topmost window that shows any (the last root: a sheet, a dialog or a
    // later activity's screen over the ones before it), where a tap lands.
    private fun topmost(nodes: SemanticsNodeInteractionCollection): SemanticsNodeInteraction {
        val roots = nodes.fetchSemanticsNodes().map { node -> generateSequence(node) { it.parent }.last().id }
        return nodes[maxOf(0, roots.indexOf(roots.lastOrNull()))]
    }

    private fun show(n: Int) {
        // A frame goes by: the effects that the step started run (on this, the main thread).
        rule.mainClock.advanceTimeByFrame()
        rule.waitForIdle()
        val roots = rule.onAllNodes(isRoot()).fetchSemanticsNodes(false)
        roots.forEach { print(it, 1) }
        if (roots.isEmpty() || System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        try {
            val png = File("target/start/screen-$n.png").apply { parentFile.mkdirs() }
            val view = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first().window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   PNG ${png.path}")
        } catch (e: Throwable) {
            println("   no PNG: $e")
        }
    }

    // One line a node that shows something: its role, texts, field text, description, and whether it takes a click.
    private fun print(node: SemanticsNode, depth: Int) {
        val c = node.config
        val parts = listOfNotNull(
            c.getOrNull(SemanticsProperties.Role)?.let { "[$it]" },
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { "\"$it\"" },
            c.getOrNull(SemanticsProperties.EditableText)?.let { "field \"$it\"" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") { "desc \"$it\"" },
            "(click)".takeIf { SemanticsActions.OnClick in c },
        )
        if (parts.isNotEmpty()) println("  ".repeat(depth) + parts.joinToString(" "))
        node.children.forEach { print(it, if (parts.isEmpty()) depth else depth + 1) }
    }
}
