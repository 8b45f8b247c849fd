/*
 * Continuation object for GoogleIdTokenProvider.getGoogleIdToken: invokeSuspend stores the resumed
 * value in result, flags label, then calls getGoogleIdToken again with this object so that call
 * can pick up from the state it saved here.
 */
package app.signin3;

import Kc.c_2;

import android.content.pm.PackageManager;

import com.fenvivia.avvy.core.sso.GoogleIdTokenProvider;
import com.fenvivia.avvy.core.sso.GoogleSignInImpl;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

public final class SignInContinuation extends c_2 {

    public Object result;
    public int label;
    /**
     * Provider whose getGoogleIdToken is re-entered on each resume; it is set once by the
     * constructor.
     */
    public final GoogleIdTokenProvider signInHandler;

    public SignInContinuation(GoogleIdTokenProvider provider, c_2 completion) {
        super(completion);
        this.signInHandler = provider;
    }

    @Override
    public final Object invokeSuspend(Object state) throws PackageManager.NameNotFoundException,
            GoogleSignInImpl.GoogleSignInException.FailedToGetIdToken, GoogleIdTokenParsingException {
        this.result = state;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.signInHandler.getGoogleIdToken(null, this);
    }
}
