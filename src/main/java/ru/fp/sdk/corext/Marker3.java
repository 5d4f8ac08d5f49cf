/*
 * Interface with no methods; implementing it adds no behaviour.
 */
package ru.fp.sdk.corext;

public interface Marker3 {}
