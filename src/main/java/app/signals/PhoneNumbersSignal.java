package app.signals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Below API 28, or when the subscription service is absent, the result is an empty map.
 */
public final class PhoneNumbersSignal extends BaseSignal
{
  public final @NonNull Context context;
  
  public PhoneNumbersSignal(@NonNull Context context)
  {
    super(zone.bi.mobile.fingerprint.api.e.PhoneNumbers);
    this.context = context;
  }
  
  @Nullable
  @Override
  public final Serializable collect()
  {
    try
    {
      if (Build.VERSION.SDK_INT < 28) {
        return new zone.bi.mobile.fingerprint.api.serialize.model.a();
      }
      zone.bi.mobile.fingerprint.api.serialize.model.a phoneNumbersMap = new zone.bi.mobile.fingerprint.api.serialize.model.a();
      
      SubscriptionManager sm = (SubscriptionManager)context.getSystemService("telephony_subscription_service");
      if (sm != null)
      {
        // A missing READ_PHONE_STATE permission throws PermissionDeniedException, which reaches
        // the caller unwrapped.
        if (!SignalUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
          throw new PermissionDeniedException(Permission.READ_PHONE_STATE);
        }
        @SuppressLint("MissingPermission") List subscriptionInfoList = sm.getActiveSubscriptionInfoList();
        // Numbers are recorded only when at least two subscriptions are active, so a single SIM
        // gives an empty map. Keys are 1-based positions: "1", "2", and so on.
        if ((subscriptionInfoList != null) && (subscriptionInfoList.size() >= 2))
        {
          int counter = 0;
          for (Object subInfo : subscriptionInfoList) {
            phoneNumbersMap.put(String.valueOf(++counter), ((SubscriptionInfo)subInfo).getNumber());
          }
        }
      }
      return phoneNumbersMap;
    }
    catch (Throwable thrown)
    {
      // This never returns. The declared return type only lets the line be written as a throw
      // statement.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E
  {
    // The cast is erased, so the original throwable is thrown unchanged with no runtime check.
    throw (E) thrown;
  }
  
}
