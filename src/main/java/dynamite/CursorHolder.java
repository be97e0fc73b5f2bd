/*
 * Mutable holder for one Cursor; both constructors leave the field null.
 */
package dynamite;

import android.database.Cursor;

import cursor.CursorRequest;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(CursorRequest state) {
    }
}
