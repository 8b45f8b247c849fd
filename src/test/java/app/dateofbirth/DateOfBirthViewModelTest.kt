/*
 * Drives the date-of-birth step under Robolectric, with an ApiStubServer on a local port acting as
 * the backend. Each test signs a user in with a Google credential and builds the view model from
 * the application's SingletonComponent providers. It then either saves a birthday through save or
 * passes a picked day through ActionHandler. Saved results are checked on the server by reading
 * the signed-in user back through getV2UsersMe. The tests share process-wide settings: the
 * base-URL system property, ANDROID_ID, ProfileInputRepository and the default time zone. Each
 * test therefore sets these before building anything.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dateofbirth

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.handlers.ActionHandler
import app.dateofbirth.event.DateOfBirthEvent
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import app.profile.ProfileInputRepository
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import java.util.TimeZone
import stubs.server.ApiStubServer
import userdata.Birthdate

/** The birthday step of sign-up: saving the picked date creates the account on the server. */
@RunWith(RobolectricTestRunner::class)
class DateOfBirthViewModelTest {
    /**
     * Typed as PersonaApplication so that generatedComponent can be called to reach the singleton
     * providers.
     */
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Signs in first, so the view model and every ApiService built afterwards act as this user;
     * the token embeds name, so each test signs in with its own token.
     */
    private fun viewModel(name: String): DateOfBirthViewModel {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = DateOfBirthViewModel(
            app, component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            ProfileInputRepository, AppDiagnostics(16),
        )
        // Polls for up to 100 rounds, roughly five seconds, until reading userUseCase stops
        // throwing. Each failing round runs the main looper and sleeps 50 ms so the view model's
        // start-up work can finish. If it never succeeds, the view model is still returned and the
        // test fails later.
        repeat(100) { if (runCatching { viewModel.userUseCase }.isFailure) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        return viewModel
    }

    /**
     * Returns the first event the save emits, or null when none arrives within the join timeout;
     * the failure test depends on that null.
     */
    private fun save(viewModel: DateOfBirthViewModel, millis: Long): DateOfBirthEvent? = runBlocking {
        // The birthday is written straight into the state because the save step takes only the
        // view model, not a value.
        viewModel.state.value = viewModel.state.value.copy(inputBirthdayMillis = millis)
        var event: DateOfBirthEvent? = null
        // The collector starts before the save and gets 200 ms to subscribe, so an event emitted
        // at once is not missed. It is a daemon thread, so a first() that never returns cannot
        // keep the JVM alive.
        val collector = Thread { runBlocking { event = viewModel.eventsHolder.first() } }.apply { isDaemon = true; start() }
        Thread.sleep(200)
        SaveBirthdaySuspend(viewModel)()
        // join waits at most 2000 ms; on timeout event is still null and is returned as such.
        collector.join(2000)
        event
    }

    @Test
    fun savingTheBirthdayRegistersTheUserWithTheChosenCountryAndGoesOn() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ProfileInputRepository.countryCode = "JP"
        // Noon UTC on 3 Feb 2001 falls on 3 Feb in every zone from UTC−12 to UTC+11, so the result
        // does not depend on the machine's default zone.
        val millis = java.time.LocalDate.of(2001, 2, 3).atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()

        val event = save(viewModel("gina"), millis)

        assertEquals(DateOfBirthEvent.NavigateNext, event)
        // A fresh ApiService is built for the user who is still signed in, gina, so getV2UsersMe
        // returns the account the save just created.
        val me = runBlocking { AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).getV2UsersMe().user }
        assertEquals(LocalDate(2001, 2, 3) to "JP", me.birthdate to me.region)
        server.stop()
    }

    @Test
    fun aPickedDayIsSavedAsThatDayWestOfUtc() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ProfileInputRepository.countryCode = "JP"
        // The date picker gives the picked day at midnight UTC.
        val millis = java.time.LocalDate.of(2001, 2, 3).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
        val zone = TimeZone.getDefault()
        // In February Los Angeles is UTC−8. Midnight UTC on 3 Feb 2001 is therefore 16:00 on 2 Feb
        // there, so reading the millis in the local zone would save 2 Feb, which the assertion
        // below rules out.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            save(viewModel("iris"), millis)
        } finally {
            // Restored in finally so the zone change cannot leak into other tests, even if save
            // throws.
            TimeZone.setDefault(zone)
        }

        val me = runBlocking { AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).getV2UsersMe().user }
        assertEquals(LocalDate(2001, 2, 3), me.birthdate)
        server.stop()
    }

    @Test
    fun aLeapDayPickedWestOfUtcIsShownAsThatDayAndAccepted() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Built before the zone changes, so only the handling of the picked day runs in Los
        // Angeles time.
        val viewModel = viewModel("jack")
        // Midnight UTC on 29 Feb 2000 is 16:00 on 28 Feb in Los Angeles. The check below expects
        // the leap day itself to be shown and accepted.
        val millis = java.time.LocalDate.of(2000, 2, 29).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            // What the birthday field hands on when a day is picked.
            ActionHandler(viewModel, 3)(Birthdate(millis))
        } finally {
            TimeZone.setDefault(zone)
        }

        assertEquals("Feb 29, 2000", viewModel.state.value.inputBirthday)
        assertNull(viewModel.state.value.inputBirthdayError)
        server.stop()
    }

    @Test
    fun aFailedSignUpShowsTheServersMessageAndStaysOnTheStep() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ProfileInputRepository.countryCode = "JP"
        val millis = java.time.LocalDate.of(2001, 2, 3).atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
        val viewModel = viewModel("hank")
        // The first save registers hank's account; the second save below tries to register that
        // same account again.
        save(viewModel, millis)

        val event = save(viewModel, millis)

        // A null event means nothing was emitted within the timeout, so the step did not move on.
        assertNull(event)
        assertEquals(ErrorMessageState("This account is already registered."), viewModel.state.value.modalState)
        // The picked birthday remains in ProfileInputRepository after the refusal, so a retry can
        // start from the same value.
        assertEquals(millis, ProfileInputRepository.birthdayMillis)
        server.stop()
    }
}
