package device.signals;

/** Which cell records are worth reporting. */
public final class CellFilter {
    private CellFilter() {
    }

    /** A known cell and area id, and, where asked for, both operator codes. */
    public static boolean isValidCell(CellRecord record, boolean needsMcc, boolean needsMnc) {
        if (record.cellId < 0 || record.areaCode < 0) return false;
        if (needsMcc && (record.mcc == null || record.mcc.isEmpty())) return false;
        return !needsMnc || (record.mnc != null && !record.mnc.isEmpty());
    }
}
