/*
 * Empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.select.di;

public final class SelectDependencies {
}
