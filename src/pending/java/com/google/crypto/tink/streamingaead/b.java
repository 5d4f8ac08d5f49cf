/*
 * One class implements many single-method callback interfaces. These cover Tink streaming AEAD key
 * and parameter serialization and parsing, legacy primitive construction, and Firebase component,
 * App Check and Crashlytics hooks. The integer a_4, fixed at construction, picks the branch in
 * each method that switches on it. A value a method does not list takes its default branch, so a
 * selector only has meaning inside the methods that name it. Several methods ignore a_4 entirely.
 * The static helpers e, f and g only build an exception and throw it, and never return normally.
 */
package com.google.crypto.tink.streamingaead;

import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.Lazy;
import com.google.firebase.components.e;
import com.google.firebase.components.f;
import com.google.firebase.components.o;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.l;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.u;
import com.google.firebase.crashlytics.internal.model.e0;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.database.core.persistence.d;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class b implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, e, SuccessContinuation, Continuation, f, com.google.firebase.inject.a, com.google.firebase.crashlytics.internal.model.serialization.b {
    // Selects which function this instance performs.
    public final int a_4;

    public b(int i) {
        this.a_4 = i;
    }

    /**
     * Fixes the selector at 28, which no switch here lists, so every switching method takes its
     * default branch, such as the Crashlytics handling in then(Task).
     */
    public b(u owner) {
        this.a_4 = 28;
    }

    /**
     * The message is str, then obj, then obj2, with no separators: str "Missing: ", obj "A" and
     * obj2 "B" give "Missing: AB".
     */
    public static void e(Object obj, Object obj2, String str) {
        StringBuilder message = new StringBuilder(str);
        message.append(obj);
        message.append(obj2);
        throw new DependencyException(message.toString());
    }

    /**
     * The message is str followed directly by obj, thrown as a checked GeneralSecurityException.
     */
    public static void f(Object obj, String str) throws GeneralSecurityException {
        StringBuilder message = new StringBuilder(str);
        message.append(obj);
        throw new GeneralSecurityException(message.toString());
    }

    public static void g(String str) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(str);
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        d transform = CrashlyticsReportJsonTransform.a_4;
        e0 builder = new e0();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "libraryName": {
                    String value = reader.nextString();
                    if (value != null) {
                        builder.b_3 = value;
                        // Inside the switch, continue targets the enclosing while loop, so the
                        // next name/value pair is read.
                        continue;
                    }
                    io.ktor.utils.io.core.a.s("Null libraryName");
                    return null;
                }
                case "arch": {
                    String value = reader.nextString();
                    if (value != null) {
                        builder.a_4 = value;
                        continue;
                    }
                    io.ktor.utils.io.core.a.s("Null arch");
                    return null;
                }
                case "buildId": {
                    String value = reader.nextString();
                    if (value != null) {
                        builder.c = value;
                        continue;
                    }
                    io.ktor.utils.io.core.a.s("Null buildId");
                    return null;
                }
                default:
                    // The value of an unknown key must still be consumed; otherwise the following
                    // nextName call would meet a value token and JsonReader would throw.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Keys that never appeared are not checked here; the fields are handed to a() as they
        // stand.
        return builder.a();
    }

    @Override
    public List b(ComponentRegistrar registrar) {
        // Ignores the selector and returns the registrar's component list as it comes.
        return registrar.getComponents();
    }

    @Override
    public Object c(o container) {
        // 16 passes the container to AbtRegistrar.a; 24, 25 and 26 each read a
        // ScheduledExecutorService from a different Lazy field of ExecutorsRegistrar.
        switch (this.a_4) {
            case 16:
                return AbtRegistrar.a(container);
            case 24:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.b_3.get();
            // Every other selector, 28 included, returns l.INSTANCE without touching the
            // container.
            default: {
                Lazy executorLazy = ExecutorsRegistrar.a;
                return l.INSTANCE;
            }
        }
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Ignores the selector; a key that is not a LegacyProtoKey fails the cast with
        // ClassCastException.
        return LegacyFullStreamingAead.create((LegacyProtoKey) key);
    }

    @Override
    public void d(Provider provider) {
    }

    @Override
    public Object get() {
        // Ignores the selector and always returns the result of
        // PredefinedStreamingAeadParameters.f().
        return PredefinedStreamingAeadParameters.f();
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int i = this.a_4;
        // The cast runs before the switch, so a Serialization that is not a ProtoKeySerialization
        // throws ClassCastException whatever the selector.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (i) {
            case 5:
                return AesCtrHmacStreamingProtoSerialization.b(protoKeySerialization, secretKeyAccess);
            default:
                return AesGcmHkdfStreamingProtoSerialization.a(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        int i = this.a_4;
        // Same order here: the ProtoParametersSerialization cast comes first and can fail under
        // any selector.
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        switch (i) {
            case 3:
                return AesCtrHmacStreamingProtoSerialization.a(protoParametersSerialization);
            default:
                return AesGcmHkdfStreamingProtoSerialization.c(protoParametersSerialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        switch (this.a_4) {
            case 4:
                // Each branch casts the key to its own class, so selector 4 with an AES-GCM-HKDF
                // key throws ClassCastException.
                return AesCtrHmacStreamingProtoSerialization.d((AesCtrHmacStreamingKey) key, secretKeyAccess);
            default:
                return AesGcmHkdfStreamingProtoSerialization.b((AesGcmHkdfStreamingKey) key, secretKeyAccess);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        switch (this.a_4) {
            case 2:
                return AesCtrHmacStreamingProtoSerialization.c((AesCtrHmacStreamingParameters) parameters);
            default:
                return AesGcmHkdfStreamingProtoSerialization.d((AesGcmHkdfStreamingParameters) parameters);
        }
    }

    @Override
    public Object then(Task task) {
        // 18 and 19 forward the task to two DefaultFirebaseAppCheck helpers. Every other selector
        // reads the task as a Crashlytics enqueue and yields a Boolean.
        switch (this.a_4) {
            case 18:
                return DefaultFirebaseAppCheck.b(task);
            case 19:
                return DefaultFirebaseAppCheck.f(task);
            default: {
                boolean enqueued;
                // On success the report file is deleted. A failed delete is only logged and the
                // result stays true, so the value reports the enqueue, not the cleanup.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.b;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + result.c(), null);
                    File file = result.b();
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath(), null);
                    } else {
                        logger.f(null, "Crashlytics could not delete report file: " + file.getPath());
                    }
                    enqueued = true;
                } else {
                    // On failure the report file is left on disk and the task's exception is
                    // logged.
                    Logger.b.f(task.getException(), "Crashlytics report could not be enqueued to DataTransport");
                    enqueued = false;
                }
                return enqueued;
            }
        }
    }

    @Override
    public Task then(Object obj) {
        int i = this.a_4;
        // The cast comes before the switch, so an input of another type throws ClassCastException
        // under any selector.
        com.google.firebase.appcheck.internal.a value = (com.google.firebase.appcheck.internal.a) obj;
        switch (i) {
            case 17:
                // Returns an already completed Task holding the value of
                // com.google.firebase.appcheck.internal.b.a(value).
                return Tasks.forResult(com.google.firebase.appcheck.internal.b.a(value));
            default:
                return Tasks.forResult(com.google.firebase.appcheck.internal.b.a(value));
        }
    }
}
