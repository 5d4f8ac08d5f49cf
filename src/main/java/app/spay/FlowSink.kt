package app.spay

import android.widget.TextView

/** A holder whose text view [TextViewCollector] sets. */
class FlowSink(@JvmField val textView: TextView)
