package app.signals;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Publishes the app set ID only when the scope the service returns matches the scope that was
 * requested.
 */
public final class AppSetIdListener implements OnSuccessListener
{
  public final AppSetIdQuery owner;
  public final zone.bi.mobile.fingerprint.api.e scope;

  public AppSetIdListener(AppSetIdQuery owner, zone.bi.mobile.fingerprint.api.e scope)
  {
    this.owner = owner;
    this.scope = scope;
  }

  @Override
  public final void onSuccess(Object result)
  {
    AppSetIdInfo info = (AppSetIdInfo)result;
    AppSetIdSignal signal = this.owner.signal;
    // The scope is stored even when the ID is not published.
    signal.scope = info.getScope();
    String id = info.getId();
    // AppSetIdInfo uses scope 1 for app and 2 for developer.
    if ((this.scope == zone.bi.mobile.fingerprint.api.e.AppSetIdScopeApp) && (signal.scope == 1)) {
      signal.publish(id);
    } else if ((this.scope == zone.bi.mobile.fingerprint.api.e.AppSetIdScopeDeveloper) && (signal.scope == 2)) {
      signal.publish(id);
    }
  }
}
