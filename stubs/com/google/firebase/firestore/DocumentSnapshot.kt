// Stand-in: Firestore's DocumentSnapshot (the Firestore SDK can't run here): one state of a
// document, its data null when the document doesn't exist.
package com.google.firebase.firestore

class DocumentSnapshot(val reference: q9.e_2, val data: Map<String, Any?>?)
