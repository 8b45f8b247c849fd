// Stand-in: Firestore (the Firestore SDK can't run here); its documents are the ones the stand-in
// API server holds. h is its client provider.
package com.google.firebase.firestore

class FirebaseFirestore {
    val h = FirestoreClientProvider()
}
