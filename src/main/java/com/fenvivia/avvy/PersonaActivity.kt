package com.fenvivia.avvy

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import events.GlobalEventBus
import app.dranetra.PendingPost
import app.launch.AppLaunchViewModel
import app.maintenance.MaintenanceHolder
import app.persona.MainViewModel
import app.persona.ScreenComposable
import app.persona.UriOpener
import app.profile.ProfileInputRepository
import app.routes.GlobalNavigationManager
import app.unity.UnityPlayerHolder
import com.unity3d.player.UnityPlayer
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File

/**
 * The launcher activity. Its content is the composition root (ScreenComposable kind 0) with the
 * launch Uri; its view models come from Hilt's factory on the activity component.
 */
class PersonaActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    companion object {
        const val FLAG_UNUSED = 0
    }

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    @JvmField
    val viewModelLazy: Lazy<MainViewModel> = viewModels()

    val viewModel: MainViewModel by viewModelLazy

    val personaViewModel: AppLaunchViewModel by viewModels()

    val globalEventBus = GlobalEventBus

    val maintenanceHolder = MaintenanceHolder()

    // The main tab collects the links UriOpener emits into the holder.
    val globalNavigationManager: GlobalNavigationManager get() = maintenanceHolder

    // The default preferences file, where the notification prompt is recorded.
    val sharedPref: SharedPreferences by lazy { getSharedPreferences(packageName + "_preferences", MODE_PRIVATE) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As Hilt's activities do: the retained saved state gets the creation extras once.
        if (application is GeneratedComponentManagerHolder) {
            val holder = componentManager.savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
        // An image shared to the app (ACTION_SEND) waits as a pending post, copied to a file since
        // the create screen reads an attached image from its path; the timeline then opens the
        // create screen with it.
        if (savedInstanceState == null && intent.action == Intent.ACTION_SEND) {
            IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let { stream ->
                val file = File(cacheDir, "shared_image")
                try {
                    contentResolver.openInputStream(stream)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    ProfileInputRepository.current = PendingPost(file.path)
                } catch (e: Exception) {
                    // An unreadable stream leaves no pending post.
                }
            }
        }
        // The one Unity player the screens host; made with this activity unless a live one holds it.
        if (UnityPlayerHolder.player == null) {
            UnityPlayerHolder.player = UnityPlayer(this)
        }
        // The root casts its payload to a non-null Uri, so a launch without data hands on an
        // empty one.
        setContent(content = asType<@Composable () -> Unit>(composableLambdaInstance(0, true, ScreenComposable(0, this, intent.data ?: Uri.EMPTY))))
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
        // The player made with this activity goes with it; the next activity makes its own.
        if (UnityPlayerHolder.player?.frameLayout?.context === this) UnityPlayerHolder.player = null
    }

    // Unchecked: Kotlin's own cast to a function type checks the arity, which a composable lambda
    // does not report as written.
    @Suppress("UNCHECKED_CAST")
    private fun <T> asType(value: Any?): T = value as T

    suspend fun openUri(uri: Uri) {
        UriOpener(this, uri.toString())()
    }
}
