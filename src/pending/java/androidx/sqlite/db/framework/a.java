/*
 * Supplies SQLiteDatabase cursors through a single CursorFactory class whose integer type picks
 * the creation path, with args carrying the data that path needs. Types 0 and 1 delegate to
 * FrameworkSQLiteDatabase. Any other type passes an argument array and the query to
 * SQLitePersistence.o, then builds a plain SQLiteCursor.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.firebase.firestore.local.SQLitePersistence;

import kotlin.jvm.functions.Function4;

public final class a implements SQLiteDatabase.CursorFactory {
    /**
     * Its runtime class must match type: SupportSQLiteQuery for 0, Function4 for 1, Object[]
     * otherwise. A mismatch throws ClassCastException in newCursor.
     */
    public final Object args;
    // Selects how the cursor is created and how args is interpreted.
    public final int type;

    public a(Object obj, int i) {
        this.type = i;
        this.args = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.type) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.args, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            case 1:
                return FrameworkSQLiteDatabase.c((Function4) this.args, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                // Runs before the cursor is built, so any change it makes to the query is already
                // in place.
                SQLitePersistence.o(sQLiteQuery, (Object[]) this.args);
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
