/*
 * Android Filter for a suggestions adapter: performFiltering runs the suggestion query on the
 * filter's worker thread and publishResults swaps the resulting cursor into the adapter on the UI
 * thread. The owner must be both a SuggestionsAdapter and a BaseCursorAdapter, since both casts
 * are made. Any failure or hidden search view yields an empty result, and an empty result leaves
 * the current cursor in place.
 */
package suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {
    public AdapterHost owner;

    public SuggestionFilter(AdapterHost owner) {
        this.owner = owner;
    }

    public final CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionsAdapter) owner).convertToString((Cursor) resultValue);
    }

    public final FilterResults performFiltering(CharSequence constraint) {
        String query;
        Cursor cursor;
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.owner;
        // A null constraint becomes an empty query rather than being skipped.
        if (constraint == null) {
            query = "";
        } else {
            query = constraint.toString();
        }
        // The query runs only when both the search view and its window are visible.
        if (adapter.searchView.getVisibility() != View.VISIBLE || adapter.searchView.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = adapter.getSuggestions(adapter.searchable, query);
                if (cursor != null) {
                    // Asking for the count makes the cursor run its query here on the worker
                    // thread, so a failure is caught below instead of surfacing later on the UI
                    // thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    public final void publishResults(CharSequence constraint, FilterResults filterResults) {
        Cursor oldCursor = ((BaseCursorAdapter) this.owner).cursor;
        Object values = filterResults.values;
        // A null result or the same cursor leaves the adapter unchanged; only a different,
        // non-null cursor replaces the old one.
        if (!(values == null || values == oldCursor)) {
            Cursor newCursor = (Cursor) values;
            ((SuggestionsAdapter) this.owner).changeCursor(newCursor);
        }
    }

    public interface AdapterHost {}
}
