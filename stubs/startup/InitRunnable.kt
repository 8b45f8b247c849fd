// Shim: the renamed lambda of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader.load (kind 13
// is the only one called): on the loader's executor it runs the library's doLoad for the context the
// loader was made with, which loads the font metadata, hands it to [callback] and shuts [executor].
package startup

import android.content.Context
import java.util.concurrent.ThreadPoolExecutor
import module.ModuleComponent
import notifications.CreateCallback

class InitRunnable(
    private val loader: ModuleComponent,
    private val callback: CreateCallback,
    private val executor: ThreadPoolExecutor,
    kind: Int
) : Runnable {
    override fun run() {
        val type = Class.forName("androidx.emoji2.text.EmojiCompatInitializer\$BackgroundDefaultLoader")
        val defaultLoader = type.getDeclaredConstructor(Context::class.java)
            .apply { isAccessible = true }
            .newInstance(loader.create() as Context)
        type.getDeclaredMethod("doLoad", CreateCallback::class.java, ThreadPoolExecutor::class.java)
            .apply { isAccessible = true }
            .invoke(defaultLoader, callback, executor)
    }
}
