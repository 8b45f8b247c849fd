package app.myprofile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.profile3.MyProfileRoute

/** Contents of my-profile destinations that need nothing from the graph. */
object MyProfileContents {
    /** The my-profile detail destination: MyProfileRoute (the invite link screen). */
    val detailContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        with(MyProfileRoute) { invoke(entry) }
    }
}
