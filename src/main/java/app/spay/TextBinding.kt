package app.spay

import android.widget.TextView

/** A binding whose one text view [TextCollector2] sets. */
class TextBinding(@JvmField val view: TextView)
