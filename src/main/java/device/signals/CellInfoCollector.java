/*
 * Collects the cells seen by the device's SIM subscriptions and returns them as a list of
 * CellRecord objects with no duplicates. collectCellInfo works in three passes. First it picks the
 * subscription ids to try: the active subscription list when every permission in
 * PermissionChecker.requiredPermissions is held, otherwise the default id plus other slots. Next
 * it keeps only the ids whose ServiceState is neither powered off nor out of service. Last, for
 * each kept id, it reads the cell info, turns each GSM, LTE, CDMA, WCDMA, NR or TD-SCDMA cell into
 * a CellRecord, filters the records and merges them into the result.
 */
package device.signals;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.signals.Permission;

public final class CellInfoCollector {
    /**
     * Used for system services and permission checks on every call; set once at construction.
     */
    public final Context context;

    public CellInfoCollector(Context context) {
        this.context = context;
    }

    /**
     * Returns an empty list in three cases: no subscription manager, no subscription in service,
     * or no cell passing the filters. The raw ArrayList holds CellRecord objects in the order the
     * subscriptions and their cells were visited.
     */
    public final ArrayList collectCellInfo() {
        ArrayList<CellRecord> result = new ArrayList<>();
        Context context = this.context;
        PermissionChecker permissionChecker = new PermissionChecker(context);
        // subscriptionsToTry is filled in the first pass, activeSubscriptions in the second, and
        // subscriptionIds copies the kept ids for the third.
        ArrayList subscriptionIds = new ArrayList(2);
        ArrayList activeSubscriptions = new ArrayList(2);
        ArrayList subscriptionsToTry = new ArrayList();
        Context context2 = permissionChecker.context;
        SubscriptionManager subscriptionManager = (SubscriptionManager) context2.getSystemService("telephony_subscription_service");
        if (subscriptionManager != null) {
            HashSet<Permission> list = PermissionChecker.requiredPermissions;
            Iterator<Permission> it = list.iterator();
            // The loop ends in one of two ways. If every required permission is held, the iterator
            // runs out and the active subscription list is used. At the first missing permission,
            // the fallback branch runs instead. Both ways leave through break.
            while (true) {
                if (!it.hasNext()) {
                    // No active SIM gives a null list: then there is no subscription to try
                    List<SubscriptionInfo> activeSubscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
                    for (SubscriptionInfo subscriptionInfo : activeSubscriptionInfos != null ? activeSubscriptionInfos : new ArrayList<SubscriptionInfo>()) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            androidx.transition.a.r(subscriptionInfo);
                            androidx.transition.a.C(subscriptionInfo);
                        } else {
                            String.valueOf(subscriptionInfo.getMcc());
                            String.valueOf(subscriptionInfo.getMnc());
                        }
                        subscriptionInfo.getSimSlotIndex();
                        // Only the subscription id goes on to the later passes.
                        int subscriptionId = subscriptionInfo.getSubscriptionId();
                        subscriptionsToTry.add(new SubscriptionRef(subscriptionId));
                    }
                    break;
                }
                // Without every permission fall back to the default subscription plus one per other slot
                if (!SignalUtils.hasPermission(context2, it.next().permission)) {
                    // This is the maximum number of active subscriptions, and it bounds the slot
                    // loop below.
                    int activeSubscriptionCount = subscriptionManager.getActiveSubscriptionInfoCountMax();
                    int defaultSubscriptionId = SubscriptionManager.getDefaultSubscriptionId();
                    // Below API 29 the default slot stays 0 and the other-slot loop is skipped, so
                    // only the default subscription is tried.
                    int defaultSlotIndex = 0;
                    if (Build.VERSION.SDK_INT >= 29) {
                        defaultSlotIndex = SubscriptionManager.getSlotIndex(defaultSubscriptionId);
                    }
                    subscriptionsToTry.add(new SubscriptionRef(defaultSubscriptionId));
                    if (Build.VERSION.SDK_INT >= 29 && activeSubscriptionCount > 1) {
                        // Example: with two slots and the default subscription in slot 0, only
                        // slot 1 is scanned. The first id there that differs from the default id
                        // is added, so each slot adds at most one id.
                        for (int slot = 0; slot < activeSubscriptionCount; slot++) {
                            if (slot != defaultSlotIndex) {
                                int[] ids = subscriptionManager.getSubscriptionIds(slot);
                                // A slot that returns a null id array is skipped.
                                if (ids != null) {
                                    int length = ids.length;
                                    int index = 0;
                                    while (true) {
                                        if (index >= length) {
                                            break;
                                        }
                                        int subscriptionId = ids[index];
                                        if (subscriptionId != defaultSubscriptionId) {
                                            subscriptionsToTry.add(new SubscriptionRef(subscriptionId));
                                            break;
                                        }
                                        index++;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Second pass: each candidate id gets its own SubscriptionContext (the API 29 variant on
        // newer systems) and a PhoneServiceStateReader built from a TelephonyManager bound to that
        // id.
        Iterator it2 = subscriptionsToTry.iterator();
        while (it2.hasNext()) {
            SubscriptionRef subscriptionRef = (SubscriptionRef) it2.next();
            int subscriptionId2 = subscriptionRef.subscriptionId;
            SubscriptionContext subscriptionContext = Build.VERSION.SDK_INT >= 29 ? new SubscriptionContextApi29(context2, subscriptionId2) : new SubscriptionContext(context2, subscriptionId2);

            TelephonyManager telephonyManagerForSubscription = (TelephonyManager) subscriptionContext.context.getSystemService("phone");
            // An id of -1, the invalid subscription id, keeps the unbound TelephonyManager.
            if (telephonyManagerForSubscription != null && subscriptionContext.subscriptionId != -1) {
                telephonyManagerForSubscription = telephonyManagerForSubscription.createForSubscriptionId(subscriptionContext.subscriptionId);
            }
            // A reader already set on the context is kept; otherwise one is built from the bound
            // manager.
            if (telephonyManagerForSubscription != null && subscriptionContext.phoneStateReader == null) {
                subscriptionContext.phoneStateReader = new PhoneServiceStateReader(subscriptionContext.context, telephonyManagerForSubscription);
            }
            PhoneServiceStateReader phoneServiceStateReader = subscriptionContext.phoneStateReader;
            ServiceState svct = null;
            if (phoneServiceStateReader != null) {
                boolean hasAllRequiredPermissions = true;
                // From API 26 the ServiceState is read straight from TelephonyManager when every
                // permission in REQUIRED_PERMISSIONS is held. A missing permission or a
                // SecurityException falls back to the reader's own getServiceState, which is also
                // the only route below API 26.
                if (Build.VERSION.SDK_INT >= 26) {
                    Context context3 = phoneServiceStateReader.context;
                    HashSet<Permission> list2 = PhoneServiceStateReader.REQUIRED_PERMISSIONS;
                    Iterator<Permission> it3 = list2.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else if (!SignalUtils.hasPermission(context3, it3.next().permission)) {
                            hasAllRequiredPermissions = false;
                            break;
                        }
                    }
                    if (hasAllRequiredPermissions) {
                        try {
                            svct = phoneServiceStateReader.telephony.getServiceState();
                        } catch (SecurityException e) {
                            svct = phoneServiceStateReader.getServiceState();
                        }
                    } else {
                        svct = phoneServiceStateReader.getServiceState();
                    }
                } else {
                    svct = phoneServiceStateReader.getServiceState();
                }
            }
            // A missing service state counts as powered off
            int state = 3;
            if (svct != null) {
                state = svct.getState();
            }
            // State 1 is out of service and 3 is powered off. Only subscriptions in service (0) or
            // limited to emergency calls (2) go on to the cell scan.
            if (state != 3 && state != 1) {
                activeSubscriptions.add(subscriptionRef);
            }
        }
        Iterator it4 = activeSubscriptions.iterator();
        while (it4.hasNext()) {
            subscriptionIds.add(Integer.valueOf(((SubscriptionRef) it4.next()).subscriptionId));
        }
        // Third pass: a fresh SubscriptionContext is built from this.context for each kept id, and
        // its cells are read through a TelephonyManager bound to that id.
        Iterator it5 = subscriptionIds.iterator();
        while (it5.hasNext()) {
            int intValue = ((Integer) it5.next()).intValue();
            SubscriptionContext subscriptionContext2 = Build.VERSION.SDK_INT >= 29 ? new SubscriptionContextApi29(context, intValue) : new SubscriptionContext(context, intValue);

            // Holds only this subscription's cells that pass the filter; they are merged into
            // result after the cell loop.
            ArrayList cellRecords = new ArrayList();
            TelephonyManager telephonyManager = (TelephonyManager) subscriptionContext2.context.getSystemService("phone");
            if (telephonyManager != null) {
                TelephonyManager telephonyManagerForSubscription2 = subscriptionContext2.subscriptionId != -1 ? telephonyManager.createForSubscriptionId(subscriptionContext2.subscriptionId) : telephonyManager;
                if (telephonyManagerForSubscription2 != null) {
                    // Both clocks are read once per subscription, so every cell in the list is
                    // converted against the same instant.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The list from getAllCellInfo is cast without a check, so it must contain
                    // CellInfo objects.
                    for (CellInfo cellInfo : (List<CellInfo>) subscriptionContext2.getAllCellInfo(telephonyManagerForSubscription2)) {
                        // getTimeStamp is in nanoseconds since boot. Dividing by 1,000,000 gives
                        // milliseconds, and subtracting the cell's age from the wall clock gives
                        // the wall-clock time of the measurement. Example: wall clock 1,700,000
                        // ms, elapsedRealtime 60,000 ms, timestamp 55,000,000,000 ns. That is
                        // 55,000 ms, an age of 5,000 ms, and a result of 1,695,000 ms.
                        long elapsedDeviceTime = currentTimeMillis - (elapsedRealtime - cellInfo.getTimeStamp() / 1000000L);
                        ConnectionStatus connectionStatus = ConnectionStatus.None;
                        // From API 28 the serving status decides: 1 is the primary serving cell
                        // and 2 a secondary one. For any other value, and for every cell below API
                        // 28, the cell counts as Primary only when registered and otherwise stays
                        // None, which drops it at the merge.
                        if (Build.VERSION.SDK_INT >= 28) {
                            int cellConnectionStatus = cellInfo.getCellConnectionStatus();
                            if (cellConnectionStatus == 1) {
                                connectionStatus = ConnectionStatus.Primary;
                            } else if (cellConnectionStatus == 2) {
                                connectionStatus = ConnectionStatus.Secondary;
                            } else if (cellInfo.isRegistered()) {
                                connectionStatus = ConnectionStatus.Primary;
                            }
                        } else if (cellInfo.isRegistered()) {
                            connectionStatus = ConnectionStatus.Primary;
                        }
                        CellRecord cellRecordCreateCellRecord = null;
                        // Ends as 1 when the built record passes the checks below and 0 otherwise.
                        // It stays -1 only when no record was built, and then it is never read.
                        int pSC = -1;
                        int mcc;
                        int mnc;
                        int ci;
                        int tac;
                        int rssi;
                        int rssiTmp;
                        // Each branch maps a reported Integer.MAX_VALUE, the unavailable marker,
                        // to -1 and otherwise masks the id to the width kept for that radio type.
                        if (cellInfo instanceof CellInfoGsm) {
                            CellInfoGsm gsmCell = (CellInfoGsm) cellInfo;
                            CellIdentityGsm identityGsm = gsmCell.getCellIdentity();
                            Objects.requireNonNull(identityGsm);
                            ci = identityGsm.getCid();
                            // GSM cell ids and area codes keep 16 bits: a cid of 70,000 becomes
                            // 70,000 & 65,535 = 4,464.
                            if (ci != Integer.MAX_VALUE) ci &= 65535;
                            else ci = -1;
                            tac = identityGsm.getLac();
                            if (tac != Integer.MAX_VALUE) tac &= 65535;
                            else tac = -1;
                            String mccStr, mncStr;
                            // From API 28 the codes come as strings, which may be null. Older
                            // systems give ints, and Integer.MAX_VALUE there becomes a null
                            // string.
                            if (Build.VERSION.SDK_INT >= 28) {
                                mccStr = identityGsm.getMccString();
                                mncStr = identityGsm.getMncString();
                            } else {
                                mcc = identityGsm.getMcc();
                                mccStr = mcc != Integer.MAX_VALUE ? String.valueOf(mcc) : null;
                                mnc = identityGsm.getMnc();
                                mncStr = mnc != Integer.MAX_VALUE ? String.valueOf(mnc) : null;
                            }
                            CellSignalStrengthGsm signalStrengthGsm = gsmCell.getCellSignalStrength();
                            // rssi holds the level from getLevel, not a dBm value. The dBm reading
                            // goes through CellRecord.convertDbm before it is stored.
                            rssi = signalStrengthGsm.getLevel();
                            rssiTmp = signalStrengthGsm.getDbm();
                            rssiTmp = CellRecord.convertDbm(rssiTmp);
                            cellRecordCreateCellRecord = new CellRecord("GSM", ci, tac, mccStr, mncStr, elapsedDeviceTime, connectionStatus, rssi, rssiTmp);
                        } else if (cellInfo instanceof CellInfoLte) {
                            CellInfoLte lteCell = (CellInfoLte) cellInfo;
                            CellIdentityLte identityLte = lteCell.getCellIdentity();
                            Objects.requireNonNull(identityLte);
                            ci = identityLte.getCi();
                            // LTE cell identities keep 28 bits (mask 268,435,455), while the
                            // tracking area code keeps 16.
                            if (ci != Integer.MAX_VALUE) ci &= 268435455;
                            else ci = -1;
                            tac = identityLte.getTac();
                            if (tac != Integer.MAX_VALUE) tac &= 65535;
                            else tac = -1;
                            String mccStr, mncStr;
                            if (Build.VERSION.SDK_INT >= 28) {
                                mccStr = identityLte.getMccString();
                                mncStr = identityLte.getMncString();
                            } else {
                                mcc = identityLte.getMcc();
                                mccStr = mcc != Integer.MAX_VALUE ? String.valueOf(mcc) : null;
                                mnc = identityLte.getMnc();
                                mncStr = mnc != Integer.MAX_VALUE ? String.valueOf(mnc) : null;
                            }
                            CellSignalStrengthLte signalStrengthLte = lteCell.getCellSignalStrength();
                            rssi = signalStrengthLte.getLevel();
                            rssiTmp = signalStrengthLte.getDbm();
                            rssiTmp = CellRecord.convertDbm(rssiTmp);
                            cellRecordCreateCellRecord = new CellRecord("LTE", ci, tac, mccStr, mncStr, elapsedDeviceTime, connectionStatus, rssi, rssiTmp);
                        } else if (cellInfo instanceof CellInfoCdma) {
                            CellInfoCdma cdmaCell = (CellInfoCdma) cellInfo;
                            CellIdentityCdma identityCdma = cdmaCell.getCellIdentity();
                            Objects.requireNonNull(identityCdma);
                            // CDMA has no MCC or MNC. The base station id and network id take the
                            // cell and area slots, 16 bits each. The system id string takes the
                            // MCC slot, and the MNC is null.
                            ci = identityCdma.getBasestationId();
                            if (ci != Integer.MAX_VALUE) ci &= 65535;
                            else ci = -1;
                            tac = identityCdma.getNetworkId();
                            if (tac != Integer.MAX_VALUE) tac &= 65535;
                            else tac = -1;
                            int systemId = identityCdma.getSystemId();
                            String systemStr = systemId != Integer.MAX_VALUE ? String.valueOf(systemId) : null;
                            CellSignalStrengthCdma signalStrengthCdma = cdmaCell.getCellSignalStrength();
                            rssi = signalStrengthCdma.getLevel();
                            rssiTmp = signalStrengthCdma.getDbm();
                            rssiTmp = CellRecord.convertDbm(rssiTmp);
                            cellRecordCreateCellRecord = new CellRecord("CDMA", ci, tac, systemStr, null, elapsedDeviceTime, connectionStatus, rssi, rssiTmp);
                        } else if (cellInfo instanceof CellInfoWcdma) {
                            CellInfoWcdma wcdmaCell = (CellInfoWcdma) cellInfo;
                            CellIdentityWcdma identityWcdma = wcdmaCell.getCellIdentity();
                            Objects.requireNonNull(identityWcdma);
                            ci = identityWcdma.getCid();
                            // WCDMA keeps a 28-bit cell id and a 16-bit area code, like TD-SCDMA
                            // below.
                            if (ci != Integer.MAX_VALUE) ci &= 268435455;
                            else ci = -1;
                            tac = identityWcdma.getLac();
                            if (tac != Integer.MAX_VALUE) tac &= 65535;
                            else tac = -1;
                            String mccStr, mncStr;
                            if (Build.VERSION.SDK_INT >= 28) {
                                mccStr = identityWcdma.getMccString();
                                mncStr = identityWcdma.getMncString();
                            } else {
                                mcc = identityWcdma.getMcc();
                                mccStr = mcc != Integer.MAX_VALUE ? String.valueOf(mcc) : null;
                                mnc = identityWcdma.getMnc();
                                mncStr = mnc != Integer.MAX_VALUE ? String.valueOf(mnc) : null;
                            }
                            CellSignalStrengthWcdma signalStrengthWcdma = wcdmaCell.getCellSignalStrength();
                            rssi = signalStrengthWcdma.getLevel();
                            rssiTmp = signalStrengthWcdma.getDbm();
                            rssiTmp = CellRecord.convertDbm(rssiTmp);
                            cellRecordCreateCellRecord = new CellRecord("UMTS", ci, tac, mccStr, mncStr, elapsedDeviceTime, connectionStatus, rssi, rssiTmp);
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            if (cellInfo instanceof CellInfoNr) {
                                CellInfoNr nrCell = (CellInfoNr) cellInfo;
                                CellIdentityNr identityNr = (CellIdentityNr) nrCell.getCellIdentity();
                                Objects.requireNonNull(identityNr);
                                // The NR cell identity is a long and keeps 36 bits (mask
                                // 68,719,476,735); Long.MAX_VALUE maps to -1. The TAC keeps 24
                                // bits.
                                long nci = identityNr.getNci();
                                if (nci != Long.MAX_VALUE) nci &= 68719476735L;
                                else nci = -1L;
                                int nrTac = identityNr.getTac();
                                if (nrTac != Integer.MAX_VALUE) nrTac &= 16777215;
                                else nrTac = -1;
                                CellSignalStrength signalStrengthNr = nrCell.getCellSignalStrength();
                                String mccStr = identityNr.getMccString();
                                String mncStr = identityNr.getMncString();
                                int rssiFinal = signalStrengthNr.getLevel();
                                int dbmFinal = signalStrengthNr.getDbm();
                                dbmFinal = CellRecord.convertDbm(dbmFinal);
                                cellRecordCreateCellRecord = new CellRecord("NR", nci, nrTac, mccStr, mncStr, elapsedDeviceTime, connectionStatus, rssiFinal, dbmFinal);
                            } else if (cellInfo instanceof CellInfoTdscdma) {
                                CellInfoTdscdma tdscdmaCell = (CellInfoTdscdma) cellInfo;
                                CellIdentityTdscdma identityTdscdma = tdscdmaCell.getCellIdentity();
                                Objects.requireNonNull(identityTdscdma);
                                ci = identityTdscdma.getCid();
                                if (ci != Integer.MAX_VALUE) ci &= 268435455;
                                else ci = -1;
                                tac = identityTdscdma.getLac();
                                if (tac != Integer.MAX_VALUE) tac &= 65535;
                                else tac = -1;
                                CellSignalStrength signalStrengthTdscdma = tdscdmaCell.getCellSignalStrength();
                                String mccStr = identityTdscdma.getMccString();
                                String mncStr = identityTdscdma.getMncString();
                                int rssiFinal = signalStrengthTdscdma.getLevel();
                                int dbmFinal = signalStrengthTdscdma.getDbm();
                                dbmFinal = CellRecord.convertDbm(dbmFinal);
                                cellRecordCreateCellRecord = new CellRecord("TD-SCDMA", ci, tac, mccStr, mncStr, elapsedDeviceTime, connectionStatus, rssiFinal, dbmFinal);
                            }
                        }
                        CellRecord cellRecord = cellRecordCreateCellRecord;
                        if (cellRecord != null) {
                            String radioType = cellRecord.radioType;
                            // getClass throws a NullPointerException if the radio type is null.
                            radioType.getClass();
                            switch (radioType) {
                                // Types other than CDMA pass when CellFilter.isValidCell accepts
                                // them with both flags set.
                                case "GSM", "LTE", "UMTS", "NR", "TD-SCDMA" -> pSC = CellFilter.isValidCell(cellRecord, true, true) ? 1 : 0;
                                case "CDMA" -> {
                                    // CDMA records are checked with both flags cleared. Then the
                                    // MCC slot, which holds the system id, must parse as an int
                                    // from 0 to 32,767. A null, empty or non-numeric value gives
                                    // -1 and rejects the cell. Example: "4100" passes and "40000"
                                    // fails.
                                    if (CellFilter.isValidCell(cellRecord, false, false)) {
                                        String cellRecordMcc = cellRecord.mcc;
                                        int mccInt = -1;
                                        if (cellRecordMcc != null && !cellRecordMcc.isEmpty()) {
                                            try {
                                                mccInt = Integer.parseInt(cellRecordMcc);
                                            } catch (NumberFormatException e) {
                                                mccInt = -1;
                                            }
                                        }
                                        pSC = mccInt >= 0 && mccInt <= 32767 ? 1 : 0;
                                    } else {
                                        pSC = 0;
                                    }
                                }
                                default -> pSC = 0;
                            }
                            // Only records whose pSC is 1 are kept for this subscription.
                            if (pSC != 0) {
                                cellRecords.add(cellRecord);
                            }
                        }
                    }
                }
            }
            Iterator it7 = cellRecords.iterator();
            while (it7.hasNext()) {
                CellRecord cellRecord2 = (CellRecord) it7.next();
                // A record is added once across all subscriptions, as judged by CellRecord
                // equality. Cells whose status stayed None are dropped here.
                if (!result.contains(cellRecord2) && cellRecord2.status != ConnectionStatus.None) {
                    result.add(cellRecord2);
                }
            }
        }
        return result;
    }
}
