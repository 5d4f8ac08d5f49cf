/*
 * Empty interface whose instance SelectFeature stores as its dependencies.
 */
package ru.evtatia.sdk.auth.select.impl;

public interface SelectFeatureDeps {
}
