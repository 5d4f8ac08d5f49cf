/*
 * Renders HelperBannerItem entries in a recycler list. getItemId reuses the item's hashCode, so
 * DiffUtil ids follow it; bind sets title and subtitle and routes row clicks through
 * DebouncedClickListener's onOneClick to callbacks with the item.
 */
package app.spay

import android.view.View
import androidx.viewbinding.ViewBinding
import spay.sdk.SPaySdkApp

class BannerItemDelegate(val callbacks: BannerItemHandler) : ViewHolderBinder(
    SpayRvItemHelperInflater.INSTANCE,
) {
    override fun isMatch(item: Any): Boolean {
        return item is HelperBannerItem
    }

    override fun getItemId(item: Any): Int {
        return (item as HelperBannerItem).hashCode()
    }

    override fun bind(itemViewBinding: ViewBinding, item: Any) {
        val binding = itemViewBinding as SpayRvItemHelperBinding
        item as HelperBannerItem
        // With no SDK component the icon is not loaded and keeps whatever image the view already
        // had.
        SPaySdkApp.getInstance().getSdkComponent()?.let {
            binding.icon.load(
                imageUrl = item.iconUrl,
                provider = (it as SdkComponentImpl).createCoilHolder(),
            )
        }

        binding.title.setText(item.header)
        binding.subtitle.setText(item.text)

        binding.root.setOnClickListener(object : DebouncedClickListener() {
            override fun onOneClick(v: View) {
                callbacks(item)
            }
        })
    }
}
