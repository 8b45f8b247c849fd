/*
 * Keeps one shared Play Integrity standard token provider and the instant it was prepared.
 * prepareTokenProvider must finish before getTokenProvider is called. Until then getTokenTimestamp
 * returns null, so callers can use it as a "not yet prepared" check.
 */
package app.integrity

import android.content.Context
import kotlinx.coroutines.tasks.await as awaitResult
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object IntegrityTokenHolder {
    private lateinit var tokenProvider: StandardIntegrityTokenProvider
    private lateinit var tokenTimestamp: Instant

    /**
     * Throws UninitializedPropertyAccessException if no prepareTokenProvider call has completed
     * yet, because the lateinit field is still unset.
     */
    fun getTokenProvider(): StandardIntegrityTokenProvider {
        return tokenProvider
    }

    fun getTokenTimestamp(): Instant? {
        // Checking isInitialized avoids the exception that reading an unset lateinit field would
        // throw.
        if (!this::tokenTimestamp.isInitialized) {
            return null
        }
        return tokenTimestamp
    }

    suspend fun prepareTokenProvider(
        applicationContext: Context,
        cloudProjectNumber: Long,
    ) {
        val integrityManager = IntegrityManagerFactory.createStandard(applicationContext)
        // Suspends until the prepare task completes. A failed task throws from awaitResult, and
        // neither field is assigned.
        tokenProvider = integrityManager
            .prepareIntegrityToken(
                PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(cloudProjectNumber)
                    .build()
            )
            .awaitResult()
        // The timestamp is set only after the provider is assigned, so a non-null timestamp means
        // getTokenProvider will not throw.
        tokenTimestamp = Clock.System.now()
    }
}
