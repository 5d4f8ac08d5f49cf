/*
 * Bundles many small callbacks into one class: each instance holds three captured objects (owner,
 * input, extra) plus an integer kind, and whichever interface method a library invokes casts those
 * objects and either forwards them to a static helper or does the work inline. Methods that serve
 * several jobs switch on kind, so the kind given to the constructor must match the interface
 * through which the instance is handed out; any other kind falls into that method's default
 * branch, whose casts expect different types. The longest inline bodies belong to an SQLite event
 * store: kind 15 writes one event with its transport context, payload chunks and metadata, kind 16
 * reads events back and rebuilds chunked payloads, and kind 17 builds dropped-event and storage
 * metrics. execute() drives kind 15 through the store and then notifies the scheduler, while two
 * Firestore local-store bodies apply query results or a remote event to the target cache.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.SparseArray;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.work.ListenableFutureKt;

import app.signals.RecoverAttemptLambda;

import com.applovin.impl.n2;
import com.applovin.impl.r8;
import com.applovin.impl.v2;
import com.applovin.impl.w2;
import com.applovin.impl.x4;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.d;
import com.google.android.datatransport.runtime.i;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.o;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.local.s0;
import com.google.firebase.firestore.local.x;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.remote.TargetChange;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.functions.FirebaseContextProvider;
import com.google.firebase.functions.HttpsCallableContext;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.messaging.q;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firestore.v1.d0;
import com.google.protobuf.ByteString;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.p;
import com.my.target.s;
import com.my.target.t;
import com.my.target.y;
import com.my.target.yd;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.a0;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

/**
 * Implements every callback interface at once so one instance can be passed wherever any of them
 * is expected; only the methods that match the kind it was built with do meaningful work.
 */
public final class g implements CallbackToFutureAdapter.Resolver, Consumer, DefaultTrackSelector.TrackInfo.Factory, w2.a, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, x4.b, com.google.android.datatransport.runtime.synchronization.a, com.google.android.datatransport.runtime.scheduling.persistence.h, com.google.firebase.components.e, Continuation, Function, com.google.firebase.firestore.util.l, SuccessContinuation, p.b, FunctionWithThrowable {
    /**
     * Chooses the branch in the multi-purpose methods; fixed at construction and never changed.
     */
    public final int kind;
    /**
     * First captured object, usually the receiver or first argument of the forwarded helper; its
     * real type depends on kind.
     */
    public final Object owner;
    public final Object input;
    public final Object extra;

