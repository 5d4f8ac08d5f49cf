package app.signals;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

/**
 * Reads the IMEI, IMSI and SIM identifiers, each only when its type is in allowedTypes. A failure,
 * null or empty value is stored as "-1".
 */
public final class SimIdentifiersSignal extends BaseSignal
{
  public final HashSet allowedTypes;
  public final Context context;
  public final TelephonyManager telephonyManager;
  
  public SimIdentifiersSignal(HashSet allowedTypes, @NonNull Context context)
  {
    super(zone.bi.mobile.fingerprint.api.e.h1);
    // "phone" is the TelephonyManager system service name.
    this.telephonyManager = ((TelephonyManager)context.getApplicationContext().getSystemService("phone"));
    this.allowedTypes = allowedTypes;
    this.context = context;
  }
  
  @Nullable
  @Override
  public final Serializable collect()
  {
    // The map keys are "IMEI", "IMSI" and "SIM".
    zone.bi.mobile.fingerprint.api.serialize.model.a map = new zone.bi.mobile.fingerprint.api.serialize.model.a();
    if (allowedTypes.contains(zone.bi.mobile.fingerprint.api.e.i1)) {
      String imei;
      try
      {
        if (Build.VERSION.SDK_INT >= 26)
        {
          if (telephonyManager.getPhoneCount() == 2) {
            imei = androidx.privacysandbox.ads.adservices.measurement.a.l(telephonyManager);
          } else {
            imei = telephonyManager.getImei();
          }
        }
        else
        {
          // Before API 26, a two-slot device reads slot 0. Only this branch falls back to
          // android_id when the value is empty.
          imei = telephonyManager.getPhoneCount() == 2 ? telephonyManager.getDeviceId(0) : telephonyManager.getDeviceId();
          if ((imei == null) || (imei.length() == 0)) {
            imei = Settings.Secure.getString(context.getContentResolver(), "android_id");
          }
        }
      }
      catch (Throwable ignored)
      {
        // Throwable is caught so that a SecurityException from a missing permission becomes "-1"
        // instead of failing the whole signal.
        imei = "-1";
      }
      
      map.put("IMEI", imei == null || imei.isEmpty() ? "-1" : imei);
    }
    if (allowedTypes.contains(zone.bi.mobile.fingerprint.api.e.j1)) {
      String imsi;
      try
      {
        imsi = telephonyManager.getSubscriberId();
      }
      catch (Throwable ignored)
      {
        imsi = "-1";
      }
      map.put("IMSI", imsi == null || imsi.isEmpty() ? "-1" : imsi);
    }
    if (allowedTypes.contains(zone.bi.mobile.fingerprint.api.e.SIM)) {
      String sim;
      try
      {
        List subscriptionInfoList = SubscriptionManager.from(context).getActiveSubscriptionInfoList();
        // A null list throws here and is caught, giving "-1". An empty list falls back to the SIM
        // serial.
        if (!subscriptionInfoList.isEmpty()) {
          sim = ((SubscriptionInfo)subscriptionInfoList.get(0)).getIccId();
        } else {
          sim = telephonyManager.getSimSerialNumber();
        }
      }
      catch (Throwable ignored)
      {
        sim = "-1";
      }
      map.put("SIM", sim == null || sim.isEmpty() ? "-1" : sim);
    }
    return map;
  }
}
