/*
 * Registers a user on a local API server and builds the app's messaging service through
 * Robolectric. It calls onNewToken directly, then polls until the server holds a token for that
 * user's slug and checks that it is the one passed in.
 */
package com.fenvivia.avvy

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiStubServer
import testsupport.MainTab

/** A new FCM token reaches the signed-in user's device on the server through the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PersonaNotificationServiceTest {
    /**
     * Polls at most 100 times, about 5 s, idling the main looper only while done() is false; it
     * never throws, so the assertion after it reports a timeout.
     */
    private fun settle(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    @Test
    fun aNewTokenIsRegisteredOnTheServer() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val (_, slug) = MainTab.register("erin")
        // create() runs the service's onCreate before the token is delivered.
        Robolectric.buildService(PersonaNotificationService::class.java).create().get().onNewToken("token-1")
        settle { server.fcmToken(slug) != null }
        assertEquals("token-1", server.fcmToken(slug))

        server.stop()
    }
}
