/*
 * Receives a billing result together with its list of entries. It passes both, along with the
 * stored manager, to TransactionEventManager.handleTransactions and tags them with the historical
 * transaction origin.
 */
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;

import quasavel.v1.TransactionOrigin;

import java.util.ArrayList;

public final class BillingHistoryListener implements com.unity3d.services.store.gpbl.listeners.BillingResultListener {
    public final int mode;
    public final TransactionEventManager manager;

    public BillingHistoryListener(TransactionEventManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onBillingResult(BillingResultBridge bridge, ArrayList list) {
        int mode = this.mode;
        TransactionEventManager transactionEventManager = this.manager;
        switch (mode) {
            case 0:
                // handleTransactions is called as a static method, so the manager instance is
                // passed to it as the first argument.
                TransactionEventManager.handleTransactions(transactionEventManager, bridge, list, TransactionOrigin.TRANSACTION_ORIGIN_HISTORICAL);
                return;
            default:
                TransactionEventManager.handleTransactions(transactionEventManager, bridge, list, TransactionOrigin.TRANSACTION_ORIGIN_HISTORICAL);
                return;
        }
    }
}
