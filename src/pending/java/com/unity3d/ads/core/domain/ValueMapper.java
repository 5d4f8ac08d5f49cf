/*
 * Single-argument function whose behaviour is picked by an int kind set at construction. invoke
 * casts its argument to the type that kind expects and forwards it, so a mismatched argument
 * throws ClassCastException at the cast. Kind 0 turns a cached asset result into a tracker entry.
 * Kind 1 reports whether a WorkManager instance can be obtained for a context. The remaining kinds
 * delegate to time, coroutine, serialization, JSON and auth helpers.
 */
package com.unity3d.ads.core.domain;

import android.content.Context;

import androidx.work.WorkManager;

import com.unity3d.ads.core.data.model.AssetCacheTracker;
import com.unity3d.ads.core.data.model.CacheResult;
import com.unity3d.ads.core.data.model.CachedFile;
import com.unity3d.ads.core.domain.work.WorkManagerFallback;

import java.io.File;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

public final class ValueMapper implements Function1 {

    public final int kind;


    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    CacheResult result = (CacheResult) o;
                    CacheResult.Success success;
                    // Any result that is not a Success, such as a failure, maps to null rather
                    // than to a tracker entry.
                    if (result instanceof CacheResult.Success) {
                        success = (CacheResult.Success) result;
                    } else {
                        success = null;
                    }
                    if (success != null) {
                        // isLocal is true only when the result's b value equals LOCAL.
                        boolean isLocal = success.b == com.unity3d.ads.core.data.model.g.LOCAL;
                        CachedFile cachedFile = success.a;
                        File file = cachedFile.c;
                        long size;
                        // Size prefers the file's length on disk and falls back to the stored e
                        // only when there is no File. For example, a 2048-byte file yields 2048
                        // whatever e holds. File.length returns 0 for a missing file, so a deleted
                        // file reports size 0 rather than e.
                        if (file != null) {
                            size = file.length();
                        } else {
                            size = cachedFile.e;
                        }
                        return new AssetCacheTracker.CachedAsset(isLocal, size);
                    }
                    return null;
                }
            case 1:
                {
                    Context context = (Context) o;
                    WorkManagerFallback.Companion fallbackCompanion = WorkManagerFallback.j;
                    Object workManager;
                    // WorkManager.getInstance throws when WorkManager has not been initialized.
                    // The failure is captured in a Result, so this kind returns false instead of
                    // propagating the exception.
                    try {
                        workManager = Result.constructor_impl(WorkManager.getInstance(context));
                    } catch (Throwable error) {
                        workManager = Result.constructor_impl(ResultKt.createFailure(error));
                    }
                    return Result.isSuccess_impl(workManager);
                }
            // Kinds 2 to 7 each pass a Character to a different InstantKt function and return its
            // result unchanged.
            case 2:
                return InstantKt.f((Character) o);
            case 3:
                return InstantKt.e((Character) o);
            case 4:
                return InstantKt.a((Character) o);
            case 5:
                return InstantKt.d((Character) o);
            case 6:
                return InstantKt.c((Character) o);
            case 7:
                return InstantKt.b((Character) o);
            case 8:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) o);
            case 9:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) o);
            case 10:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) o);
            case 11:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) o);
            case 12:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) o);
            case 13:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) o);
            case 14:
                return JsonObject.b((Map.Entry) o);
            case 15:
                return ru.evtatia.sdk.auth.acceptTerms.impl.m.a((RuntimeViewModelDependencies) o);
            case 16:
                return ru.evtatia.sdk.auth.acceptTerms.presentation.e.a((ru.evtatia.sdk.auth.acceptTerms.k) o);
            case 17:
                // The boxed Byte is unboxed before the call, so a null argument throws
                // NullPointerException.
                return ru.evtatia.sdk.auth.api.p.a(((Byte) o).byteValue());
            case 18:
                // Kinds 18 to 29 come in pairs. Each even kind passes an ApiErrorBodyResponse, and
                // the following odd kind passes a ProcessApiResponseBody, to the overloaded a of
                // the same class.
                return ru.evtatia.sdk.auth.api.registrationV2.b.a((ApiErrorBodyResponse) o);
            case 19:
                return ru.evtatia.sdk.auth.api.registrationV2.b.a((ProcessApiResponseBody) o);
            case 20:
                return ru.evtatia.sdk.auth.api.registrationV2.d.a((ApiErrorBodyResponse) o);
            case 21:
                return ru.evtatia.sdk.auth.api.registrationV2.d.a((ProcessApiResponseBody) o);
            case 22:
                return ru.evtatia.sdk.auth.api.registrationV2.f.a((ApiErrorBodyResponse) o);
            case 23:
                return ru.evtatia.sdk.auth.api.registrationV2.f.a((ProcessApiResponseBody) o);
            case 24:
                return ru.evtatia.sdk.auth.api.registrationV2.h.a((ApiErrorBodyResponse) o);
            case 25:
                return ru.evtatia.sdk.auth.api.registrationV2.h.a((ProcessApiResponseBody) o);
            case 26:
                return ru.evtatia.sdk.auth.api.registrationV2.j.a((ApiErrorBodyResponse) o);
            case 27:
                return ru.evtatia.sdk.auth.api.registrationV2.j.a((ProcessApiResponseBody) o);
            case 28:
                return ru.evtatia.sdk.auth.api.registrationV2.l.a((ApiErrorBodyResponse) o);
            // This branch is the partner of kind 28, and it also handles every kind not listed
            // above, including negatives.
            default:
                return ru.evtatia.sdk.auth.api.registrationV2.l.a((ProcessApiResponseBody) o);
        }
    }
}
