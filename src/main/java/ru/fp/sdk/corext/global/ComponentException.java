/*
 * Defines an unchecked exception that carries only a message and no cause.
 */
package ru.fp.sdk.corext.global;

public final class ComponentException extends RuntimeException {

    public ComponentException(String message) {
        super(message);
    }
}
