/*
 * Anything that can report a String label through getLabel.
 */
package ru.fp.sdk.corext;

public interface Labeled {
    String getLabel();
}
