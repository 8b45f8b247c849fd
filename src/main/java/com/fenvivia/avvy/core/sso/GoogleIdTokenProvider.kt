/*
 * Requests a Google ID token through CredentialManager, with a fresh random nonce on each call. It
 * throws FailedToGetIdToken unless the returned credential is a CustomCredential of the Google ID
 * token type.
 */
package com.fenvivia.avvy.core.sso

import P7.a_2
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.signin3.AnalyticsTracker
import java.util.UUID

class GoogleIdTokenProvider: AnalyticsTracker {
  
  override suspend fun getGoogleIdToken(context: Context): String {
    val nonce = UUID.randomUUID().toString()
    val googleIdOption = a_2(nonce)
    
    val request = GetCredentialRequest(credentialOptions = listOf(googleIdOption))
    val result = CredentialManager.create(context).getCredential(context, request)
    
    val credential = result.credential
    // Any other credential class or type falls through to the elvis throw, so callers get either a
    // token or an exception, never null.
    return (credential as? CustomCredential)?.let {
      if (it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
        GoogleIdTokenCredential.createFrom(it.data).idToken
      } else null
    } ?: throw GoogleSignInImpl.GoogleSignInException.FailedToGetIdToken
  }
}
