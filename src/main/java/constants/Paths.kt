package constants

/**
 * File paths whose presence the device check (app.root.CompatibleDeviceCheck) looks for: files an
 * Appium test-automation server leaves on a device or an emulator, and the folders a su binary is
 * installed in on a rooted device.
 */
object Paths {
    @JvmField
    val APPIUM_ROOT = arrayOf(
        "/data/local/tmp/io.appium.settings",
        "/data/local/tmp/appium_cache",
        "/data/local/tmp/io.appium.uiautomator2.server",
        "/data/local/tmp/io.appium.uiautomator2.server.test"
    )

    @JvmField
    val APPIUM_EMULATOR = arrayOf(
        "/dev/socket/qemud",
        "/dev/qemu_pipe",
        "/system/lib/libc_malloc_debug_qemu.so",
        "/sys/qemu_trace",
        "/system/bin/qemu-props"
    )

    @JvmField
    val SU = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    )
}
