/*
 * A Callback with no members, usable wherever a Callback is required.
 */
package ru.fp.sdk.corext;

public final class EmptyCallback implements Callback {

}
