/*
 * Declares an empty marker interface that the component classes in this package implement.
 */
package ru.fp.sdk.corext.global;

public interface Component {

}
