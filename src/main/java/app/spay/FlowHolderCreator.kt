package app.spay

import android.os.Parcel
import android.os.Parcelable

/** Reads a [ParcelableFlowHolder] back from a Parcel; the block is never parcelled, so it comes back empty. */
class FlowHolderCreator : Parcelable.Creator<ParcelableFlowHolder> {
    override fun createFromParcel(parcel: Parcel): ParcelableFlowHolder = ParcelableFlowHolder()

    override fun newArray(size: Int): Array<ParcelableFlowHolder?> = arrayOfNulls(size)
}
