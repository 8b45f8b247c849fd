@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package profile.photo

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInRepository
import stubs.server.ApiStubServer

/** A profile photo handed back by the avatar engine, uploaded and set as the user's icon. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    @Test
    fun uploadsThePhotoShotAndSetsItAsTheUsersIcon() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val erin = register("erin")
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = ProfilePhotoViewModel(
            app, component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            component.contactResolverProvider.get() as SignInCoordinator, SnackbarEvents, AppDiagnostics(16),
        )
        viewModel.setPhotoShootEnabled(true)
        runBlocking { ReturnToNativeBridge.onFromAvatarProfilePhotoShoot!!(FromAvatarProfilePhotoShoot(photo.path)) }

        assertEquals(false, viewModel.loading.value.loading)
        val iconUrl = runBlocking { erin.getV2UsersMe().user.iconUrl }
        assertArrayEquals(photo.readBytes(), URL(iconUrl).readBytes())
        server.stop()
    }

    @Test
    fun aRejectedUploadShowsTheServersMessageAndStillClosesTheScreen() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-nobody", null))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = ProfilePhotoViewModel(
            app, component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            component.contactResolverProvider.get() as SignInCoordinator, SnackbarEvents, AppDiagnostics(16),
        )
        var message: SnackbarMessage? = null
        var closed: CloseScreen? = null
        CoroutineScope(Dispatchers.Unconfined).launch { message = SnackbarEvents.messages.first() }
        CoroutineScope(Dispatchers.Unconfined).launch { closed = viewModel.events.first() }
        viewModel.setPhotoShootEnabled(true)
        runBlocking { ReturnToNativeBridge.onFromAvatarProfilePhotoShoot!!(FromAvatarProfilePhotoShoot(photo.path)) }

        assertEquals(SnackbarMessage(R.drawable.ic_info_24, "No user is registered for this account."), message)
        assertEquals(CloseScreen, closed)
        assertEquals(false, viewModel.loading.value.loading)
        server.stop()
    }
}