    /**
     * Kind comes last but decides how the three objects are cast later, so a wrong type is only
     * noticed when the callback fires, not here.
     */
    public g(Object owner, Object input, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 27 hands the loaded response and error to the native ad loader's handler, any other
     * kind to the native banner loader's; the response is cast to yd, so it must be that subtype
     * or null.
     */
    @Override // com.my.target.p.b
    public final void a(y response, s error) {
        switch (this.kind) {
            case 27:
                NativeAdLoader.b((NativeAdLoader) this.owner, (t) this.input, (p) this.extra, (yd) response, error);
                break;
            default:
                NativeBannerAdLoader.b((NativeBannerAdLoader) this.owner, (t) this.input, (p) this.extra, (yd) response, error);
                break;
        }
    }

    /**
     * Delivers one listener notification: kinds 2 and 3 forward the captured objects and the
     * listener to the interstitials ads loader's helpers, and every other kind passes the period
     * id and load data to the event dispatcher's helper.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        switch (this.kind) {
            case 2:
                HlsInterstitialsAdsLoader.h((AdsMediaSource) this.owner, this.input, (Timeline) this.extra, (HlsInterstitialsAdsLoader.Listener) listener);
                break;
            case 3:
                HlsInterstitialsAdsLoader.a((MediaItem) this.owner, this.input, (AdViewProvider) this.extra, (HlsInterstitialsAdsLoader.Listener) listener);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.owner, (MediaSource.MediaPeriodId) this.input, (MediaLoadData) this.extra, (MediaSourceEventListener) listener);
                break;
        }
    }

    /**
     * The argument's type depends on kind: an open SQLiteDatabase for 15, a Cursor for 16 and 17,
     * a Firestore core transaction for 20, and an ActivityManager for the default branch.
     */
    @Override
    public final Object apply(Object argument) {
        int kind = this.kind;
        // Used both for the size-limit drop in kind 15 and for reason code 2 in kind 17.
        com.google.android.datatransport.runtime.firebase.transport.c cacheFull = com.google.android.datatransport.runtime.firebase.transport.c.CACHE_FULL;
        Object extra = this.extra;
        Object input = this.input;
        Object owner = this.owner;
        switch (kind) {
            case 15: {
                com.google.android.datatransport.runtime.scheduling.persistence.j eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.j) owner;
                EventInternal event = (EventInternal) input;
                TransportContext transportContext = (TransportContext) extra;
                SQLiteDatabase database = (SQLiteDatabase) argument;
                // Database size in bytes is page_size times page_count; for example 4096-byte
                // pages times 2500 pages gives 10,240,000 bytes, compared against the limit before
                // anything is written.
                long pageCount = eventStore.m().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = eventStore.m().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                com.google.android.datatransport.runtime.scheduling.persistence.a config = eventStore.d;
                // When the limit is reached nothing is written; one drop is recorded under
                // CACHE_FULL for this transport name and -1 is returned, which execute() treats as
                // no row.
                if (databaseSize >= config.a) {
                    eventStore.r(1L, cacheFull, event.k());
                    return -1L;
                }
                // An existing transport context row is reused; otherwise a new one is inserted
                // with next_request_ms starting at zero and its row id becomes the event's
                // context_id.
                Long existingContextId = com.google.android.datatransport.runtime.scheduling.persistence.j.o(database, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.a());
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.a(transportContext.c())));
                    contextValues.put("next_request_ms", (Integer) 0);
                    // Extras are optional and stored Base64-encoded with default flags; when
                    // absent the column is omitted entirely.
                    if (transportContext.b() != null) {
                        contextValues.put("extras", Base64.encodeToString(transportContext.b(), 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                int maxInlineSize = config.e;
                byte[] payload = event.d().b;
                // A payload exactly as long as the limit still counts as inline, because the test
                // is less than or equal.
                boolean inline = payload.length <= maxInlineSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.k());
                eventValues.put("timestamp_ms", Long.valueOf(event.e()));
                eventValues.put("uptime_ms", Long.valueOf(event.l()));
                eventValues.put("payload_encoding", event.d().a_4.a_4);
                eventValues.put("code", event.c());
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                // A chunked event keeps an empty array in the payload column, so readers must rely
                // on the inline flag rather than this column to locate the bytes.
                eventValues.put("payload", inline ? payload : new byte[0]);
                eventValues.put("product_id", event.i());
                eventValues.put("pseudonymous_id", event.j());
                eventValues.put("experiment_ids_clear_blob", event.f());
                eventValues.put("experiment_ids_encrypted_blob", event.g());
                long insert = database.insert("events", null, eventValues);
                // Payloads above the inline limit are stored as numbered chunks.
                if (!inline) {
                    // For a 2500-byte payload and a 1000-byte limit, ceil(2.5) gives 3 chunks
                    // covering bytes 0–1000, 1000–2000 and 2000–2500; sequence numbers start at 1
                    // so kind 16 can reassemble them in order.
                    int chunkCount = (int) Math.ceil(((double) payload.length) / maxInlineSize);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkBytes = Arrays.copyOfRange(payload, (chunk - 1) * maxInlineSize, Math.min(chunk * maxInlineSize, payload.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(chunk));
                        chunkValues.put("bytes", chunkBytes);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes its own event_metadata row tied to the new event id;
                // keys and values are cast to String.
                for (Iterator iterator = Collections.unmodifiableMap(event.b()).entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                // Returns the new events row id, which execute() checks against 1.
                return Long.valueOf(insert);
            }
            case 16: {
                com.google.android.datatransport.runtime.scheduling.persistence.j eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.j) owner;
                List<com.google.android.datatransport.runtime.scheduling.persistence.b> list = (List) input;
                TransportContext transportContext = (TransportContext) extra;
                Cursor cursor = (Cursor) argument;
                // Column positions are fixed, so the query feeding this cursor must select columns
                // in exactly the order read here, with index 7 as the inline flag and index 5 as
                // the inline payload.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    com.google.android.datatransport.runtime.h builder = new com.google.android.datatransport.runtime.h();
                    builder.f = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name is reported through the helper and then ends the loop,
                    // so later rows are not read while events already added stay in the list.
                    if (transportName == null) {
                        kotlin.reflect.jvm.internal.impl.types.a.u("Null transportName");
                        break;
                    }
                    builder.a = transportName;
                    builder.d = cursor.getLong(2);
                    builder.e = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to the store's default encoding j.f, in
                        // both the inline and chunked paths.
                        com.google.android.datatransport.c encoding = encodingName == null ? com.google.android.datatransport.runtime.scheduling.persistence.j.f : new com.google.android.datatransport.c(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.c = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        com.google.android.datatransport.c encoding = encodingName == null ? com.google.android.datatransport.runtime.scheduling.persistence.j.f : new com.google.android.datatransport.c(encodingName);
                        // Chunks are fetched ordered by sequence_num so concatenation restores the
                        // original byte order written by kind 15.
                        Cursor query = eventStore.m().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            Cursor payloadCursor = query;
                            ArrayList chunks = new ArrayList();
                            // Two passes: first the chunk lengths are summed, then each chunk is
                            // copied at a running offset; chunks of 1000, 1000 and 500 bytes give
                            // a 2500-byte array with copies at 0, 1000 and 2000.
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.c = new EncodedPayload(encoding, payload);
                    }
                    // Optional columns are copied only when non-null, so the builder keeps its own
                    // defaults for missing values.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.g = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.h_2 = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.i = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.j = cursor.getBlob(11);
                    }
                    i storedEvent = builder.c();
                    list.add(new com.google.android.datatransport.runtime.scheduling.persistence.b(eventId, transportContext, storedEvent));
                }
                // The result goes into the list passed as input; the return value is always null.
                return null;
            }
            // Groups dropped-event counts by log source, then fills the builder passed as extra
            // with a time window, storage use and a string from the store before building the
            // final metrics object.
            case 17: {
                com.google.android.datatransport.runtime.scheduling.persistence.j eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.j) owner;
                HashMap droppedBySource = (HashMap) input;
                q metricsBuilder = (q) extra;
                ArrayList logSources = (ArrayList) metricsBuilder.c;
                Cursor cursor = (Cursor) argument;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    com.google.android.datatransport.runtime.firebase.transport.c reason = com.google.android.datatransport.runtime.firebase.transport.c.REASON_UNKNOWN;
                    // Code 0 maps to REASON_UNKNOWN silently; codes outside 1–6 also become
                    // REASON_UNKNOWN but are logged first.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = com.google.android.datatransport.runtime.firebase.transport.c.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = com.google.android.datatransport.runtime.firebase.transport.c.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = com.google.android.datatransport.runtime.firebase.transport.c.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = com.google.android.datatransport.runtime.firebase.transport.c.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = com.google.android.datatransport.runtime.firebase.transport.c.SERVER_ERROR;
                        } else {
                            d0.j(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // Each log source gets one list, created the first time it appears, holding
                    // one entry per (count, reason) row, so repeated rows for the same source and
                    // reason produce separate entries.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList<>());
                    }
                    ((List) droppedBySource.get(logSource)).add(new d(count, reason));
                }
                // Grouping is finished before conversion, so all rows for one source end up in a
                // single entry regardless of cursor order; the HashMap gives the resulting list no
                // fixed order.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int ignored = com.google.android.datatransport.runtime.firebase.transport.e.c;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    logSources.add(new com.google.android.datatransport.runtime.firebase.transport.e(key, dropped));
                }
                // The reading from the store's clock b is passed into the store's p call, whose
                // result becomes the builder's b.
                long now = eventStore.b.a();
                metricsBuilder.b = (com.google.android.datatransport.runtime.firebase.transport.g) eventStore.p(new androidx.media3.common.s(now));
                long pageCount = eventStore.m().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = eventStore.m().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Unlike kind 15, which reads the limit from the store's own config d, the maximum
                // reported here comes from the static config a.f.
                long maxSize = com.google.android.datatransport.runtime.scheduling.persistence.a.f.a;
                com.google.android.datatransport.runtime.firebase.transport.f storageMetrics = new com.google.android.datatransport.runtime.firebase.transport.f(databaseSize, maxSize);
                metricsBuilder.d = new com.google.android.datatransport.runtime.firebase.transport.b(storageMetrics);
                metricsBuilder.a_4 = (String) eventStore.e.get();
                // The log-source list is wrapped unmodifiable before being placed in the result.
                return new com.google.android.datatransport.runtime.firebase.transport.a((com.google.android.datatransport.runtime.firebase.transport.g) metricsBuilder.b, Collections.unmodifiableList(logSources), (com.google.android.datatransport.runtime.firebase.transport.b) metricsBuilder.d, (String) metricsBuilder.a_4);
            }
            // Forwards the Firestore instance, executor, user transaction function and the core
            // transaction supplied as the argument.
            case 20:
                return FirebaseFirestore.e((FirebaseFirestore) owner, (Executor) input, (Transaction.Function) extra, (com.google.firebase.firestore.core.Transaction) argument);
            default:
                return a0.a((io.appmetrica.analytics.screenshot.impl.d0) owner, (a0) input, (io.appmetrica.analytics.screenshot.impl.m) extra, (ActivityManager) argument);
        }
    }

    /**
     * Kinds 0 and 1 forward the dynamic range and map to the surface processors' helpers, kind 6
     * passes an executor, label and block to one future helper, and other kinds pass a coroutine
     * context, start mode and block to another; the helper's return value becomes the future's
     * debug description, as CallbackToFutureAdapter defines.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.owner, (DynamicRange) this.input, (Map) this.extra, completer);
            case 1:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) this.owner, (DynamicRange) this.input, (Map) this.extra, completer);
            case 6:
                return ListenableFutureKt.d((Executor) this.owner, (String) this.input, (Function0) this.extra, completer);
            default:
                return ListenableFutureKt.b((CoroutineContext) this.owner, (CoroutineStart) this.input, (Function2) this.extra, completer);
        }
    }

    /**
     * Builds the debug App Check provider from the container: the FirebaseApp, a provider for the
     * debug dependency, and three executors looked up by the qualified keys held in owner, input
     * and extra, in that order.
     */
    @Override // com.google.firebase.components.e
    public final Object c(o container) {
        Qualified firstQualified = (Qualified) this.owner;
        Qualified secondQualified = (Qualified) this.input;
        Qualified thirdQualified = (Qualified) this.extra;
        return new DebugAppCheckProvider((FirebaseApp) container.a(FirebaseApp.class), container.b(com.google.firebase.appcheck.debug.a.class), (Executor) container.g(firstQualified), (Executor) container.g(secondQualified), (Executor) container.g(thirdQualified));
    }

    /**
     * Lets the track selector build track info for each renderer index and group, supplying the
     * captured parameters and two strings.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) this.owner, (String) this.input, (String) this.extra, rendererIndex, trackGroup, formatSupport);
    }

    /**
     * Logs the event, writes it through a kind-15 instance handed to the store's p call, then
     * notifies the scheduler's a with the context and 1.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.a
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.owner;
        Object[] logArgs = new Object[3];
        TransportContext transportContext = (TransportContext) this.input;
        EventInternal event = (EventInternal) this.extra;
        com.google.android.datatransport.runtime.scheduling.persistence.j eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.j) scheduler.d;
        eventStore.getClass();
        logArgs[0] = transportContext.c();
        logArgs[1] = event.k();
        logArgs[2] = transportContext.a();
        d0.k("SQLiteEventStore", "Storing event with priority=%s, name=%s for destination %s", logArgs);
        // A result below 1, such as the -1 returned when the cache is full, means no row was
        // written.
        long newRowId = (Long) eventStore.p(new g(eventStore, event, transportContext, 15));
        if (newRowId >= 1L) {
            new com.google.android.datatransport.runtime.scheduling.persistence.b(newRowId, transportContext, event);
        }
        // Runs whether or not the event was stored.
        scheduler.a.b(transportContext, 1);
        return null;
    }

    @Override // com.google.firebase.firestore.util.l
    public final Object get_2() {
        switch (this.kind) {
            // Collects into a set the keys of documents whose d() is true, calls the target
            // cache's e and then d for the target id, and finally passes every document, matching
            // or not, through localStore.d.
            case 21: {
                LocalStore localStore = (LocalStore) this.owner;
                Iterable documents = (ImmutableSortedMap) this.input;
                TargetData targetData = (TargetData) this.extra;
                s0 targetCache = localStore.i;
                // The set is immutable, so each b call returns a new set that must be reassigned;
                // keys starts from DocumentKey.c.
                ImmutableSortedSet keys = DocumentKey.c;
                HashMap documentMap = new HashMap<>();
                for (Map.Entry entry : (Iterable<Map.Entry>) documents) {
                    DocumentKey key = (DocumentKey) entry.getKey();
                    com.google.firebase.firestore.model.g document = (com.google.firebase.firestore.model.g) entry.getValue();
                    if (document.d()) {
                        keys = keys.b(key);
                    }
                    documentMap.put(key, document);
                }
                targetCache.e(targetData.b);
                targetCache.d(keys, targetData.b);
                // Documents changed by localStore.d and the key set it returns together feed
                // localStore.f.e, whose result is the return value.
                com.google.firebase.iid.f result = localStore.d(documentMap);
                HashMap changedDocuments = (HashMap) result.b_3;
                return localStore.f.e(changedDocuments, (HashSet) result.c_3);
            }
            // Applies a remote event: updates each known target, passes updated documents to
            // localStore.d, advances the cache's global snapshot version, and returns the result
            // of localStore.f.e.
            default: {
                LocalStore localStore = (LocalStore) this.owner;
                RemoteEvent remoteEvent = (RemoteEvent) this.input;
                SnapshotVersion snapshotVersion = (SnapshotVersion) this.extra;
                SparseArray sparseArray = localStore.k;
                s0 targetCache = localStore.i;
                Map targetChanges = remoteEvent.b;
                x persistence = localStore.a;
                // One sequence number is taken before the loop and stamped on every updated
                // target.
                long sequenceNumber = persistence.g().d();
                for (Map.Entry entry : (Set<Map.Entry>) targetChanges.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    int intValue = key;
                    TargetChange targetChange = (TargetChange) entry.getValue();
                    TargetData targetData = (TargetData) sparseArray.get(intValue);
                    // Changes for target ids missing from the local SparseArray are skipped
                    // entirely.
                    if (targetData == null) {
                        continue;
                    }
                    ImmutableSortedSet changeKeys = targetChange.e;
                    ByteString resumeToken = targetChange.a;
                    // The change's two key sets e and c are passed to the cache's a and d for this
                    // target id before its metadata is updated.
                    targetCache.a(changeKeys, intValue);
                    targetCache.d(targetChange.c, intValue);
                    TargetData updatedData = targetData.b(sequenceNumber);
                    // Targets listed in remoteEvent.c get an empty resume token, both versions
                    // reset to SnapshotVersion.b and the last field set to null; otherwise a
                    // non-empty resume token replaces the stored one together with remoteEvent.a,
                    // and an empty token leaves the data unchanged.
                    if (remoteEvent.c.containsKey(key)) {
                        com.google.protobuf.n emptyToken = ByteString.b;
                        SnapshotVersion noneVersion = SnapshotVersion.b;
                        TargetData clearedData = updatedData.a(emptyToken, noneVersion);
                        updatedData = new TargetData(clearedData.a, clearedData.b, clearedData.c, clearedData.d, clearedData.e, noneVersion, clearedData.g, null);
                    } else if (!resumeToken.isEmpty()) {
                        updatedData = updatedData.a(resumeToken, remoteEvent.a);
                    }
                    // The in-memory copy is always replaced, but the cache is written only when
                    // LocalStore.e approves, given the old data, the new data and the change.
                    sparseArray.put(intValue, updatedData);
                    if (LocalStore.e(targetData, updatedData, targetChange)) {
                        targetCache.f(updatedData);
                    }
                }
                Map documentUpdates = remoteEvent.d;
                Set eventKeys = remoteEvent.e;
                // Only updated documents whose keys also appear in remoteEvent.e are passed to the
                // persistence layer's g().a.
                for (DocumentKey documentKey : (Set<DocumentKey>) documentUpdates.keySet()) {
                    if (eventKeys.contains(documentKey)) {
                        persistence.g().a(documentKey);
                    }
                }
                com.google.firebase.iid.f result = localStore.d(documentUpdates);
                HashMap changedDocuments = (HashMap) result.b_3;
                SnapshotVersion lastVersion = targetCache.j();
                // SnapshotVersion.b skips the global version update; any other version must not be
                // older than the cache's last one, as Assert.b checks, before it is stored.
                if (!snapshotVersion.equals(SnapshotVersion.b)) {
                    Assert.b(snapshotVersion.compareTo(lastVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", snapshotVersion, lastVersion);
                    targetCache.g(snapshotVersion);
                }
                return localStore.f.e(changedDocuments, (HashSet) result.c_3);
            }
        }
    }

    /**
     * Forwards the form load failure, together with the captured error and callback, to the
     * consent helper c.
     */
    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a) this.owner, (com.applovin.impl.privacy.cmp.a.a_2) this.input, (FormError) this.extra, formError);
    }

    /**
     * Forwards the captured activity and callback to the consent helper b once consent info has
     * been updated.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) this.owner, (Activity) this.input, (com.applovin.impl.privacy.cmp.a.a_2) this.extra);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int kind = this.kind;
        Object extra = this.extra;
        Object input = this.input;
        Object owner = this.owner;
        switch (kind) {
            // Copies the outcome of task into the completion source: the result on success and the
            // exception on failure; trySet calls leave an already-completed source unchanged.
            case 19: {
                TaskCompletionSource completionSource = (TaskCompletionSource) owner;
                AtomicBoolean cancelFlag = (AtomicBoolean) input;
                CancellationTokenSource cancellationSource = (CancellationTokenSource) extra;
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (cancelFlag.getAndSet(true)) {
                    cancellationSource.cancel();
                }
                // Always returns an already-completed task holding null, whatever the outcome.
                return Tasks.forResult(null);
            }
            // Forwards both captured tasks and the finished task to the remote-config helper.
            case 25:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) owner, (Task) input, (Task) extra, task);
            // Needs both the installation token task and the installation ID task to have
            // succeeded, checking the token first; only then is a connection opened to the URL
            // from c() and prepared by i() with the ID and token.
            default: {
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) owner;
                Task tokenTask = (Task) input;
                Task installationIdTask = (Task) extra;
                int[] table = ConfigRealtimeHttpClient.p;
                Task result;
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else if (!installationIdTask.isSuccessful()) {
                    result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
                } else {
                    HttpURLConnection httpURLConnection;
                    try {
                        httpURLConnection = (HttpURLConnection) configRealtimeHttpClient.c().openConnection();
                        String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                        configRealtimeHttpClient.i(httpURLConnection, (String) installationIdTask.getResult(), token);
                    } catch (IOException exception) {
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", exception));
                    }
                    result = Tasks.forResult(httpURLConnection);
                }
                return result;
            }
        }
    }

    /**
     * Kind 9 forwards the adapter and result with the captured SDK and ad objects to one helper;
     * any other kind passes the captured list instead to a second helper.
     */
    @Override
    public final void a(n2 adapter, v2 result) {
        switch (this.kind) {
            case 9:
                com.applovin.impl.p.a((com.applovin.impl.p) this.owner, (com.applovin.impl.sdk.l) this.input, (com.applovin.impl.n) this.extra, adapter, result);
                break;
            default:
                com.applovin.impl.q.a((com.applovin.impl.q) this.owner, (List) this.input, (com.applovin.impl.sdk.l) this.extra, adapter, result);
                break;
        }
    }

    /**
     * Forwards the postback outcome with the captured listener and string; first and second are
     * cast to String.
     */
    @Override
    public final void a(boolean successful, Object first, Object second) {
        r8.b((r8) this.owner, (AppLovinPostbackListener) this.input, (String) this.extra, successful, (String) first, (String) second);
    }

    /**
     * Records the result code in the shared one-element array, drops the binding's two references,
     * unbinds the service only if bound, clearing the flag so a repeated call does not unbind
     * twice, and finally counts down the latch.
     */
    public final void release(int resultCode) {
        int[] resultHolder = (int[]) this.owner;
        zone.bi.mobile.fingerprint.impl.cs.f binding = (zone.bi.mobile.fingerprint.impl.cs.f) this.input;
        CountDownLatch latch = (CountDownLatch) this.extra;
        String[] strings = RecoverAttemptLambda.STRINGS;
        resultHolder[0] = resultCode;
        binding.b = null;
        binding.c = null;
        if (binding.d) {
            binding.a.unbindService(binding.e);
            binding.d = false;
        }
        // Counting down last means a thread waiting on the latch sees the stored code, because
        // CountDownLatch orders the earlier write before the wait returns.
        latch.countDown();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object value) {
        switch (this.kind) {
            // Runs once its preceding task succeeds; value is Void and ignored, while the owner
            // and extra tasks' results are read directly, so both must already be complete, and
            // the instance-id token comes from the provider's b.
            case 23: {
                Task task = (Task) this.owner;
                FirebaseContextProvider firebaseContextProvider = (FirebaseContextProvider) this.input;
                Task secondTask = (Task) this.extra;
                Void unused = (Void) value;
                return Tasks.forResult(new HttpsCallableContext((String) task.getResult(), ((FirebaseInstanceIdInternal) firebaseContextProvider.b.get()).getToken(), (String) secondTask.getResult()));
            }
            // Forwards the messaging instance, captured string and stored token together with the
            // new string value to the messaging helper.
            default:
                return FirebaseMessaging.b((FirebaseMessaging) this.owner, (String) this.input, (Store.Token) this.extra, (String) value);
        }
    }
}
