// Stand-in for CpuDataNativeProvider of the maker's system-info library (com.ralterix.android.sysinfo), which
// no registry serves: the CPU name, read from /proc/cpuinfo instead of native code.
package com.ralterix.android.sysinfo

import android.os.Build
import java.io.File

class CpuDataNativeProvider private constructor() {

    /** The "Hardware" or "model name" entry of /proc/cpuinfo, else the board's hardware name. */
    fun getCpuName(): String {
        val lines = runCatching { File("/proc/cpuinfo").readLines() }.getOrDefault(emptyList())
        for (key in listOf("Hardware", "model name")) {
            lines.firstOrNull { it.substringBefore(':').trim() == key }?.let { return it.substringAfter(':').trim() }
        }
        return Build.HARDWARE
    }

    companion object {
        val instance = CpuDataNativeProvider()
    }
}
