/*
 * Shows a headline link beside an optional tag button, with the title, minimum height, text
 * appearance, tag text and line limit taken from ym_HeadLine attributes. linkView and tagView are
 * looked up by id on every access, so the layout must be inflated first. Clicks on the whole view
 * and clicks on the tag go to two separate callbacks.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.button.TagButtonView

open class HeadlinePrimaryLinkTagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLinkTag_Style
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tag: CharSequence? = null

    private val linkView: AppCompatTextView
        get() = findViewById(R.id.link)

    private val tagView: TagButtonView
        get() = findViewById(R.id.tag)

    init {
        // inflateView is open and runs during construction, so an override runs before the
        // subclass's own properties are set. Its layout must still supply the link and tag ids.
        inflateView()
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_HeadLine, defStyleAttr, 0)
        val height = a.getDimensionPixelSize(R.styleable.ym_HeadLine_ym_HeadlineHeight, 0)
        if (height > 0) {
            minHeight = height
        }

        val titleTextAppearance = a.getResourceId(R.styleable.ym_HeadLine_ym_HeadlineAppearance, 0)
        if (titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(linkView, titleTextAppearance)
        }

        val title = a.getString(R.styleable.ym_HeadLine_ym_headline)
        if (title != null) {
            link = title
        }
        val tag = a.getString(R.styleable.ym_HeadLine_ym_action)
        setTag(tag)
        // Without the attribute, Int.MAX_VALUE leaves the line count unbounded.
        val linkMaxLines = a.getInteger(R.styleable.ym_HeadLine_ym_HeadlineTitleMaxLines, Int.MAX_VALUE)
        linkView.maxLines = linkMaxLines
        a.recycle()
    }

    open fun inflateView() {
        View.inflate(context, R.layout.ym_gui_headline_primary_link_tag, this)
    }

    var link: CharSequence
        get() {
            return linkView.text
        }
        set(value) {
            linkView.text = value
        }

    val tagText: CharSequence?
        get() {
            return tagView.text
        }

    fun setOnClickListener(listener: OnClickListener) {
        // A click anywhere on the view reports onLinkClick. The tag button handles its own clicks
        // and reports onTagClick.
        setOnClickListener { listener.onLinkClick() }
        tagView.setOnClickListener { listener.onTagClick() }
    }

    /**
     * This overloads View.setTag for a CharSequence and does not override it. Null hides the tag
     * button, as happens at construction when ym_action is absent.
     */
    fun setTag(value: CharSequence?) {
        this.tag = value
        value?.let {
            tagView.show()
            tagView.text = value
        } ?: tagView.hide()
    }

    interface OnClickListener {
        fun onLinkClick()
        fun onTagClick()
    }
}
