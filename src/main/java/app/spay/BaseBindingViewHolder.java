/*
 * Base RecyclerView holder that keeps a view binding and uses its root as the item view;
 * subclasses fill the row in bind.
 */
package app.spay;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BaseBindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Object item);
}
