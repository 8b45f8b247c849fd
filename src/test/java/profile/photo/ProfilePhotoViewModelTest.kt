/*
 * The first test drives the real screens: it registers erin, opens her profile and goes to the
 * edit screen, and the photo button opens the shoot. It then sends the engine's message with a
 * temporary PNG's path, saves, and compares the icon the server stores with the file's bytes. The
 * second builds ProfilePhotoViewModel directly for an unregistered sign-in, feeds the photo
 * through the bridge callback, and collects the snackbar message and the close event. Both run a
 * local stub API server.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package profile.photo

import android.provider.Settings
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import app.profile3.CloseScreen
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.fenvivia.avvy.R
import com.fenvivia.avvy.core.bridge_codegen.FromAvatarProfilePhotoShoot
import com.fenvivia.avvy.core.bridge_codegen.ReturnToNativeBridge
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.io.File
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import com.unity3d.player.UnityPlayer
import testsupport.MainTab
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer

/** A profile photo handed back by the avatar engine, uploaded and set as the user's icon. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    // The effects run on the main thread, as on a device: the engine's call runs on a background
    // thread and the shoot's CloseScreen navigates.
    @get:Rule val rule = createEmptyComposeRule(StandardTestDispatcher())

    @Test
    fun thePhotoShotFromTheEditorBecomesTheIconTheProfileShows() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val (erin, _) = MainTab.register("erin")
        // A one-pixel PNG, which the profile's icon can show.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        // The engine's message below hands this temp file's path to the app.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(png) }
        MainTab.open("my_profile").use {
            MainTab.waitFor(rule, "Edit profile")
            rule.onAllNodes(hasText("Edit profile") and hasClickAction()).onFirst().performClick()
            MainTab.waitFor(rule, "Save")
            // The icon's photo button opens the photo shoot, which takes the engine's photo.
            rule.onAllNodes(hasClickAction()).onFirst().performClick()
            // The edit screen's Save going away shows that the shoot screen has covered it.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Save")).fetchSemanticsNodes().isEmpty() }
            // Plays the engine's side: the bridge method receives JSON with the photo's path, as
            // from a finished shoot.
            UnityPlayer.sendToNative(ReturnToNativeBridge::class.java.name, "fromAvatarProfilePhotoShootRequestFromUnityToNative", """{"photoImagePath":"${photo.path}"}""")
            // Save showing again means the shoot has closed and the edit screen is back.
            MainTab.waitFor(rule, "Save")
            rule.onAllNodes(hasText("Save") and hasClickAction()).onFirst().performClick()
            val iconUrl = runBlocking { erin.getV2UsersMe().user.iconUrl }
            // The image at the stored icon URL holds the same bytes as the file that was sent.
            assertArrayEquals(photo.readBytes(), URL(iconUrl).readBytes())
            // The profile then shows an image described by that URL.
            rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription(iconUrl)).fetchSemanticsNodes().isNotEmpty() }
        }
        server.stop()
    }

    @Test
    fun aRejectedUploadShowsTheServersMessageAndStillClosesTheScreen() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        // No user is registered for this sign-in, so the server refuses the upload.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-nobody", null))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // This test does not check the file's content.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = ProfilePhotoViewModel(
            app, component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            component.contactResolverProvider.get() as SignInCoordinator, SnackbarEvents, AppDiagnostics(16),
        )
        var message: SnackbarMessage? = null
        var closed: CloseScreen? = null
        // Unconfined collectors run at once up to first() and are waiting before anything is sent.
        // They resume on the sending thread, so message and closed are set without turning the
        // looper.
        CoroutineScope(Dispatchers.Unconfined).launch { message = SnackbarEvents.messages.first() }
        CoroutineScope(Dispatchers.Unconfined).launch { closed = viewModel.events.first() }
        // Enabling the shoot comes first, because the next line's !! requires the bridge's
        // callback to be set by then.
        viewModel.setPhotoShootEnabled(true)
        // The assertions follow with no wait, so the message, the close event and the end of
        // loading must all come before the callback returns.
        runBlocking { ReturnToNativeBridge.onFromAvatarProfilePhotoShoot!!(FromAvatarProfilePhotoShoot(photo.path)) }

        assertEquals(SnackbarMessage(R.drawable.ic_info_24, "No user is registered for this account."), message)
        assertEquals(CloseScreen, closed)
        assertEquals(false, viewModel.loading.value.loading)
        server.stop()
    }
}
