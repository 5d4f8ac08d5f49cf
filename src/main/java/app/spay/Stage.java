package app.spay;

/**
 * Stage constants, each with a fixed string label that can differ from its name; for example,
 * RQ_GOOD carries "RQGood".
 */
public enum Stage {
    NONE("None"),
    TOUCH("Touch"),
    RQ("RQ"),
    RQ_GOOD("RQGood"),
    RQ_FAIL("RQFail"),
    RS_GOOD("RSGood"),
    RS_FAIL("RSFail"),
    ST_GET_GOOD("STGetGood"),
    ST_GET_FAIL("STGetFail"),
    ST_SAVE("STSave"),
    ST_REMOVE("STRemove"),
    LC("LC"),
    LCStart("LCStart"),
    LCEnd("LCEnd"),
    MA("MA"),
    TOOL("TOOL"),
    MAC("MAC"),
    SC("SC"),
    EX("EX");
    
    /**
     * The field is final, so each constant's label never changes after enum setup.
     */
    public final String label;

    private Stage(String label) {
        this.label = label;
    }
}
