/*
 * For each emitted list of sections, replaces the plan recycler's adapter with a new
 * BnplPlanAdapter. It then sets a fresh vertical LinearLayoutManager built from the recycler's
 * context.
 */
package app.spay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BnplPlanCollector implements FlowCollector {
    public final BnplPlanFragment fragment;

    public BnplPlanCollector(BnplPlanFragment bnplPlanFragment) {
        this.fragment = bnplPlanFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List<BnplGraphSection> it = (List) obj;
        BnplPlanFragment bnplPlanFragment = this.fragment;
        BnplPlanAdapter bnplPlanAdapter = new BnplPlanAdapter(it);
        ViewBinding viewBinding = bnplPlanFragment.binding;
        // When the binding field is null, the shared ViewBindingException is thrown and the
        // recycler is left as it was.
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }
        RecyclerView recyclerView = ((BnplPlanBinding) viewBinding).recycler;
        // Each emission creates a new adapter, so all rows are rebuilt instead of being diffed
        // against the previous list.
        recyclerView.setAdapter(bnplPlanAdapter);
        RecyclerView bind = recyclerView;
        bind.setLayoutManager(new LinearLayoutManager(bind.getContext()));
        return Unit.INSTANCE;
    }
}
