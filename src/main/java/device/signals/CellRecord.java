package device.signals;

import java.util.Objects;

/** One cell the device sees: radio type, cell and area ids, operator codes, when, how it serves, level and dBm. */
public final class CellRecord {
    public final String radioType;
    public final long cellId;
    public final int areaCode;
    public final String mcc;
    public final String mnc;
    public final long time;
    public final ConnectionStatus status;
    public final int level;
    public final int dbm;

    public CellRecord(String radioType, long cellId, int areaCode, String mcc, String mnc, long time,
                      ConnectionStatus status, int level, int dbm) {
        this.radioType = radioType;
        this.cellId = cellId;
        this.areaCode = areaCode;
        this.mcc = mcc;
        this.mnc = mnc;
        this.time = time;
        this.status = status;
        this.level = level;
        this.dbm = dbm;
    }

    /** An unavailable strength (Integer.MAX_VALUE) as -1. */
    public static int convertDbm(int dbm) {
        return dbm == Integer.MAX_VALUE ? -1 : dbm;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CellRecord)) return false;
        CellRecord r = (CellRecord) o;
        return radioType.equals(r.radioType) && cellId == r.cellId && areaCode == r.areaCode
                && Objects.equals(mcc, r.mcc) && Objects.equals(mnc, r.mnc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(radioType, cellId, areaCode, mcc, mnc);
    }
}
