// Stand-in: Firestore's error type (the Firestore SDK can't run here); a listener gets it when a
// query fails.
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String) : Exception(message)
