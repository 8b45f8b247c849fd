// Stand-in: GitLive's Firebase.firestore (not served): the default Firestore, GitLive's wrapper
// (tb.k_2) over the native stand-in's, as the app makes it.
package dev.gitlive.firebase.firestore

import app.query.FilterUtils
import dev.gitlive.firebase.Firebase

val Firebase.firestore: tb.k_2 get() = FilterUtils.getFirestore()
