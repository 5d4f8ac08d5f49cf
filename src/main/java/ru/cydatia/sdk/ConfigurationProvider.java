package ru.cydatia.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * The configuration as the transport and the tasks read it; it hands on to ConfigStore.
 */
public final class ConfigurationProvider {

    private static final ConfigurationProvider instance = new ConfigurationProvider();

    public static ConfigurationProvider getInstance() {
        return instance;
    }

    public String getParameter(ConfigurationKey key) {
        return ConfigStore.getValue(key);
    }

    public Map<ConfigurationKey, ConfigEntry> getParams() {
        return ConfigStore.configs;
    }

    public String getTeamId() {
        return ConfigStore.team;
    }

    public String getSessionId() {
        return ConfigStore.sessionId;
    }

    public Set<Cybertonica.Type> getDisabledDataTypes() {
        return ConfigStore.disabledDataTypes;
    }

    /**
     * Opens the stored configuration; values the server sent earlier apply again until their TTL ends.
     */
    public void readConfig(Context context, PerfTracer tracer) {
        SharedPreferences prefs = context.getSharedPreferences("CYBERTONICA_CONFIG", Context.MODE_PRIVATE);
        ConfigStore.sPref = prefs;
        if (prefs.getLong("CYBERTONICA_CONFIG_EXPIRATION_T", 0L) < System.currentTimeMillis()) {
            return;
        }
        for (ConfigurationKey key : ConfigurationKey.values()) {
            String value = prefs.getString(key.name(), null);
            if (value != null) {
                try {
                    ConfigStore.setValue(key, value);
                } catch (Exception e) {
                    SdkUtils.logError("Cannot apply stored configuration", e);
                }
            }
        }
    }
}
