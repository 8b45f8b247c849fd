/*
 * Receives a Boolean result for a PersonaActivity and acts on it by kind: kind 0 forwards it to
 * the view model's pending authorization callback, and any other kind may start a messaging-token
 * fetch.
 */
package app.persona;

import app.callbacks.PersonaLoader;

import com.fenvivia.avvy.PersonaActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationCallback implements Function1 {
    public final int kind;
    public final PersonaActivity activity;

    public NotificationCallback(PersonaActivity personaActivity, int i) {
        this.kind = i;
        this.activity = personaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                int i = PersonaActivity.FLAG_UNUSED;
                // Reading viewModelLazy creates the MainViewModel on first access; if no
                // authorization callback is pending, the result is dropped.
                MainViewModel mainViewModel = (MainViewModel) this.activity.viewModelLazy.getValue();
                Function1 resultCallback = mainViewModel.getPendingAuthorization();
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.valueOf(zBooleanValue));
                }
                return Unit.INSTANCE;
            default:
                PersonaActivity personaActivity = this.activity;
                // Fetches the messaging token when the result is true.
                if (((Boolean) obj).booleanValue()) {
                    int i2 = PersonaActivity.FLAG_UNUSED;
                    // The token arrives asynchronously and PersonaLoader with kind 12 receives the
                    // completed task, so invoke returns before the token is known.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PersonaLoader(personaActivity, 12));
                }
                return Unit.INSTANCE;
        }
    }
}
