/*
 * Runs root, emulator, debugger and signing probes concurrently against the checker's shared
 * rootBeer object and returns their Boolean results as a list. The list keeps the order in which
 * the blocks are declared, so each index maps to one probe, with an aggregate at the end.
 */
package app.root

import android.os.Build
import com.scottyab.rootbeer.RootBeerNative
import constants.Paths
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CompatibleDeviceCheck(private val checker: RootOrEmulatorChecker) {
    /**
     * coroutineScope waits for all twelve children, and if one throws, the others are cancelled
     * and the error propagates.
     */
    suspend fun getCompatibleDevice() = coroutineScope {
        listOf(async { checker.rootBeer.checkPaths(ArrayList(Paths.APPIUM_ROOT.asList())) },
                async { checker.rootBeer.checkPaths(ArrayList(Paths.APPIUM_EMULATOR.asList())) },
                async {
                    // also flags a loaded native library whose methods cannot be called
                    checker.rootBeer.checkPaths(ArrayList(Paths.SU.asList())) || RootBeerNative().wasNativeLibraryLoaded() && try {
                        // Reached only when the library reports loaded, because && short-circuits,
                        // and a missing native binding throws here.
                        RootBeerNative().setLogDebugMessages(true)
                        false
                    } catch (e: UnsatisfiedLinkError) {
                        true
                    }
                },
                async {
                    checker.rootBeer
                    // A null TAGS makes the comparison false instead of throwing.
                    Build.TAGS?.contains("test-keys") == true
                },
                async { checker.rootBeer.checkForBinary("busybox") },
                async { checker.rootBeer.checkForBinary("su") },
                async { checker.rootBeer.probeEmulator() },
                async { checker.rootBeer.probeCertificate() },
                async { checker.rootBeer.probeDebugger() },
                async { checker.rootBeer.probeRootAccess() },
                async { checker.rootBeer.checkForBinary("magisk") },
                async {
                    val rootBeer = checker.rootBeer
                    // Short-circuits at the first true probe; busybox and the native-library check
                    // are not part of this aggregate.
                    rootBeer.checkPaths(ArrayList(Paths.APPIUM_ROOT.asList())) || rootBeer.checkPaths(ArrayList(Paths.APPIUM_EMULATOR.asList())) || rootBeer.checkForBinary("su") || rootBeer.probeDebugger() || rootBeer.probeCertificate() || Build.TAGS?.contains("test-keys") == true || rootBeer.probeEmulator() || rootBeer.probeRootAccess() || rootBeer.checkForBinary("magisk")
                }
        ).awaitAll()
    }
}
