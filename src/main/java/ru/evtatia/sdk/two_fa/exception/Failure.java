/*
 * Root of every failure here: a Throwable that can also be parceled.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcelable;

public abstract class Failure extends Throwable implements Parcelable {}
