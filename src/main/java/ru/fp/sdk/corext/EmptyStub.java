/*
 * Declares a final class with no members, so it carries no state.
 */
package ru.fp.sdk.corext;

public final class EmptyStub {
}
