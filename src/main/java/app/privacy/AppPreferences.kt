package app.privacy

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

/**
 * The app's small key-value store, kept in SharedPreferences so values survive a restart.
 */
object AppPreferences {

    /** Read on each use from the running app's context (Koin's androidContext). */
    private val prefs: SharedPreferences
        get() = GlobalContext.get().get<Context>().getSharedPreferences("app_store", Context.MODE_PRIVATE)

    /** Stores an Int, Long, Float, Boolean or String value under key. */
    @JvmStatic
    fun put(value: Any, key: String) {
        // Each call uses a new editor, and nothing is written until apply().
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Cannot store a ${value.javaClass.name} under $key")
        }
        // apply() writes to disk asynchronously, but a read right after it already sees the new
        // value.
        editor.apply()
    }

    /**
     * A key stored with another type throws ClassCastException here.
     */
    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
}
