/*
 * Stores a ULong in a Parcel as decimal text and parses it back.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel

internal fun Parcel.readULong(): ULong = requireNotNull(readString()).toULong()

internal fun Parcel.writeULong(value: ULong) = writeString(value.toString())
