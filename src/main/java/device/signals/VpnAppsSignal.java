/*
 * Lists the packages that provide a VpnService as a comma-separated string, kept through the
 * component store. A stored value is returned unchanged. Otherwise the package manager is queried
 * for services that answer the android.net.VpnService action, and the package names are
 * deduplicated, joined and stored.
 */
package device.signals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.e;

public final class VpnAppsSignal extends ConfigContinuation implements ComponentAccessor {
    public final ComponentStore mLockPinRegistry;
    public final PackageSource packageSource;

    public VpnAppsSignal(PackageSource packageSource, ComponentStore componentStore) {
        super(e.VpnApps);
        this.packageSource = packageSource;
        this.mLockPinRegistry = componentStore;
    }

    @Override
    public final ComponentStore getProvider() {
        return this.mLockPinRegistry;
    }

    @Override
    public final Serializable readValue() {
        // Fetched with 60000L as the argument; only a null result triggers a new query.
        String str = (String) getStoredValue(60000L);
        if (str == null) {
            PackageSource source = this.packageSource;
            PackageManager packageManager = source.packageManager;
            ArrayList arrayList = new ArrayList();
            // API 33 and up passes androidx.compose.ui.text.android.c.d() as the flags; older
            // levels pass GET_META_DATA.
            List<ResolveInfo> queryIntentServices = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentServices(new Intent("android.net.VpnService"), androidx.compose.ui.text.android.c.d()) : packageManager.queryIntentServices(new Intent("android.net.VpnService"), PackageManager.GET_META_DATA);
            if (queryIntentServices != null) {
                for (ResolveInfo resolveInfo : queryIntentServices) {
                    // Entries without serviceInfo are skipped, and a null list leaves the result
                    // empty.
                    if (resolveInfo.serviceInfo != null) {
                        arrayList.add(resolveInfo.serviceInfo.packageName);
                    }
                }
            }
            // comma-separated list of distinct VPN service packages
            Set hashSet = new HashSet(arrayList);
            // HashSet order is unspecified, so [p1, p2, p1] gives "p1,p2" or "p2,p1"; with no
            // services the empty string is stored.
            StringBuilder sb = new StringBuilder();
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next()).append(',');
            }
            int length = sb.length();
            // Drops the trailing comma; this is skipped when nothing was appended.
            if (length > 0) {
                sb.setLength(length - 1);
            }
            str = sb.toString();
            storeValue(str);
        }
        return str;
    }
}
