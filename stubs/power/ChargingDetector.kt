// Stand-in for ChargingDetector of the maker's system-info library, which no registry serves: the charging
// state from the sticky battery broadcast.
package power

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** chargingType is the battery broadcast's plug type: 0 unplugged, else BatteryManager.BATTERY_PLUGGED_*. */
data class ChargingData(val isCharging: Boolean, val chargingType: Int)

object ChargingDetector {
    fun detect(context: Context): ChargingData {
        val battery: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return ChargingData(charging, battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0)
    }
}
