/*
 * Turns the search view's text into a content provider query and shows each returned row as a
 * plain TextView. getSuggestions builds the content URI from the searchable's authority and
 * optional path, then queries through the context's ContentResolver. A new SuggestionFilter is
 * made on every getFilter call and drives those queries. newView and bindView render the resulting
 * cursor, and convertToString gives a row's text as the query column, falling back to the first
 * text column.
 */
package suggest;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

/**
 * Lists the suggestions that the searchable's content provider gives for the text in the search
 * view. Filtering runs through SuggestionFilter.
 */
public class SuggestionsAdapter extends BaseCursorAdapter {
    public final View searchView;
    public final SearchableInfo searchable;

    public SuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        super(context);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * Asks the suggestion provider for at most 50 rows. The query goes in the selection
     * arguments when the searchable names a selection, else at the end of the path.
     */
    public Cursor getSuggestions(SearchableInfo searchable, String query) {
        // No searchable or no suggest authority means there is no provider to ask, so the caller
        // gets null instead of a cursor.
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            builder.appendEncodedPath(searchable.getSuggestPath());
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            // Without a selection the query text becomes the last path segment, and appendPath
            // percent-encodes it.
            builder.appendPath(query);
        }
        builder.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50");
        // mContext is the context CursorAdapter keeps; ContentResolver.query may itself return
        // null, so callers must handle a null cursor either way.
        return mContext.getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // The query column wins over the first text column; a row with neither yields null.
        return text(cursor, SearchManager.SUGGEST_COLUMN_QUERY, text(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1, null));
    }

    @Override
    public Filter getFilter() {
        return new SuggestionFilter(this);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // A bare TextView is enough because bindView only ever sets its text.
        return new TextView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(text(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1, null));
    }

    private static String text(Cursor cursor, String column, String fallback) {
        // A null cursor or a missing column gives index -1, so the fallback is returned without
        // reading the cursor.
        int index = cursor == null ? -1 : cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? fallback : cursor.getString(index);
    }
}
