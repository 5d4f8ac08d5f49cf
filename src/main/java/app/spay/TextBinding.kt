package app.spay

import android.widget.TextView

/** A binding whose one text view [TextBindingCollector] sets. */
class TextBinding(@JvmField val view: TextView)
