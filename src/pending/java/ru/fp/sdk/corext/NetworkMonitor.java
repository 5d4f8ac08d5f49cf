/*
 * Watches network connectivity between calls to start and stop. start takes the app context and
 * builds one NetworkEvents from available, lost and changed handlers. It then tries to register a
 * default network callback with ConnectivityManager; if that registration throws, it logs the
 * error and registers a broadcast receiver for connectivity changes instead. Whichever
 * registration succeeds is wrapped in a FunctionHolder and stored in the state flow, and stop
 * atomically clears that flow and invokes the stored function.
 */
package ru.fp.sdk.corext;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkMonitor implements AsyncAction {
    public final ProcessScope host;
    public final Environment2 contextSource;
    public final Lazy lazyContext;
    /**
     * Holds the FunctionHolder for the current registration, or null when nothing is registered;
     * start writes it and stop swaps it back to null.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public NetworkMonitor(Lazy context, Environment2 contextSource, ProcessScope host) {
        this.host = host;
        this.contextSource = contextSource;
        this.lazyContext = context;
    }

    @Override
    public Object start(Continuation $completion) {
        // contextSource is cast to ProcessStateChecker, so any other Environment2 implementation
        // throws ClassCastException here.
        Context appContext = ((ProcessStateChecker) this.contextSource).appContext;
        // The same NetworkEvents instance feeds both the callback path and the broadcast fallback,
        // so the three handlers see events from either source.
        NetworkEvents events = new NetworkEvents(
            new AvailableHandler(this),
            new LostHandler(this),
            new ChangedHandler(this)
        );

        // Get connectivity manager
        Object managerResult;
        // A failing getSystemService is captured as a Result failure instead of being thrown;
        // CancellationException is rethrown so that coroutine cancellation is not swallowed.
        try {
            managerResult = Result.constructor_impl((ConnectivityManager) appContext.getSystemService("connectivity"));
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            managerResult = Result.constructor_impl(ResultKt.createFailure(e));
        }

        FunctionHolder holder = null;
        // Both a failed lookup and a missing service become null; in that case nothing is
        // registered and state keeps its previous value.
        ConnectivityManager cm = (ConnectivityManager) (Result.isFailure_impl(managerResult) ? null : managerResult);
        if (cm != null) {
            NetworkCallbackAdapter callbackAdapter = new NetworkCallbackAdapter(events);

            // Register callback
            Object result;
            try {
                cm.registerDefaultNetworkCallback(callbackAdapter);
                // On success the holder wraps a task built from the manager and the adapter, and
                // stop later invokes that task.
                result = Result.constructor_impl(new FunctionHolder(new NetworkCallbackTask(cm, callbackAdapter)));
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                result = Result.constructor_impl(ResultKt.createFailure(e));
            }

            // Only a registration failure takes the logging and fallback path below.
            Throwable error = Result.exceptionOrNull_impl(result);
            if (error != null) {
                MutableStateFlow logFlow = Logger3.logFlow;

                // Rebuilds the log tag from the obfuscated bytes
                byte[] tagData = {78, 67, -86, 101, 111, -125, -12, -53, 116, 33, 71, -66, 119, -25, -26, 111, -126, -50,
                        114, -109, 98, -37, 107, 47, 73, 80, -30, -77, 42, 114, -30, -109, -85, 77, 111, -94, -72, 118,
                        -69, 56, 105, -54, 125, -8, 30, 100, 47, -116, 77, 113, 101, -4, 108, 114, 115, 42};
                // After each read the position moves by the value the call returns, plus the next
                // entry of the skip array while entries remain.
                int[] lengths = new int[]{2, 4, 3, 2, 2, 3, 2, 3, 4, 2, 2, 4, 4, 2, 2};
                ArrayList tagBytes = new ArrayList<>();

                int i = 0;
                int bytePos = 0;
                // The loop stops once the position reaches 56, the length of tagData.
                while (bytePos < 56) {
                    bytePos = com.fasterxml.jackson.core.b.e(tagData[bytePos], tagBytes, bytePos, 1);
                    if (i < lengths.length) {
                        bytePos += lengths[i];
                        i++;
                    }
                }
                String tag = new String(CollectionsKt.toByteArray(tagBytes), Charsets.UTF_8);

                // Rebuilds the message prefix from the obfuscated bytes
                StringBuilder msgBuilder = new StringBuilder();
                byte[] messageData = {102, 84, -34, 97, 68, -85, 105, 50, -69, 88, 108, -16, -71, -36, -4, 101, 59, -58, 100,
                        17, 44, 92, -38, 32, 62, -30, -38, 116, 111, 60, 111, -11, 99, 125, 102, 32, 14, -38, -127, 114,
                        -56, 51, -90, 36, 101, 62, 52, 103, -37, -48, -115, -64, 105, -14, -17, 54, -47, 115, -48, -80,
                        116, -48, -48, 101, -121, -4, -74, 114, 98, 106, -128, 12, 32, 29, -59, 100, -11, 43, 101, -83,
                        32, 127, 102, 91, 23, 97, -15, -106, -111, -52, 117, -121, -13, -30, -123, 108, -43, 41, -5, 10,
                        116, 65, -24, -11, 32, 16, -39, -98, 101, 99, -8, 41, 19, 55, 97, -116, -65, 108, 72, -95, 118,
                        108, -104, 74, -78, -65, 98, 69, -100, -62, 97, -7, 22, -112, 99, -15, -84, -102, 107, 107, -54,
                        12, -91, 32, 16, 120, -41};
                int[] messageLengths = new int[]{2, 2, 3, 4, 2, 4, 3, 2, 4, 3, 4, 2, 4, 4, 2, 2, 3, 4, 2, 2, 3, 2, 4, 4,
                        4, 3, 4, 4, 2, 3, 4, 3, 3, 3, 4, 3};
                ArrayList messageBytes = new ArrayList<>();

                int j = 0;
                int messagePos = 0;
                // The bound 147 is the length of messageData, and the skip array works the same
                // way as in the loop above.
                while (messagePos < 147) {
                    messagePos = com.fasterxml.jackson.core.b.e(messageData[messagePos], messageBytes, messagePos, 1);
                    if (j < messageLengths.length) {
                        messagePos += messageLengths[j];
                        j++;
                    }
                }
                // The rebuilt text comes first and the error message follows it; a null message
                // adds nothing.
                StringBuilder prefixed = msgBuilder.append(new String(CollectionsKt.toByteArray(messageBytes), Charsets.UTF_8));
                String message = error.getMessage();
                Logger3.log(tag, 12, prefixed.append(message == null ? "" : message).toString(), null);

                // Fall back to the connectivity broadcast
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver gets the same events object, so broadcast changes reach the same
                // handlers as callback changes.
                ConnectivityReceiver receiver = new ConnectivityReceiver(events);
                // registerReceiver is not inside a try, so a failure here propagates out of start.
                appContext.registerReceiver(receiver, filter);
                // result is replaced with a plain FunctionHolder rather than a Result, so the cast
                // below works on both the success path and the fallback path.
                result = new FunctionHolder(new UnregisterReceiverLambda(appContext, receiver));
            }
            holder = (FunctionHolder) result;
        }

        if (holder == null) {
            return Unit.INSTANCE;
        }
        // Publishing the holder is what lets stop find and undo this registration.
        this.state.setValue(holder);
        return Unit.INSTANCE;
    }

    @Override
    public Object stop(Continuation $completion) {
        MutableStateFlow current;
        Object value;
        FunctionHolder holder;
        // The loop retries compareAndSet until it swaps out exactly the value it read, so when
        // stop calls race, only one of them gets the holder and invokes it.
        do {
            current = this.state;
            value = current.getValue();
            holder = (FunctionHolder) value;
        } while (!current.compareAndSet(value, null));

        // Null means start registered nothing, or another stop call has already taken the holder.
        if (holder == null) {
            return Unit.INSTANCE;
        }

        // Call the unregister function
        ((Function0) holder.function).invoke();
        return Unit.INSTANCE;
    }
}
