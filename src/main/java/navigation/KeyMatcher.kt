/*
 * Binds one key string and chooses its work by kind. Kind 0 tests the argument for equality with
 * key. Any other kind takes a ViewModelFactory and reads a key cache, two asset stores,
 * preferences and a crypto manager from the providers of its component's singleton and retained
 * parts. It then returns a KeyViewModel built from these, key and a FileNameConfig(16).
 */
package navigation

import config.FileNameConfig
import crypto.CryptoManager
import data.KeyCache
import data.Preferences
import di.ViewModelFactory
import keys.KeyViewModel
import storage.AssetStore
import storage.RemoteAssetStore

class KeyMatcher(val key: String, val kind: Int) :
    Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // Uses value equality; a null p1 never matches, because key is non-null.
                p1 as String? == key
            }

            else -> {
                val p1 = p1 as ViewModelFactory
                val component = p1.component
                // Each provider result is cast to its expected type, so a provider bound to
                // another type throws ClassCastException here.
                val keyCache = component.singleton.keyCacheProvider.get() as KeyCache
                val singleton = component.singleton
                val assetStore = singleton.assetStoreProvider.get() as AssetStore
                val retained = component.retained
                val preferences = retained.preferencesProvider.get() as Preferences
                val remoteAssetStore = singleton.remoteAssetStoreProvider.get() as RemoteAssetStore
                val fileNameConfig = FileNameConfig(16)
                val cryptoManager = retained.cryptoManagerProvider.get() as CryptoManager

                KeyViewModel(
                    key,
                    keyCache,
                    assetStore,
                    preferences,
                    remoteAssetStore,
                    fileNameConfig,
                    cryptoManager
                )
            }
        }
    }
}
