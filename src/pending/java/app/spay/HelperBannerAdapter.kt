/*
 * Binds SingleHelperBannerItem entries into SingleHelperBannerBinding views. It copies the header
 * and text, loads the icon from iconUrl through the SDK component's Coil holder, and sends
 * container clicks to a HelperClickListener that holds this adapter and the item.
 */
package app.spay

import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Ref
import spay.sdk.SPaySdkApp

internal class HelperBannerAdapter(
    val clickListener: ReadBindingHandler
) : ViewHolderBinder(SingleHelperBinder) {

    override fun isMatch(adapterItem: Any): Boolean = adapterItem is SingleHelperBannerItem

    override fun getItemId(adapterItem: Any): Int? =
        (adapterItem as SingleHelperBannerItem).hashCode()

    override fun bind(binding: ViewBinding, adapterItem: Any) = with(binding) {
        with(binding as SingleHelperBannerBinding) {
            val data = adapterItem as SingleHelperBannerItem
            val sdkComponent: SdkComponent? = SPaySdkApp.instance.sdkComponent
            // When the SDK component is not built yet, the icon view is left untouched while the
            // text fields are still set.
            if (sdkComponent != null) {
                val coilHolder = (sdkComponent as SdkComponentImpl).createCoilHolder()
                ImageRequestConfigurator.load(coilHolder, data.iconUrl, icon)
            }
            header.text = data.header
            text.text = data.text
            // A fresh Ref.LongRef per bind gives each listener its own mutable long value.
            container.setOnClickListener(HelperClickListener(Ref.LongRef(), this@HelperBannerAdapter, data))
        }
    }
}
