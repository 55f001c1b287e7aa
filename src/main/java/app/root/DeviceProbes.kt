package app.root

import android.os.Build
import android.os.Debug
import com.scottyab.rootbeer.RootBeer
import java.io.File

/**
 * The probes of CompatibleDeviceCheck that RootBeer itself does not have: files at given paths, an
 * emulator build, a test-keys certificate, an attached debugger and a working su.
 */

/** Whether any of the paths, or "su" in any of the folders, exists. */
fun RootBeer.checkPaths(paths: ArrayList<String>): Boolean =
    paths.any { File(it).exists() || (it.endsWith("/") && File(it, "su").exists()) }

fun RootBeer.probeEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk_gphone")

/** A build signed with the platform test keys rather than release keys. */
fun RootBeer.probeCertificate(): Boolean = detectTestKeys()

fun RootBeer.probeDebugger(): Boolean = Debug.isDebuggerConnected() || Debug.waitingForDebugger()

/** A su binary that is found and answers. */
fun RootBeer.probeRootAccess(): Boolean = checkSuExists()
