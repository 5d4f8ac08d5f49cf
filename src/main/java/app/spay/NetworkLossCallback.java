/*
 * A network callback that, after the base onLost handling, dispatches the NetworkLost event to the
 * view model of the web auth fragment it holds.
 */
package app.spay;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkLossCallback extends ConnectivityManager.NetworkCallback {

    public final PhoneNumberAuthWebFragment connectionHolder;

    public NetworkLossCallback(PhoneNumberAuthWebFragment connectionHolder) {
        super();
        this.connectionHolder = connectionHolder;
    }

    public void onLost(Network network) {
        super.onLost(network);
        ((PaymentScreenState)connectionHolder.getViewModel()).dispatch(NetworkLost.INSTANCE);
    }
}
