/*
 * Abstract DiffUtil item callback base; subclasses supply the item and content comparisons.
 */
package app.spay;

import androidx.recyclerview.widget.DiffUtil;

public abstract class DiffCallback extends DiffUtil.ItemCallback {
    public DiffCallback() {
        super();
    }
}
