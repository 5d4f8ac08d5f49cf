/*
 * Keeps the SDK's process-wide configuration: a fixed table of default string values keyed by
 * ConfigurationKey, each paired with a validator, plus session fields such as team, user and event
 * identifiers. setValue checks a value with its entry's validator before overwriting it in memory,
 * and getValue reads the current value back. applyRemoteConfig takes a server JSON response and
 * routes each config pair through setValue. It also writes the pairs, an expiry time and an
 * ignored-data set into sPref, which must be assigned before that call.
 */
package ru.cydatia.sdk

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject
import ru.cydatia.sdk.exc.InvalidConfigurationException

object ConfigStore {
    /**
     * Every default is held as a string, whatever its kind; associateBy keys each entry by its own
     * key, so a repeated key would keep only the later entry. The map itself is read-only, but
     * setValue changes entry values in place.
     */
    @JvmField
    val configs: Map<ConfigurationKey, ConfigEntry> =
        listOf(
            ConfigEntry(
                ConfigurationKey.SERVER_BASE_URL,
                "https://session.cybertonica.ru",
                TypeValidator(1)
            ),
            ConfigEntry(
                ConfigurationKey.SERVER_FINGERPRINT_SUFFIX,
                "/v3/fingerprint",
                TypeValidator(1)
            ),
            ConfigEntry(
                ConfigurationKey.SERVER_TRACKING_SUFFIX,
                "/v3/tracking",
                TypeValidator(1)
            ),
            ConfigEntry(
                ConfigurationKey.SERVER_LOGEVENT_SUFFIX,
                "/v2/logevent",
                TypeValidator(1)
            ),
            ConfigEntry(
                ConfigurationKey.SERVER_CONNECTION_TIMEOUT,
                "30",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.SERVER_READ_TIMEOUT,
                "30",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.MAX_REQUEST_DELAY,
                "10",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.MAX_RETRIES_COUNT,
                "5",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.FINGERPRINT_MIN_INTERVAL,
                "14400",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.TRACKING_MIN_INTERVAL,
                "10",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.TRACKING_MAX_INTERVAL,
                "60",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.SENSORS_INTERVAL,
                "3",
                TypeValidator(3)
            ),
            ConfigEntry(
                ConfigurationKey.SENSORS_ACCURACY_THRESHOLD,
                "0.01",
                TypeValidator(2)
            ),
            ConfigEntry(ConfigurationKey.LOG_SENT_DATA, "disabled", TypeValidator(0)),
            ConfigEntry(ConfigurationKey.DEBUG_LOG, "disabled", TypeValidator(0))
        )
            .associateBy { it.key }
    /**
     * Generated once when the object is first initialized, so it stays the same for the life of
     * the process.
     */
    @JvmField
    val sessionId: String = SdkUtils.generateSessionId()
    @JvmField
    val disabledDataTypes: MutableSet<Cybertonica.Type> = mutableSetOf()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * applyRemoteConfig would hit on its first edit() call.
     */
    lateinit var sPref: SharedPreferences
    @JvmField
    var team: String? = null
    @JvmField
    var applicationId: String? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var eventId: EventId? = null

    @JvmStatic
    fun applyRemoteConfig(json: JSONObject) {
        // A response without a "config" field is ignored, leaving both memory and preferences
        // untouched.
        if (!json.has("config")) return

        try {
            // set TTL
            val ttl: Long = json.getLong("config_ttl")
            // The TTL is added to wall-clock milliseconds, e.g. ttl 3600000 read at time T stores
            // an expiry of T + 3600000, one hour later.
            val expireTime: Long = System.currentTimeMillis() + ttl
            val editor: SharedPreferences.Editor = sPref.edit()
            editor.putLong("CYBERTONICA_CONFIG_EXPIRATION_T", expireTime)
            // set ignored data
            val ignoredData: JSONArray = json.getJSONArray("ignored_data")
            val ignoredDataSet: MutableSet<String?> = HashSet<String?>()

            // An empty array stores an empty set, replacing any earlier ignored-data set.
            for (i in 0..<ignoredData.length()) {
                ignoredDataSet.add(ignoredData.getString(i))
            }

            editor.putStringSet("CYBERTONICA_IGNORED_DATA", ignoredDataSet)
            // set main config
            val config: JSONObject = json.getJSONObject("config")

            for (configKey in config.keys()) {
                val configValue: String = config.getString(configKey)
                // valueOf throws for a name that is not a ConfigurationKey, and setValue throws
                // for a rejected value; either jumps to the catch. Keys set before the failure
                // stay changed in memory, but apply() never runs, so nothing from this call is
                // persisted, not even the TTL.
                val configurationKey: ConfigurationKey =
                    ConfigurationKey.valueOf(configKey)
                this.setValue(configurationKey, configValue)
                editor.putString(configKey, configValue)
            }

            editor.apply()
        } catch (e: Exception) {
            SdkUtils.logError("Cannot apply dynamic configuration", e)
        }
    }

    @JvmStatic
    fun getValue(key: ConfigurationKey): String {
        // The !! throws NullPointerException for a key with no entry in configs.
        return configs[key]!!.value
    }

    @JvmStatic
    fun setValue(key: ConfigurationKey, value: String) {
        val entry = configs[key]

        // A rejected value leaves the previous value in place.
        if (!entry!!.validator.isValid(value)) {
            throw InvalidConfigurationException(entry.key.name, value)
        } else {
            entry.value = value
        }
    }
}
