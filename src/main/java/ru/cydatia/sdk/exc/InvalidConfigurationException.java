package ru.cydatia.sdk.exc;

/**
 * A configuration value that is missing (null) or that the key's validator rejects.
 */
public class InvalidConfigurationException extends CybertonicaInitializationException {

    public InvalidConfigurationException(String key, String value) {
        super("Invalid value '" + value + "' for " + key);
    }
}
