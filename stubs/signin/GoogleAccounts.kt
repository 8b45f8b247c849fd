// Stand-in for Google sign-in's account picker (Credential Manager's provider on a device: no Google
// account or Google server here). It answers the app's Google ID option (GetGoogleIdOption) with a
// Google ID token credential of one stand-in account, the setting `avvy.google.account`
// ("alice@example.com" unless set); its ID token is "stand-in-google-id-token:<account>", which the
// Firebase Auth stand-in signs in to a user of its own uid. Declared in the manifest as
// androidx.credentials' provider key, the way Play services' provider is; Credential Manager picks
// it where the device has no framework credential service.
package stubs.signin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import java.util.concurrent.Executor

class GoogleAccounts(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    companion object {
        fun account(): String = System.getProperty("avvy.google.account", "alice@example.com")

        fun idTokenOf(account: String) = "stand-in-google-id-token:$account"

        /** The Firebase uid that the account's Google ID token signs in to. */
        fun uidOf(account: String) = GoogleAuthProvider.getCredential(idTokenOf(account), null).uid()
    }

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val google = request.credentialOptions.any { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        executor.execute {
            if (!google) return@execute callback.onError(NoCredentialException("Only Google ID tokens are given here."))
            val account = account()
            val credential = GoogleIdTokenCredential.Builder().setId(account).setIdToken(idTokenOf(account))
                .setDisplayName(account.substringBefore('@')).build()
            callback.onResult(GetCredentialResponse(credential))
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("No credential is saved here.")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}

/** The manifest's holder of the provider key, as Play services' metadata holder: a service nothing binds. */
class GoogleAccountsHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
