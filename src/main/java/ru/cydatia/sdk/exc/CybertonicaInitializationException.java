package ru.cydatia.sdk.exc;

public class CybertonicaInitializationException extends Exception {

    public CybertonicaInitializationException() {
        super("Cybertonica SDK is not initialized: call setApplicationContext first");
    }

    public CybertonicaInitializationException(String message) {
        super(message);
    }
}
