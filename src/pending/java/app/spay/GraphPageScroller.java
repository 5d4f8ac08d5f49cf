/*
 * On each int result, reads the order fragment's BNPL binding and calls the graph view's a with
 * the size of its c and that result.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import spay.sdk.view.SpayBnplGraphCompositeView;

public final class GraphPageScroller implements ResultCallback {

    public final SpayOrderFragment bindingHolder;

    public GraphPageScroller(SpayOrderFragment spayOrderFragment) {
        this.bindingHolder = spayOrderFragment;
    }

    @Override
    public final void onResult(int i) {
        ViewBinding viewBinding = bindingHolder.binding;
        // A null binding throws ViewBindingException.instance rather than skipping the update.
        if (viewBinding == null) {
            throw ViewBindingException.instance;
        }

        SpayBnplGraphCompositeView compositeView = ((BnplBinding) viewBinding).graphView;
        compositeView.a(compositeView.c.size(), i);
    }

}
