/*
 * Holds a single static x1, created at class load from c4.STRING twice and "" as the last
 * argument.
 */
package quasavel.v1;

import com.google.protobuf.c4;
import com.google.protobuf.x1;
import com.google.protobuf.y3;

public abstract class StringMapHolder {
    public static final x1 defaultEntry;

    static {
        y3 stringType = c4.STRING;
        defaultEntry = new x1(stringType, stringType, "");
    }
}
