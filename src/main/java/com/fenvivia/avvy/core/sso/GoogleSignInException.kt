/*
 * Sign-in error types nested in GoogleSignInImpl; FailedToGetIdToken is a singleton object.
 */
package com.fenvivia.avvy.core.sso

class GoogleSignInImpl {
  sealed class GoogleSignInException(arg: String): Exception(arg) {
    data object FailedToGetIdToken: GoogleSignInException("Failed to get idToken")
  }
}
