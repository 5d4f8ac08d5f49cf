package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The log-out screen's binding: the text telling the user they are signed out, and signing in again. */
class Clock(
    private val rootView: LinearLayout,
    @JvmField val logoutText: TextView,
    @JvmField val signInButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Clock {
            val root = inflater.inflate(R.layout.spay_layout_logout, null, false) as LinearLayout
            return Clock(root, root.findViewById<TextView>(R.id.spay_ll_logout_text)!!, root.findViewById<Button>(R.id.spay_ll_mb_sign_in)!!)
        }
    }
}
