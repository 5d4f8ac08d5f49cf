package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** The sign-in choice screen's binding: title, subtitle, the login button and the group that holds title and button. */
class AuthBinding(
    private val rootView: ConstraintLayout,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val loginButton: Button,
    @JvmField val group: Group,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AuthBinding {
            val root = inflater.inflate(R.layout.spay_layout_divarication, null, false) as ConstraintLayout
            return AuthBinding(
                root,
                root.findViewById<TextView>(R.id.spay_ld_actv_title)!!,
                root.findViewById<TextView>(R.id.spay_ld_actv_subtitle)!!,
                root.findViewById<Button>(R.id.spay_ld_mb_login)!!,
                root.findViewById<Group>(R.id.spay_ld_group)!!,
            )
        }
    }
}
