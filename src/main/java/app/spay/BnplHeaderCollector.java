/*
 * Collects BNPL payment plan responses from a flow and shows each plan's header in the binding's
 * header view.
 */
package app.spay;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;

public final class BnplHeaderCollector implements FlowCollector {
    public final BnplPlanBinding binding;

    public BnplHeaderCollector(BnplPlanBinding bnplPlanBinding) {
        this.binding = bnplPlanBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not a PaymentPlanBnplResponseBody throws ClassCastException.
        PaymentPlanBnplResponseBody bnplPlanRes = (PaymentPlanBnplResponseBody) obj;
        TextView textView = this.binding.headerView;
        GraphBnpl graphBnpl = bnplPlanRes.getGraphBnpl();
        String header = null;
        if (graphBnpl != null) {
            header = graphBnpl.getHeader();
        }
        // A missing graph and a null header both end here, so the view shows empty text rather
        // than keeping the previous header.
        if (header == null) {
            header = "";
        }
        textView.setText(header);
        return Unit.INSTANCE;
    }
}
