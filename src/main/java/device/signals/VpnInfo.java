/*
 * Reports whether the active network uses VPN transport, as Boolean.TRUE or Boolean.FALSE.
 */
package device.signals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;

public final class VpnInfo extends ConfigContinuation {
	public final Context context;

	public VpnInfo(Context context) {
		super(e.VpnConnection);
		this.context = context;
	}

	@Override
	public final Serializable collect() {
		ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
		if (connectivityManager != null) {
			NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			// Transport 4 is NetworkCapabilities.TRANSPORT_VPN. No ConnectivityManager, no
			// capabilities for the active network, or any other transport gives FALSE.
			if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
				return Boolean.TRUE;
			}
		}

		return Boolean.FALSE;
	}
}
