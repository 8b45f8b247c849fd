// Stand-in: Firestore (the Firestore SDK can't run here); its documents are the ones the stand-in
// API server holds. h is its client provider; a(...) makes a Firestore for an app (the stand-in
// needs none of the app's context and providers).
package com.google.firebase.firestore

class FirebaseFirestore {
    val h = FirestoreClientProvider()

    companion object {
        @JvmStatic
        fun a(context: Any?, app: A8.h_2, authProvider: Any?, appCheckProvider: Any?, metadataProvider: Any?) = FirebaseFirestore()
    }
}
