/*
 * On each get call, assembles a fresh SDK instance from the context, a StoredEvent over that
 * context and a new publisher, then reads components out of it to build the returned object. The
 * whole assembly is repeated every time, so results share nothing.
 */
package app.spay;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ProbeReportFactoryProvider implements Factory {
    public final Factory contextProvider;
    public final Provider clientProvider;

    public ProbeReportFactoryProvider(Factory contextProvider, Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        // Both dependencies are null-checked before any SDK object is created, so a null stops
        // construction with the parameter's name.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(client, "client");

        StoredEvent storage = new StoredEvent(context);
        io.ktor.utils.io.core.a publisher = new io.ktor.utils.io.core.a();
        zone.bi.mobile.sdk.b probeSdk = new zone.bi.mobile.sdk.b(context, storage, publisher);
        device.signals.Z componentHost = probeSdk.a;

        bz.f1 componentMap = (bz.f1) ((bz.e1) componentHost.a.a(bz.e1.class)).c_3.get();
        Map mapOf = Collections.singletonMap(device.signals.M0.class, (bz.y3) probeSdk.d.get());
        // The entry keyed by M0.class is added here, before the lookup of that same class key
        // below.
        componentMap.a_4.putAll(mapOf);

        // The context for the module is read back through the assembled component rather than
        // taken from the local variable.
        Context context1 = (Context) ((device.signals.M0) componentHost.a.a(device.signals.M0.class)).a.a_4.get();
        com.google.firestore.v1.c1.i(context1, "Cannot return null from a non-@Nullable component method");
        device.signals.O1 probeModule = new device.signals.O1(context1);

        return new bz.a3(probeModule.a);
    }
}
