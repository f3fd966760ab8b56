/*
 * Sends device information through ReportApi. The oaid and business id go with every call. CPU
 * name and the root, charging, ADB, SIM, VPN and proxy fields go only while
 * AdLocalCache.sysInfoReported is false. That flag is set after a call completes, so later calls
 * shrink to the two ids.
 */
package app.report

import app.device.KeyValueStore
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import core.AppContextHolder
import helper.FlagFormatter
import network.ReportApi
import power.ChargingDetector

/**
 * DeviceInfoReporter
 *
 * 上报OAID和CPUName/isRoot/isCharging/chargeType
 * */
class DeviceInfoReporter(private val api: ReportApi) {
    suspend fun report(){
        // If reportDeviceInfo throws, the flag below is never set, so the next call sends the
        // system fields again.
        api.reportDeviceInfo(
            buildMap<String, Any> {
                put("oaid", AdLocalCache.oaid)
                put("businessId", AdConfigCache.businessId)
                // 系统信息只在未上报过时附带
                if (!AdLocalCache.sysInfoReported) {
                    put("cpuName", CpuDataNativeProvider.instance.getCpuName())
                    put("isRooted", FlagFormatter.format(KeyValueStore.isDeviceRooted()))
                    // Charging is detected once, and both charging fields come from that single
                    // result.
                    val chargingData = ChargingDetector.detect(AppContextHolder.appContext())
                    put("isCharging", FlagFormatter.format(chargingData.isCharging))
                    put("chargingType", chargingData.chargingType.toString())
                    put("adbEnabled", FlagFormatter.format(KeyValueStore.isAdbEnabled(AppContextHolder.appContext())))
                    put("hasSimCard", FlagFormatter.format(KeyValueStore.hasSimCard(AppContextHolder.appContext())))
                    put("hasVpn", FlagFormatter.format(KeyValueStore.isVpnConnected(AppContextHolder.appContext())))
                    put("hasProxy", FlagFormatter.format(KeyValueStore.isProxyEnabled(AppContextHolder.appContext())))
                }
            }
        )
        // This is set after every completed call, including calls that already lacked the system
        // fields. Once it is true, each later map holds only oaid and businessId.
        AdLocalCache.sysInfoReported = true
    }
}
