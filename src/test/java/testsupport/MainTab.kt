package testsupport

import android.content.Context
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.printToString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.home.MainBottomTabState
import app.home.NoModal
import app.navigation.graph.GraphLambda
import com.fenvivia.avvy.PersonaActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import signin.SignInRepository

/**
 * Until the main tab is reached from the launcher, a test starts PersonaActivity (its Hilt
 * factory) and shows the main tab's own graph (GraphLambda kind 7) from [start].
 */
object MainTab {
    fun register(name: String): Pair<ApiService, String> = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    fun signIn(name: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
    }

    /**
     * Creates PersonaActivity and gives it the main tab's graph in place of its launch content
     * before anything is composed (so no launch runs and its anti-tamper check does not start).
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun open(start: String): Opened {
        val controller = Robolectric.buildActivity(PersonaActivity::class.java).create()
        controller.get().setContent {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val sheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
            val navController = rememberNavController(sheetNavigator)
            ModalBottomSheetLayout(sheetNavigator.sheetContent, sheetState = sheetState) {
                NavHost(navController, "main_tab") {
                    GraphLambda(7, navController, MainBottomTabState(null, start, false, NoModal)).invoke(this)
                }
            }
        }
        return Opened(controller.start().resume().visible())
    }

    /** The opened activity; closing it destroys it, so no later test sees its screen. */
    class Opened(private val controller: ActivityController<PersonaActivity>) : AutoCloseable {
        val activity: PersonaActivity get() = controller.get()

        override fun close() {
            controller.pause().stop().destroy()
        }
    }

    /** Waits for a node showing [text]; on a timeout the screen's nodes are printed. */
    fun waitFor(rule: ComposeTestRule, text: String) = try {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        println(rule.onAllNodes(isRoot()).onFirst().printToString())
        throw e
    }
}
