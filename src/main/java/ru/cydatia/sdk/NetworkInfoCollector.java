/*
 * Gathers network facts into JSON for the NETWORK collector type. collect returns only the
 * device's first non-loopback IPv4 address, with no ip when none is found or enumeration fails.
 * track returns null without the network-state permission and a bare connected:false object when
 * there is no connected active network. Otherwise it adds network counts, two VPN flags, a
 * per-transport activeNetwork object for Wi-Fi or mobile, and for Wi-Fi a security label matched
 * from scan results. Wi-Fi details additionally require the Wi-Fi state permission.
 */
package ru.cydatia.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class NetworkInfoCollector extends Collector {

    public NetworkInfoCollector(Context context) {
        super(Cybertonica.Type.NETWORK, context);
    }

    @Override
    public final Object collect() throws JSONException {
        // Stays null unless an address is found; JSONObject.put with a null value removes the key,
        // so the result can be an empty object.
        String json = null;
        JSONObject jsonObj = new JSONObject();

        // Wrapped so that any failure during enumeration, including a null interface list, leaves
        // ip unset instead of failing collect.
        try {
            // first non-loopback IPv4 address of any interface
            interfaces:
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(intf.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        // A colon marks an IPv6 literal, so only dotted IPv4 strings are accepted.
                        if (ip != null && ip.indexOf(':') < 0) {
                            json = ip;
                            // The labelled break leaves both loops at the first match, so
                            // interface order decides which address wins.
                            break interfaces;
                        }
                    }
                }
            }
        }
        catch (Exception ignored) { }

        jsonObj.put("ip", json);
        return jsonObj;
    }

    @Override
    public final JSONObject track() throws JSONException {
        if (!SdkUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE"))
            return null;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        //noinspection ConstantConditions
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        JSONObject networkState = new JSONObject();
        WifiManager wifi;

        // A missing or disconnected active network ends tracking early with only the connected
        // flag.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            networkState.put("connected", false);
            return networkState;
        }

        networkState.put("connected", true);

        // Counts every network the ConnectivityManager reports, not just the active one.
        networkState.put("networksCount", cm.getAllNetworks().length);

        NetworkInfo vpn;
        // The per-type lookup may return null when no VPN network is known, which is recorded as
        // false.
        if ((vpn = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN)) != null) {
            networkState.put("isConnectedToVpn", vpn.isConnectedOrConnecting());
        } else {
            networkState.put("isConnectedToVpn", false);
        }

        // Read from the capabilities of the active network rather than the per-type lookup, so the
        // two VPN fields can disagree.
        networkState.put("isVpnTransportActive",
                cm.getNetworkCapabilities(cm.getActiveNetwork()).hasTransport(NetworkCapabilities.TRANSPORT_VPN));

        networkState.put("extraInfo", activeNetwork.getExtraInfo());
        networkState.put("subtype", activeNetwork.getSubtypeName());
        networkState.put("roaming", activeNetwork.isRoaming());

        JSONObject active_network = new JSONObject();

        // Only Wi-Fi and mobile get a detail object; any other type sets activeNetwork to null,
        // and put with null leaves the key out.
        switch (activeNetwork.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                // Without the Wi-Fi state permission the break leaves activeNetwork as an empty
                // object rather than null.
                if (!SdkUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE"))
                    break;

                wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi.getConnectionInfo();

                active_network.put("speed", info.getLinkSpeed());
                // getIpAddress returns the IPv4 address packed into an int, and it is stored as
                // that number.
                active_network.put("ip", info.getIpAddress());
                active_network.put("bssid", info.getBSSID());
                active_network.put("ssid", info.getSSID());
                active_network.put("networkId", info.getNetworkId());

                active_network.put("isP2pSupported", wifi.isP2pSupported());
                active_network.put("isScanAlwaysAvailable", wifi.isScanAlwaysAvailable());
                break;

            case ConnectivityManager.TYPE_MOBILE:
                TelephonyManager mng = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                String connectionState;
                // Each telephony read has its own try, so a null manager, a denied permission or a
                // JSON error drops only that field while the remaining ones are still attempted.
                try {
                    switch (mng.getDataState()) {
                        case TelephonyManager.DATA_CONNECTING:
                            connectionState = "connecting";
                            break;
                        case TelephonyManager.DATA_CONNECTED:
                            connectionState = "connected";
                            break;
                        case TelephonyManager.DATA_DISCONNECTED:
                            connectionState = "disconnected";
                            break;
                        case TelephonyManager.DATA_SUSPENDED:
                            connectionState = "suspended";
                            break;
                        // Unrecognised states map to null, which leaves connectionState out of the
                        // object.
                        default:
                            connectionState = null;
                    }
                    active_network.put("connectionState", connectionState);
                } catch (NullPointerException ignored) {
                } catch (SecurityException ignored) {
                } catch (JSONException ignored) {}

                try {
                    String dataActivity;
                    switch (mng.getDataActivity()) {
                        case TelephonyManager.DATA_ACTIVITY_IN:
                            dataActivity = "in";
                            break;
                        case TelephonyManager.DATA_ACTIVITY_OUT:
                            dataActivity = "out";
                            break;
                        case TelephonyManager.DATA_ACTIVITY_DORMANT:
                            dataActivity = "dormant";
                            break;
                        case TelephonyManager.DATA_ACTIVITY_INOUT:
                            dataActivity = "inout";
                            break;
                        default:
                            // Unlike the data state, an unrecognised activity, DATA_ACTIVITY_NONE
                            // included, becomes the string "none".
                            dataActivity = "none";
                    }
                    active_network.put("dataActivity", dataActivity);
                } catch (NullPointerException ignored) {
                } catch (SecurityException ignored) {
                } catch (JSONException ignored) {}

                try {
                    String operator = mng.getNetworkOperatorName();
                    active_network.put("operator", operator);
                } catch (NullPointerException ignored) {
                } catch (SecurityException ignored) {
                } catch (JSONException ignored) {}

                try {
                    // Stored as the text "true" or "false", not as a JSON boolean.
                    String isNetworkRoaming = String.valueOf(mng.isNetworkRoaming());
                    active_network.put("isNetworkRoaming", isNetworkRoaming);
                } catch (NullPointerException ignored) {
                } catch (SecurityException ignored) {
                } catch (JSONException ignored) {}
                break;

            default:
                active_network = null;
        }

        networkState.put("activeNetwork", active_network);

        // Compares the type name, so it repeats the Wi-Fi case; without the Wi-Fi state permission
        // wifiSecurity stays null and the key is left out.
        if (activeNetwork.getTypeName().equals("WIFI")) {

            String wifi_security = null;
            if (SdkUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                List<ScanResult> scanResults = wifi.getScanResults();
                // SSIDs are often reported in quotes, so the match below also compares with all
                // quotes stripped, e.g. "\"home\"" against "home".
                String con = wifi.getConnectionInfo().getSSID();

                // Remains Unknown when scan results are null or none matches the current SSID.
                wifi_security = "Unknown";
                if (scanResults != null) {
                    for (ScanResult result : scanResults) {
                        if (con.equals(result.SSID) || con.replace("\"", "").equals(result.SSID.replace("\"", ""))) {
                            String capabilities = result.capabilities;

                            // WPA2 is tested before WPA because any capability string containing
                            // WPA2 also contains WPA; when none of the three appear the network is
                            // labelled FREE.
                            if (capabilities.contains("WPA2"))
                                wifi_security = "WPA2";
                            else if (capabilities.contains("WPA"))
                                wifi_security = "WPA";
                            else if (capabilities.contains("WEP"))
                                wifi_security = "WEP";
                            else
                                wifi_security = "FREE";

                            // The first matching scan result decides; later entries with the same
                            // SSID are ignored.
                            break;
                        }
                    }
                }
            }
            networkState.put("wifiSecurity", wifi_security);
        }

        return networkState;
    }
}
