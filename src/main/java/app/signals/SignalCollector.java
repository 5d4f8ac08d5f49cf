package app.signals;

import android.content.Context;
import android.location.LocationManager;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import device.signals.BootTimeInfo;
import device.signals.CellInfoCollector;
import device.signals.BuildInfoSignal;
import device.signals.DeviceModelSignal;
import device.signals.DisplayInfo;
import device.signals.DisplayInfoReader;
import device.signals.LocationAltitudeSignal;
import device.signals.LocationHashSignal;
import device.signals.LocationInfo;
import device.signals.LocationSpeedSignal;
import device.signals.OsCodeNameSignal;
import device.signals.SignalSkippedException;
import device.signals.TimeZoneDstOffsetSignal;
import device.signals.PackageSource;
import device.signals.VpnAppsSignal;
import device.signals.VpnInfo;
import npi.spay.CollectorConfig;
import npi.spay.PaymentClient;
import zone.bi.mobile.fingerprint.api.FingerprintConfig;
import zone.bi.mobile.fingerprint.api.e;
import zone.bi.mobile.fingerprint.api.serialize.model.a;

/**
 * Holds the signals of the configured parameter types and gathers their values into the
 * fingerprint payload: "values" by type name, and "errors" with why a signal gave none.
 */
public final class SignalCollector {
    public final Context context;
    public final CollectorConfig config;
    public final CollectorParams params;
    public final RegistryHandle registry;
    public final SignalCache cache;
    public final Map<e, BaseSignal> signals = new LinkedHashMap<>();

    public SignalCollector(Context context, CollectorConfig config, CollectorParams params, RegistryHandle registry, SignalCache cache) {
        this.context = context;
        this.config = config;
        this.params = params;
        this.registry = registry;
        this.cache = cache;
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        FingerprintConfig locationConfig = params.locationConfig;
        for (e type : e.values()) {
            if (!config.types.contains(type)) {
                continue;
            }
            BaseSignal signal;
            switch (type) {
                case ScreenSize: signal = new ScreenSizeSignal(context); break;
                case PhoneNumbers: signal = new PhoneNumbersSignal(context); break;
                case Z: signal = new LocationBearingSignal(context, cache, locationManager, locationConfig); break;
                case V: signal = new LocationProviderSignal(context, cache, locationManager, locationConfig); break;
                case U: signal = new LocationInfo(context, cache, locationManager, locationConfig); break;
                case LocationAltitude: signal = new LocationAltitudeSignal(context, cache, locationManager, locationConfig); break;
                case LocationSpeed: signal = new LocationSpeedSignal(context, cache, locationManager, locationConfig); break;
                case LocationHash: signal = new LocationHashSignal(); break;
                case OSFontsHash: signal = new OsFontsHashSignal(cache); break;
                case AgentBootTime: signal = new BootTimeInfo(); break;
                case BuildInfo: signal = new BuildInfoSignal(config.types); break;
                case DeviceModel: signal = new DeviceModelSignal(); break;
                case TimeZoneDSTOffset: signal = new TimeZoneDstOffsetSignal(); break;
                case VpnConnection: signal = new VpnInfo(context); break;
                case VpnApps: signal = new VpnAppsSignal(new PackageSource(context.getPackageManager()), cache); break;
                case AppSetIdScopeApp:
                case AppSetIdScopeDeveloper: signal = new AppSetIdSignal(context, type); break;
                case h1: signal = new SimIdentifiersSignal(new HashSet<>(config.types), context); break;
                case AgentSignalTypeCellular: signal = new CellularTypeSignal(context, cache, new CellularSource(new CellInfoCollector(context)), registry); break;
                case OSCodeName: signal = new OsCodeNameSignal(); break;
                case ShareScreenInfo:
                    try {
                        signal = new DisplayInfo(new DisplayInfoReader(context));
                    } catch (LinkageError unreadable) {
                        // Its keys are hidden strings that can't be read here: the signal is left out.
                        continue;
                    }
                    break;
                default: continue;
            }
            signals.put(type, signal);
            registry.register(signal);
        }
    }

    public final a collect() {
        a values = new a();
        a errors = new a();
        for (BaseSignal signal : signals.values()) {
            try {
                Serializable value = config.hashed.contains(signal.type) ? signal.readHash() : signal.collect();
                if (value != null) {
                    values.put(signal.type.name(), value);
                }
            } catch (Throwable thrown) {
                if (!(thrown instanceof SignalSkippedException)) {
                    errors.put(signal.type.name(), String.valueOf(thrown.getMessage()));
                }
            }
        }
        a payload = new a();
        payload.put("values", values);
        payload.put("errors", errors);
        return payload;
    }

    // Sends the payload to the collector server; returns the id it gave the fingerprint.
    public final String send() throws IOException {
        String json = new JSONObject(collect()).toString();
        String answer = new PaymentClient(config.url).post("/fingerprint", json);
        try {
            return new JSONObject(answer).getString("id");
        } catch (org.json.JSONException ex) {
            throw new IOException(ex);
        }
    }
}
