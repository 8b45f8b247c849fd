/*
 * Periodically runs the configured signing-certificate, debuggability and root checks, and passes
 * each positive result to the listener as a code from StartupUtils. start loops while
 * config.enabled is true, walks config.plugins in order, picks the check from each plugin's kind,
 * then sleeps for whatever is left of config.intervalMillis. isRooted chains package, binary,
 * property, mount, build-tag, shell and native probes and stops at the first hit. getpropLines and
 * mountLines supply the shell output it parses.
 */
package app.monitor

import app.avatar.tasks.LazyMeasureUtils
import app.startup.StartupUtils
import app.startup.ThreatType
import android.content.Context
import android.os.Build
import android.os.Debug
import android.util.Base64
import com.scottyab.rootbeer.RootBeerNative
import datetime.InstantHolder
import datetime.toEpochMillis
import device.security.DeviceSecurityChecker
import kotlin.collections.t_2
import kotlinx.coroutines.delay
import rootcheck.RootConstants
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.time.Clock
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner

class ThreatMonitor(
    private val config: MonitorConfig,
    private val listener: (String) -> Unit
) {
    suspend fun start() {
        // enabled is read only before each pass, so switching it off still lets the current pass
        // and its delay finish.
        while (config.enabled) {
            val startTime = InstantHolder(Clock.systemUTC().instant()).toEpochMillis()
            val threatsToCheck = config.plugins
            var i = 0
            while (i < threatsToCheck.size) {
                val plugin = threatsToCheck[i]
                // Kind 0 selects the signature check and 1 the debug check; every other value
                // falls through to the root check.
                val threatFlag = when (plugin.kind) {
                    0 -> {
                        // Encrypted signature
                        val encryptedBase64 = "p66gzaBMslUt6iR4/OR2DtMLn7BCs5cDCa18m73pOzeRNt0dKBigLppBqMZc0kvlu44s+l0fzyBUC3X09cpd7w=="
                        val encryptedBytes = Base64.decode(encryptedBase64, 0)
                        val encryptedBytes2 = t_2.k(0, encryptedBytes, 16)
                        try {
                            val decryptedHex = StartupUtils.decryptWithIv(encryptedBytes2)
                            val validSignature = StartupUtils.hexToBytes(decryptedHex)

                            // Type 1 is PackageManager.CERT_INPUT_SHA256, so the decrypted bytes
                            // are matched as a SHA-256 certificate digest; the flag is raised when
                            // the package is not signed with it.
                            val packageInfo = plugin.context.packageManager.hasSigningCertificate(
                                plugin.context.packageName,
                                validSignature,
                                1
                            )
                            !packageInfo
                        } catch (e: Throwable) {
                            true
                        }
                    }
                    // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; infix and binds tighter than !=,
                    // so the flag test is evaluated first, and an attached debugger counts as
                    // well.
                    1 -> {
                        // Debug mode check
                        plugin.context.applicationInfo.flags and 2 != 0 || Debug.isDebuggerConnected()
                    }
                    else -> {
                        // Root check
                        isRooted(plugin.context)
                    }
                }

                if (threatFlag) {
                    // The code's ThreatType follows the same kind mapping as the check, so a kind
                    // outside 0 and 1 is reported as ROOT.
                    val code = when (plugin.kind) {
                        0 -> StartupUtils.generateRandomCode(ThreatType.APP_SIGNATURE)
                        1 -> StartupUtils.generateRandomCode(ThreatType.DEBUGGER_ATTACHED)
                        else -> StartupUtils.generateRandomCode(ThreatType.ROOT)
                    }
                    listener(code)
                }
                i++
            }

            val endTime = InstantHolder(Clock.systemUTC().instant()).toEpochMillis()
            val executionTime = endTime - startTime
            // Example: a pass taking 4,000 ms leaves 26,000 ms to wait; a pass of 30,000 ms or
            // more skips the delay, so the next pass starts at once.
            val remainingTime = config.intervalMillis - executionTime
            if (remainingTime > 0) {
                delay(remainingTime)
            }
        }
    }

    private fun isRooted(context: Context): Boolean {
        val deviceSecurityChecker = DeviceSecurityChecker(context, 0)

        // Probes run from cheapest to most expensive; each returns true on its first hit, so later
        // probes run only on a device that passed all earlier ones.
        if (deviceSecurityChecker.hasRootManagementApp(ArrayList(java.util.Arrays.asList(*RootConstants.rootAppPackages)))) {
            return true
        }
        val suc_paths = ArrayList<String>()
        suc_paths.addAll(java.util.Arrays.asList(*RootConstants.otherRootAppPackages))
        if (deviceSecurityChecker.hasRootManagementApp(suc_paths) || DeviceSecurityChecker.isRootBinaryPresent("su")) {
            return true
        }
        // Properties whose values mark a debuggable or non-secure build.
        val rootInQuestionProps =
            object : HashMap<String, String>() {
                init {
                    put("ro.debuggable", "1")
                    put("ro.secure", "0")
                }
            }
        var isNotOK = false
        // getprop prints lines such as "[ro.secure]: [0]"; matching is by substring, so a line
        // holding both the key and the bracketed value trips it. Every line is scanned, and each
        // hit is logged before returning.
        for (line in getpropLines().orEmpty()) {
            for (key in rootInQuestionProps.keys) {
                if (!line.contains(key)) {
                    continue
                }
                val value = java.lang.String.format("[%s]", rootInQuestionProps[key])
                if (line.contains(value)) {
                    isNotOK = true
                    LazyMeasureUtils.logInfo("$key = $value detected!")
                }
            }
        }
        if (isNotOK) {
            return true
        }
        for (line in mountLines().orEmpty()) {
            // A mount line like "dev on /system type ext4 (rw,seclabel)" splits into six fields,
            // so index 2 is the mount point and index 5 the option list.
            val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (args.size < 6) {
                LazyMeasureUtils.logError("Error formatting mount line: $line")
                continue
            }
            val mountPoint = args[2]
            var mountOptions = args[5]
            for (pathToCheck in RootConstants.readOnlyPaths) {
                // Path found, check if rw
                if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                    // Stripping the parentheses turns "(rw,seclabel)" into "rw,seclabel", whose
                    // first option matches rw.
                    mountOptions = mountOptions.replace("(","").replace(")","")
                    val mountOptionsArray = mountOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    for (option in mountOptionsArray) {
                        if (option.equals("rw", ignoreCase = true)) {
                            LazyMeasureUtils.logInfo(
                                "$pathToCheck path is mounted with rw permissions! $line"
                            )
                            isNotOK = true
                            break
                        }
                    }
                }
            }
        }
        if (isNotOK) {
            return true
        }
        val buildTags = Build.TAGS

        // Builds signed with test keys report "test-keys" in Build.TAGS.
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        var suExists: Boolean
        var process: Process? = null
        // Any line of output from which means an su binary is on the PATH; an empty output or any
        // exception counts as absent.
        suExists = try {
            val exec: Array<String> = arrayOf("which", "su")
            process = Runtime.getRuntime()
                .exec(exec)
            BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            ).readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            // The child process is destroyed on every path, including when readLine throws.
            process?.destroy()
        }
        if (suExists) {
            return true
        }
        // The native probe runs only when its library loaded; otherwise it counts as no root.
        suExists = RootBeerNative().wasNativeLibraryLoaded()
        if (!suExists) {
            LazyMeasureUtils.logError("We could not load the native library to test for root")
            suExists = false
        } else {
            val basePaths: Array<String> = RootConstants.binaryPaths()
            // su is appended directly, so each base path must already end with a separator.
            val paths = Array(basePaths.size) { basePaths[it] + "su" }
            val rootBeerNative = RootBeerNative()
            try {
                rootBeerNative.setLogDebugMessages(true)
                // checkForRoot returns a count of paths found, so any positive value means root.
                suExists = rootBeerNative.checkForRoot(paths) > 0
            }catch (e: UnsatisfiedLinkError) {
                suExists = false
            }
        }
        if (suExists) {
            return true
        }
        if (DeviceSecurityChecker.isRootBinaryPresent("magisk")) {
            return true
        }
        return false
    }

    /**
     * Returns the lines of getprop output, or null when the process cannot run or prints nothing.
     */
    fun getpropLines(): Array<String>? {
        val lines: Array<String>?
        val inputStream: InputStream?
        var p: Process? = null

        try {
            p = Runtime.getRuntime().exec("getprop")
            inputStream = p.inputStream
            lines =
                if (inputStream != null) {
                    // The \A delimiter matches only at the start of input, so next returns the
                    // entire stream as one token before it is split into lines.
                    Scanner(inputStream).use { scanner ->
                        scanner
                            .useDelimiter("\\A")
                            .next()
                            .split("\n".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    }
                } else {
                    null
                }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            return null
        } finally {
            p?.destroy()
        }

        return lines
    }

    /**
     * Same reading scheme as getpropLines, applied to mount output; on any caught exception
     * control falls through to return the null lines.
     */
    fun mountLines(): Array<String>? {
        val lines: Array<String>? = null
        val inputStream: InputStream?
        var process: Process? = null

        try {
            process = Runtime.getRuntime().exec("mount")
            inputStream = process.inputStream
            // Returning inside try still runs the finally block, so the process is destroyed after
            // it is read.
            return if (inputStream != null) {
                Scanner(inputStream).use { scanner ->
                    scanner
                        .useDelimiter("\\A")
                        .next()
                        .split("\n".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                }
            } else {
                lines
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        } finally {
            process?.destroy()
        }

        return lines
    }
}
