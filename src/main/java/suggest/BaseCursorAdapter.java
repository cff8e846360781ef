package suggest;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * A CursorAdapter whose current cursor is also kept in the field cursor.
 */
public abstract class BaseCursorAdapter extends CursorAdapter implements SuggestionFilter.AdapterHost {
    public Cursor cursor;

    public BaseCursorAdapter(Context context) {
        super(context, null, 0);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = super.swapCursor(newCursor);
        cursor = getCursor();
        return old;
    }
}
