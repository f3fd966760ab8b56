/*
 * Collects unrelated helpers in one object: parsing of semicolon-separated key={value} strings, a
 * small persisted map from record ids to cashier order strings kept in PrefStore, adapter loading
 * through a plugin factory, gzip byte conversion, coroutine helpers, argument checks and device
 * environment probes. The stat record methods all synchronize on the object, so the load, edit and
 * save steps inside appendStatRecord or removeStatRecord do not interleave with each other.
 * loadStatRecord and saveStatRecord can be called from inside those blocks because JVM monitors
 * are reentrant. debugEnabled is written by loadGdtAdapter and read by logContent, so content
 * logging depends on the most recent load call.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import app.ads.task.TaskRunner
import bridge.AdEventDispatcher
import bridge.LoaderCallback
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import payment.PayCallback
import payment.PayResultStatus
import stats.BizTrace
import storage.PrefStore
import util.AppLog
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.function.Function
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object KeyValueStore {
    /**
     * Set on every loadGdtAdapter call and true only when the slot's load_can_log extra is the
     * Boolean true; it gates logContent.
     */
    var debugEnabled: Boolean = false

    /**
     * Returns the text between the braces of the first key={...} block for the given key, found at
     * the start of input or right after a semicolon. For example, input a={1};b={2} with pattern b
     * gives 2. If there is no match, or the regex work throws, the result stays "?". Because of
     * [^}], a value cannot contain a closing brace.
     */
    fun extractSegment(input: String?, pattern: String?): String {
        var segment = "?"
        try {
            val matcher = Pattern.compile("(^|;)${pattern}=\\{([^}]*?)\\}").matcher(input)
            if (matcher.find()) {
                segment = matcher.group(2)
            }
        } catch (th: Throwable) {
            AppLog.logThrowable(th)
        }
        return segment
    }

    /**
     * Builds a fallback map from status code 6001 with its code, memo and an empty result, then
     * returns the parse of clientTraceId. The fallback is returned only when that parse throws,
     * after the error is recorded through BizTrace against payCallback.
     */
    fun parseResultMap(payCallback: PayCallback?, clientTraceId: String?): HashMap<String, String> {
        val payResult = PayResultStatus.of(6001)
        val resultMap = HashMap<String, String>()
        resultMap["resultStatus"] = Integer.toString(PayResultStatus.codeOf(payResult))
        resultMap["memo"] = PayResultStatus.memoOf(payResult)
        resultMap["result"] = ""
        return try {
            parseKeyValueBlocks(clientTraceId)
        } catch (th: Throwable) {
            BizTrace.recordError(payCallback, "biz", "FormatResultEx", th)
            resultMap
        }
    }

    /**
     * Each semicolon segment must look like key={value}. The key is the text before the first ={,
     * and the value runs up to the last } in the segment, so a={1};b={x} maps a to 1 and b to x.
     * Duplicate keys keep the last value, and a value containing ; is cut apart by the split.
     */
    fun parseKeyValueBlocks(input: String?): HashMap<String, String> {
        // Java split semantics: trailing empty segments are dropped
        val segments = Pattern.compile(";").split(input)
        val map = HashMap<String, String>()
        for (segment in segments) {
            // A segment without ={ makes indexOf return -1, so substring throws; parseResultMap
            // relies on catching this.
            val key = segment.substring(0, segment.indexOf("={"))
            val prefix = key + "={"
            // Because key ends right before the first ={, searching for key={ lands on that same
            // position, just past the opening brace.
            val idx = segment.indexOf(prefix) + prefix.length
            val value = segment.substring(idx, segment.lastIndexOf("}"))
            map[key] = value
        }
        return map
    }

    @JvmStatic
    fun loadStatRecord(ctx: Context?): AdEventDispatcher = synchronized(this) {
        try {
            val recordJson = PrefStore.getString(
                ctx,
                null,
                "alipay_cashier_statistic_record",
                null
            )
            if (TextUtils.isEmpty(recordJson)) {
                AdEventDispatcher(14)
            } else {
                AdEventDispatcher(recordJson)
            }
        } catch (th: Throwable) {
            AppLog.logThrowable(th)
            AdEventDispatcher(14)
        }
    }

    /**
     * Hands the adapter bridge to the plugin loader when the slot asks for it;
     * otherwise falls back to the origin loader.
     */
    fun loadGdtAdapter(
        context: Context?,
        originParam: MediationAdSlotValueSet?,
        coreServiceFactory: Function<Any, Any>?,
        bridgeWrapper: BaseFunction?,
        loaderCallback: LoaderCallback
    ) {
        // A missing extras map or load_type entry becomes an empty string, which never equals the
        // plugin load type.
        val loadType = (originParam?.extraObject?.get("load_type") as String?) ?: ""
        val useApk = TextUtils.equals(loadType, "load_plugin_gdt_adapter_v2") && coreServiceFactory != null
        val canLog = originParam?.extraObject?.get("load_can_log")
        // The comparison is false for null or non-Boolean values, so each call resets the flag
        // unless logging is requested.
        debugEnabled = canLog == true

        // The plugin path also needs a non-null context. The factory receives a SparseArray of
        // keyed parameters, including the inner bridge when bridgeWrapper is a BridgeWrapper, and
        // its return value is ignored.
        val pluginLoaded = if (useApk) {
            if (context != null && coreServiceFactory != null) {
                val params = SparseArray<Any?>()
                params.put(-99999987, 20000)
                params.put(-99999985, null)
                params.put(10010, if (bridgeWrapper is BridgeWrapper) bridgeWrapper.bridge else bridgeWrapper)
                params.put(10011, "gdt")
                params.put(10000, context)
                coreServiceFactory.apply(params)
                true
            } else {
                false
            }
        } else {
            false
        }

        // The origin loader runs whenever the plugin path was not taken. If the factory throws,
        // the exception propagates and neither path completes.
        if (!useApk || !pluginLoaded) {
            loaderCallback.useOriginLoader()
        }
    }

    /**
     * Removes every entry whose value equals cashierOrder and writes the map back. With a null
     * context or an empty order nothing happens, and an empty stored map returns without writing.
     */
    fun removeStatRecord(ctx: Context?, cashierOrder: String?) {
        synchronized(this) {
            AppLog.logInfo("RecordPref", "stat remove $cashierOrder")
            if (ctx != null && !TextUtils.isEmpty(cashierOrder)) {
                val cashierRecord = loadStatRecord(ctx)
                val cashierRecordMap = cashierRecord.target as LinkedHashMap<String, String>
                if (cashierRecordMap.isEmpty()) {
                    return
                }
                try {
                    // Keys are collected first and removed afterwards, because removing during
                    // iteration of the map's entries would throw ConcurrentModificationException.
                    val keysToRemove = ArrayList<String>()
                    for ((recordId, trId) in cashierRecordMap) {
                        if (cashierOrder == trId) {
                            keysToRemove.add(recordId)
                        }
                    }
                    for (k in keysToRemove) {
                        cashierRecordMap.remove(k)
                    }
                    saveStatRecord(ctx, cashierRecord)
                    keysToRemove.size
                } catch (th: Throwable) {
                    AppLog.logThrowable(th)
                    cashierRecordMap.size
                    // On any failure the stored record is overwritten with a fresh
                    // AdEventDispatcher(14), dropping all entries.
                    saveStatRecord(ctx, AdEventDispatcher(14))
                }
            }
        }
    }

    /**
     * Maps a record id to cashierOrder under the object lock, generating a random UUID when
     * recordId is empty. Reusing an existing id overwrites its order.
     */
    fun appendStatRecord(ctx: Context?, cashierOrder: String?, recordId: String?) {
        synchronized(this) {
            AppLog.logInfo("RecordPref", "stat append $recordId , $cashierOrder")
            if (ctx != null && !TextUtils.isEmpty(cashierOrder)) {
                val idToUse = if (TextUtils.isEmpty(recordId)) UUID.randomUUID().toString() else recordId
                val cashierRecord = loadStatRecord(ctx)
                val cashierRecordMap = cashierRecord.target as LinkedHashMap<String?, String?>
                // Growth is capped by clearing the whole map: with 20 entries the append makes 21,
                // and the next append clears them and leaves just the new entry.
                if (cashierRecordMap.size > 20) {
                    cashierRecordMap.clear()
                }
                cashierRecordMap[idToUse] = cashierOrder
                saveStatRecord(ctx, cashierRecord)
            }
        }
    }

    /**
     * Serialises the record to JSON and writes it under the same key that loadStatRecord reads. A
     * null record fails the !! check and, like write errors, is only logged.
     */
    fun saveStatRecord(ctx: Context?, cashierRecord: AdEventDispatcher?) {
        synchronized(this) {
            try {
                val recordJson = cashierRecord!!.toJsonString()
                PrefStore.putString(ctx, null, "alipay_cashier_statistic_record", recordJson)
            } catch (th: Throwable) {
                AppLog.logThrowable(th)
            }
        }
    }

    fun logContent(content: String?) {
        // The thread name is included so output from different threads can be told apart.
        if (debugEnabled) {
            Log.i("GDT_ADN", "Thread name is：" + Thread.currentThread().name + "\nContent is：" + content)
        }
    }

    @Throws(IOException::class)
    fun gzipCompress(data: ByteArray): ByteArray {
        var byteArrayIn: ByteArrayInputStream? = null
        var byteArrayOut: ByteArrayOutputStream? = null
        var gzipOut: GZIPOutputStream? = null
        try {
            byteArrayIn = ByteArrayInputStream(data)
            byteArrayOut = ByteArrayOutputStream()
            gzipOut = GZIPOutputStream(byteArrayOut)
            val buffer = ByteArray(4096)
            var len: Int
            while (byteArrayIn.read(buffer).also { len = it } != -1) {
                gzipOut.write(buffer, 0, len)
            }
            gzipOut.flush()
            gzipOut.finish()
            val result = byteArrayOut.toByteArray()
            return result
        } finally {
            try {
                byteArrayIn?.close()
            } catch (e: Exception) {
            }
            try {
                byteArrayOut?.close()
            } catch (e: Exception) {
            }
            try {
                gzipOut?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Starts every job, registers a completion handler on each one and waits
     * until all of them have completed.
     */
    fun awaitAllCoroutines(coroutines: Array<Deferred<Any?>>, continuation: Continuation<Any?>): Any? {
        // Called with the caller's continuation, as a compiled suspend function would be. An empty
        // array returns an empty list at once without suspending.
        if (coroutines.isEmpty()) {
            return emptyList<Any?>()
        }
        // The block starts in the calling thread. If awaitAll suspends, COROUTINE_SUSPENDED is
        // returned and the list is later delivered through continuation; a failed job makes
        // awaitAll throw.
        return suspend { awaitAll(*coroutines) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Scans ;-separated key=value pairs and returns the last externalSdkData value with its first
     * and last characters removed, so externalSdkData={abc} gives abc. Null input, or a value
     * shorter than two characters, throws inside the try; the exception is logged and whatever
     * result was already set, or null, is returned.
     */
    fun extractExternalSdkData(input: String?): String? {
        var result: String? = null
        try {
            val segments = input!!.split(";")
            for (segment in segments) {
                // A limit of 2 keeps any further = signs inside the value.
                val keyValue = segment.split("=", limit = 2)
                if (keyValue.size == 2) {
                    val key = keyValue[0].trim()
                    val value = keyValue[1].trim()
                    if (TextUtils.equals(key, "externalSdkData")) {
                        result = value.substring(1, value.length - 1)
                    }
                }
            }
        } catch (th: Throwable) {
            AppLog.logThrowable(th)
        }
        return result
    }

    @Throws(IOException::class)
    fun gzipDecompress(data: ByteArray): ByteArray {
        var byteArrayInputStream: ByteArrayInputStream? = null
        var gzipInputStream: GZIPInputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            byteArrayInputStream = ByteArrayInputStream(data)
            gzipInputStream = GZIPInputStream(byteArrayInputStream)
            val bufferSize = 4096
            val buffer = ByteArray(bufferSize)
            byteArrayOutputStream = ByteArrayOutputStream()
            var offset = 0
            while (true) {
                val bytesRead = gzipInputStream.read(buffer, offset, bufferSize)
                if (bytesRead == -1) {
                    break
                }
                byteArrayOutputStream.write(buffer, offset, bytesRead)
            }
            byteArrayOutputStream.flush()
            val decompressedData = byteArrayOutputStream.toByteArray()
            return decompressedData
        } finally {
            try {
                byteArrayOutputStream?.close()
            } catch (e: Exception) {
            }
            try {
                gzipInputStream?.close()
            } catch (e: Exception) {
            }
            try {
                byteArrayInputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The key is checked first, so an entry where both are null reports the null key.
     */
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    /**
     * Zero passes; only negative counts throw, and name appears in the message.
     */
    fun checkNonNegative(count: Int, name: String?) {
        if (count < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $count")
        }
    }

    fun requireKoin(): KoinApplication {
        val app = GlobalContext.getKoinApplicationOrNull()
        // This throws until GlobalContext.startKoin has been called.
        return app ?: throw IllegalStateException("KoinApplication has not been started")
    }

    /**
     * Decides from the http.proxyHost and http.proxyPort JVM properties only; context is unused. A
     * missing or empty host returns false, and a missing or empty port becomes -1, which also
     * returns false.
     */
    fun isProxyEnabled(context: Context?): Boolean {
        return try {
            val proxyHost = System.getProperty("http.proxyHost")
            val proxyPort = System.getProperty("http.proxyPort")
            val portValue = if (proxyPort != null && proxyPort.isNotEmpty()) proxyPort.toIntOrNull() else -1

            if (proxyHost.isNullOrEmpty()) {
                return false
            }

            if (portValue != null && portValue == -1) {
                return false
            }

            return true
        } catch (e: Exception) {
            Log.e("Proxy", "get system property failed", e)
            false
        }
    }

    /**
     * Checks for the presence of a SIM card on the device.
     * Returns false if SIM state is ABSENT or UNKNOWN.
     */
    fun hasSimCard(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return when (telephonyManager.simState) {
            // Every other SIM state, including locked or not-ready states, counts as a card being
            // present.
            TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_UNKNOWN -> false
            else -> true
        }
    }

    /**
     * Checks only the active network: no active network or no capabilities returns false. Reading
     * activeNetwork requires the ACCESS_NETWORK_STATE permission.
     */
    fun isVpnConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    fun isAdbEnabled(context: Context): Boolean {
        // A missing setting defaults to 0, so only a positive stored value counts as enabled.
        return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) > 0
    }

    /**
     * Returns true at the first check that succeeds: build tags containing test-keys, an su binary
     * or Superuser.apk at one of the fixed paths, or a which su lookup that prints a line.
     */
    fun isDeviceRooted(): Boolean {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys", false)) {
            return true
        }

        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }

        var process: Process? = null
        return try {
            // If the which binary is missing, exec throws and the catch returns false. The finally
            // block destroys any started process on both outcomes.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            reader.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    /**
     * Suspends the caller and queues a TaskRunner built from its continuation and the exception on
     * Dispatchers.Default. Returning COROUTINE_SUSPENDED leaves resumption to that task.
     */
    suspend fun dispatchErrorResume(e: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, TaskRunner(continuation, e, 27))
            COROUTINE_SUSPENDED
        }
    }
}
