package ru.evtatia.sdk.auth.auxToken;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.auxToken.di.AuxTokenComponent;
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;

/**
 * Asks the signed-in user to let another application (its auth-center client id) act with the
 * given scopes, and issues it an aux token: finishes with RESULT_OK and "auxToken", or
 * RESULT_CANCELED when the user declines. The user's access token comes as "token", the server's
 * host in the Config.
 */
public final class AuxTokenIssueActivity extends ComponentActivity {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_AUTH_CENTER_CLIENT_ID = "authCenterClientId";
    public static final String EXTRA_STYLE = "style";

    public final Lazy items = LazyKt.lazy(new AuxTokenIssueActivityAction(this, 0));
    public final Lazy hint = LazyKt.lazy(new AuxTokenIssueActivityAction(this, 1));
    public final Lazy style = LazyKt.lazy(new AuxTokenIssueActivityAction(this, 2));

    public static Intent createIntent(Context context, Config config, String token, List<String> scopes, String authCenterClientId, ComposeStyle style) {
        return new Intent(context, AuxTokenIssueActivity.class)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_TOKEN, token)
                .putStringArrayListExtra(EXTRA_SCOPES, new ArrayList<>(scopes))
                .putExtra(EXTRA_AUTH_CENTER_CLIENT_ID, authCenterClientId)
                .putExtra(EXTRA_STYLE, style);
    }

    static List<String> provideItems(AuxTokenIssueActivity activity) {
        ArrayList<String> scopes = activity.getIntent().getStringArrayListExtra(EXTRA_SCOPES);
        return scopes != null ? scopes : new ArrayList<>();
    }

    static String provideHint(AuxTokenIssueActivity activity) {
        String clientId = activity.getIntent().getStringExtra(EXTRA_AUTH_CENTER_CLIENT_ID);
        return clientId != null ? clientId : "";
    }

    static ComposeStyle provideStyle(AuxTokenIssueActivity activity) {
        return activity.getIntent().getParcelableExtra(EXTRA_STYLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config config = getIntent().getParcelableExtra(EXTRA_CONFIG);
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        AuxTokenComponent component = AuxTokenComponent.create(config);
        ComponentActivityKt.setContent(this, null,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(960810551, true, new AuxTokenIssueContent(token, this, component)));
    }
}
