package androidx.navigation.internal;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.ui.compose.h;

public final class g implements Function0 {
    // Selects which string-based supplier this function runs.
    public final int type;
    public final String value;

    public g(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 3 pick distinct suppliers. Any other type, including negatives, runs
        // ru.evtatia.sdk.auth.utils.a.b. The value is passed on unchanged.
        switch (this.type) {
            case 0:
                return NavDestinationImpl.b(this.value);
            case 1:
                return WebViewAdPlayer.b(this.value);
            case 2:
                return AndroidUpdateAdQualitySessionToken.a(this.value);
            case 3:
                return h.a(this.value);
            default:
                return ru.evtatia.sdk.auth.utils.a.b(this.value);
        }
    }
}
