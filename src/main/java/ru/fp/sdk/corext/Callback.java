/*
 * Interface with no methods; EmptyCallback in this package implements it.
 */
package ru.fp.sdk.corext;

public interface Callback {}
