/*
 * Holds one static x1, built once at class load with c4.STRING for both types and "" as the third
 * argument.
 */
package quasavel.v1;

import com.google.protobuf.c4;
import com.google.protobuf.x1;
import com.google.protobuf.y3;

public abstract class StringEntryHolder {
    public static final x1 defaultEntry;

    static {
        y3 stringType = c4.STRING;
        defaultEntry = new x1(stringType, stringType, "");
    }
}
