/*
 * A cold Flow that, when collected, wraps the downstream collector in a FilteringCollector
 * together with the stored interactor, request params and dispatcher. It then collects the source
 * through that wrapper.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {

    public final Flow source;

    public final PaymentOrderInteractor filter;

    public final OrderScreenInteractorRequestParams mapper;

    public final CoroutineDispatcher dispatcher;

    public FilteredFlow(Flow source, PaymentOrderInteractor filter, OrderScreenInteractorRequestParams mapper, CoroutineDispatcher dispatcher) {
        this.source = source;
        this.filter = filter;
        this.mapper = mapper;
        this.dispatcher = dispatcher;
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh wrapper is built for each collect call, so separate collectors share no wrapper
        // state.
        FilteringCollector filterWrapper = new FilteringCollector(collector, this.filter, this.mapper, this.dispatcher);
        Object result = this.source.collect((FlowCollector)filterWrapper, continuation);
        // If the source collection suspends, the COROUTINE_SUSPENDED marker is returned as is; any
        // other result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
