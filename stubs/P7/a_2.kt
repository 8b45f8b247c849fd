// Shim: the renamed name of googleid's GetGoogleIdOption, made from the request's nonce. Google
// sign-in is a stand-in here (no Google project): the server client ID is the setting
// `avvy.google.serverClientId`, "stand-in" unless set, since the option rejects an empty one.
package P7

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

fun a_2(nonce: String): GetGoogleIdOption = GetGoogleIdOption.Builder()
    .setServerClientId(System.getProperty("avvy.google.serverClientId", "stand-in"))
    .setNonce(nonce)
    .build()
