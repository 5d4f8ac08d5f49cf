/*
 * Abstract Parcelable base type, with no members, for the additional info states.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.os.Parcelable;

public abstract class AdditionalInfoState implements Parcelable {
}
