package com.fenvivia.avvy.feature.stream

import streaming.ContextListener
import streaming.StreamingContent

import ui.IconButton

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

import androidx.activity.compose.setContent

import di.ComponentSource

import inject.ComponentManager
import inject.RetainedViewModel

import app.unity.UnityPlayerHolder
import com.unity3d.player.UnityPlayer

/**
 * Hosts the streaming screen; its component and view-model factory come from the injection
 * helpers.
 */
class StreamingActivity : ComponentActivity(), ComponentSource {

    @JvmField
    var messagingHelper: SavedStateHandleHolder? = null

    @JvmField
    @Volatile
    var componentManager: ComponentManager? = null

    @JvmField
    val componentLock = Any()

    init {
        // Registered in init so it is in place before the context becomes available, ahead of
        // onCreate.
        addOnContextAvailableListener(ContextListener(this, 0))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = IconButton.activityFactory(this, super.defaultViewModelProviderFactory)

    // Creates the component manager once, using double-checked locking.
    fun getComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this, 0)
                }
            }
        }
        // Cannot be null here: the lock above assigns it if it was missing.
        return componentManager!!
    }

    fun injectDependencies(savedInstanceState: Bundle?) {
        // super.onCreate runs here, so onCreate must call this first and never call super itself.
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            // Picks up the retained state holder and gives it the default creation extras if it has none.
            val retainedManager = getComponentManager().target as ComponentManager
            val holder = (ComponentManager.provider(
                retainedManager.owner,
                retainedManager.target as ComponentActivity
            ).obtain() as RetainedViewModel).stateHolder
            messagingHelper = holder
            // An existing value is kept; only a missing one is filled.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }


    @JvmField
    var injected = false
    override fun generatedComponent(): Any = getComponentManager().component()
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies(savedInstanceState)
        // Both steps need the super.onCreate call made inside injectDependencies.
        enableEdgeToEdge()
        // Started alone (without PersonaActivity) there is no Unity player yet: make the one player
        // the screens share, as PersonaActivity does.
        if (UnityPlayerHolder.player == null) {
            UnityPlayerHolder.player = UnityPlayer(this)
        }
        setContent(content = StreamingContent.content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stays null if the application was not a ComponentSource, making this a no-op.
        val holder = messagingHelper
        if (holder != null) {
            holder.clear()
        }
        // The player made with this activity goes with it; the next activity makes its own.
        if (UnityPlayerHolder.player?.frameLayout?.context === this) UnityPlayerHolder.player = null
    }
}
