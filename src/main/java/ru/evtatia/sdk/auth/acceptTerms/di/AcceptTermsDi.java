/*
 * An empty final class that declares no fields, constructors or methods.
 */
package ru.evtatia.sdk.auth.acceptTerms.di;

public final class AcceptTermsDi {
}
