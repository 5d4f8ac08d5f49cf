/*
 * A top-level lambda that builds a new DualBuffer each time it is invoked.
 */
package ru.fp.sdk.corext

val providerFactory2 = { DualBuffer() }
