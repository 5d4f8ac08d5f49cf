/*
 * Copies each emitted boolean from a flow onto the agreement checkbox of a BNPL order fragment.
 * The binding is read on every emission. If the binding is null, the shared ViewBindingException
 * is thrown.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckboxCollector implements FlowCollector {

    public final BnplOrderFragment fragment;

    public CheckboxCollector(BnplOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Unboxing a null value throws a NullPointerException, so the flow must emit non-null
        // booleans.
        boolean isChecked = (Boolean) obj;

        BnplOrderFragment fragment = this.fragment;
        ViewBinding viewBinding = fragment.getViewBinding();
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }
        ((BnplOrderBinding) viewBinding).agreementCheckBox.setChecked(isChecked);
        return Unit.INSTANCE;
    }
}
