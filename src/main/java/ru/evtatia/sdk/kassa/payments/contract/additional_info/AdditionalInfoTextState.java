package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The additional-info screen's title and body. Written title first, as AdditionalInfoCreator
 * reads them.
 */
public final class AdditionalInfoTextState extends AdditionalInfoState {
    public static final Parcelable.Creator CREATOR = new AdditionalInfoCreator();

    public final String title;
    public final String body;

    public AdditionalInfoTextState(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.body);
    }
}
