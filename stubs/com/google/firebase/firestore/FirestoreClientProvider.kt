// Stand-in: Firestore's client provider (the Firestore SDK can't run here); x makes the client c
// once.
package com.google.firebase.firestore

class FirestoreClientProvider {
    var c: s9.m_2? = null

    @Synchronized
    fun x() {
        if (c == null) c = s9.m_2()
    }
}
