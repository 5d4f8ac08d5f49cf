/*
 * Holds an optional suspend block behind the Parcelable interface, but writes nothing to a Parcel,
 * so the block never survives parcelling.
 */
package app.spay

import android.os.Parcel
import android.os.Parcelable

class ParcelableFlowHolder : Parcelable {

    /**
     * Null when the no-argument constructor is used.
     */
    val block: (suspend () -> Unit)?

    constructor(block: suspend () -> Unit) {
        this.block = block
    }

    constructor() {
        block = null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // пусто, мы не сохраняем в Parcel
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFlowHolder> = FlowHolderCreator()
    }
}
