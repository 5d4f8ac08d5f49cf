package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The SDK-version screen's binding: its close button (the title and text are the layout's). */
class SpayLayoutSdkVersionDeprecatedBinding(
    private val rootView: LinearLayout,
    @JvmField val closeButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SpayLayoutSdkVersionDeprecatedBinding {
            val root = inflater.inflate(R.layout.spay_layout_sdk_version_deprecated, null, false) as LinearLayout
            return SpayLayoutSdkVersionDeprecatedBinding(root, root.findViewById<Button>(R.id.spay_slsvd_mb_close)!!)
        }
    }
}
