/*
 * Wraps a Context to answer package-manager questions about installed apps, the calling process
 * and root indicators, and to pick a credential provider declared in this app's manifest. Each
 * lookup queries PackageManager afresh, and the only state held is the context. initialize passes
 * this object and the callback to an InitRunnable on a one-thread background executor.
 */
package device.security

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Process
import android.util.Log
import androidx.credentials.CredentialProvider
import component.Initializer
import concurrent.NamedThreadFactory
import java.io.File
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.avatar.tasks.LazyMeasureUtils
import module.ModuleComponent
import notifications.CreateCallback
import rootcheck.RootConstants
import startup.InitRunnable
import app.common.CountryPairs

class DeviceSecurityChecker(val context: Context) : ModuleComponent, Initializer {

    /**
     * With module id 5 the application context is held instead of the given one, and any other id
     * keeps the context as passed.
     */
    constructor(context: Context, moduleId: Int) : this(
        if (moduleId == 5) context.applicationContext else context
    )

    /**
     * Flags come before the package name, the reverse of PackageManager's order, and a package
     * that is not installed throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppInfo(flags: Int, packageName: String): ApplicationInfo =
        context.packageManager.getApplicationInfo(packageName, flags)

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfoFor(flags: Int, packageName: String): PackageInfo =
        context.packageManager.getPackageInfo(packageName, flags)

    override fun create(): Any = context

    /**
     * Returns the one available provider named in this app's service meta-data, or null when there
     * is none or more than one. For example, if classes A and B are both available, A is kept and
     * B triggers the log and a null result.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun findCredentialProvider(): CredentialProvider? {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
        )
        val providerNames = packageInfo.services
            ?.mapNotNull { serviceInfo ->
                serviceInfo.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
            }?.toList() ?: emptyList()
        var oemProvider: CredentialProvider? = null
        providerNames.forEach { className ->
            // Providers that cannot be created or queried are skipped.
            val instance = runCatching {
                // Each class needs a public constructor taking a Context, and a missing class,
                // missing constructor, wrong type or failing constructor yields null here.
                Class.forName(className)
                    .getConstructor(Context::class.java)
                    .newInstance(context) as CredentialProvider
            }.getOrNull() ?: return@forEach
            // A provider whose availability check throws counts as unavailable.
            if (!runCatching { instance.isAvailableOnDevice() }.getOrDefault(false)) return@forEach
            if (oemProvider == null) {
                oemProvider = instance
            } else {
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
                return null
            }
        }
        return oemProvider
    }

    override fun initialize(callback: CreateCallback) {
        // Zero core threads and one worker at most, with an unbounded queue, run the work one task
        // at a time, and the thread ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            NamedThreadFactory("EmojiCompatInitializer", 1)
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(InitRunnable(this, callback, executor, 13))
    }

    fun isCallerInstantApp(): Boolean {
        val selfUid = Process.myUid()
        val callerUid = Binder.getCallingUid()
        // A call from this process defers to AppUtils.isSelf, while other callers are mapped to a
        // package name and an unknown uid yields false.
        return if (callerUid == selfUid) {
            AppUtils.isSelf(context)
        } else {
            context.packageManager
                .getNameForUid(Binder.getCallingUid())
                ?.let { context.packageManager.isInstantApp(it) }
                ?: false
        }
    }

    companion object {
        @JvmStatic
        fun isRootBinaryPresent(binaryName: String): Boolean {
            var detected = false
            // The loop checks every listed path without stopping at the first hit, so each binary
            // found is logged.
            for (basePath in RootConstants.binaryPaths()) {
                val fullPath = CountryPairs.combine(basePath, binaryName)
                if (File(basePath, binaryName).exists()) {
                    LazyMeasureUtils.logInfo("$fullPath binary detected!")
                    detected = true
                }
            }
            return detected
        }
    }

    /**
     * A package counts as installed when getPackageInfo returns, a missing package leaves the flag
     * unchanged, and an empty list returns false.
     */
    fun hasRootManagementApp(packageNames: ArrayList<String>): Boolean {
        val packageManager = context.packageManager
        var detected = false
        for (packageName in packageNames) {
            try {
                packageManager.getPackageInfo(packageName, 0)
                LazyMeasureUtils.logError("$packageName ROOT management app detected!")
                detected = true
            } catch (e: PackageManager.NameNotFoundException) {
                // The package is not installed.
            }
        }
        return detected
    }
}
