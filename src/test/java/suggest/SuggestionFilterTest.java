/*
 * Runs SuggestionsAdapter's filter under Robolectric against a fake suggestions provider
 * registered for the "channels" authority. setUp registers the provider, clears the queries it
 * records, shows a view in an activity whose window is marked visible, and builds the adapter from
 * a SearchableInfo read out of a hand-built parcel. The filter helper starts an asynchronous
 * filter and pumps the main looper until the listener reports a count. The tests check the exact
 * URI the adapter queries, the cursor it swaps in, that a provider failure yields zero results and
 * keeps the old cursor, and that a hidden view is never queried.
 */
package suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewRootImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestionFilterTest {

    /** Answers each query with the suggestions that contain its text. */
    public static class ChannelSuggestions extends ContentProvider {
        /**
         * Static, so it outlives each test and the provider instance; setUp clears it so every
         * test starts with no recorded queries.
         */
        static final List<Uri> queries = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Recorded before the failure check, so even the failing "boom" query is counted.
            queries.add(uri);
            String text = uri.getLastPathSegment();
            if ("boom".equals(text)) {
                throw new IllegalStateException("provider failed");
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            String[] names = {"News 24", "Sport TV", "News Live"};
            for (int i = 0; i < names.length; i++) {
                // Case-insensitive substring match: "news" matches "News 24" and "News Live",
                // giving two rows with ids 0 and 2.
                if (names[i].toLowerCase().contains(text.toLowerCase())) {
                    cursor.addRow(new Object[] {i, names[i]});
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private View searchView;
    private SuggestionsAdapter adapter;

    /** SearchableInfo has no public constructor: it is read from a parcel naming the authority. */
    private static SearchableInfo searchable(String authority) {
        // The values must follow, one by one, the order in which SearchableInfo reads its parcel;
        // the authority string has to land on the suggest-authority field for the adapter to query
        // the "channels" provider.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeString(null);
        for (int i = 0; i < 6; i++) {
            parcel.writeInt(0);
        }
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString(authority);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString(null);
        for (int i = 0; i < 5; i++) {
            parcel.writeInt(0);
        }
        // Rewinds to the start so createFromParcel reads the values from the first one written.
        parcel.setDataPosition(0);
        SearchableInfo info = SearchableInfo.CREATOR.createFromParcel(parcel);
        // The SearchableInfo has already been read out, so the parcel can go back to the pool.
        parcel.recycle();
        return info;
    }

    @Before
    public void setUp() {
        // Registers the fake under the same authority that searchable("channels") names below.
        Robolectric.setupContentProvider(ChannelSuggestions.class, "channels");
        ChannelSuggestions.queries.clear();
        // Queries run only while the search view's window is shown; Robolectric's window is
        // hidden until it is told that the app is visible.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        searchView = new View(activity);
        activity.setContentView(searchView);
        ((ViewRootImpl) searchView.getRootView().getParent()).dispatchAppVisibility(true);
        // Runs the main-looper work posted by the visibility dispatch before the adapter is built.
        shadowOf(Looper.getMainLooper()).idle();
        adapter = new SuggestionsAdapter(activity, searchView, searchable("channels"));
    }

    /** Runs the filter as a widget does: queried off the main thread, published on it. */
    private int filter(CharSequence text) throws InterruptedException {
        // −1 stands for "no result yet", since a real count is never negative.
        int[] count = {-1};
        // Filtering runs off the main thread, but the listener is delivered through the main
        // looper, so the loop below must idle it.
        adapter.getFilter().filter(text, c -> count[0] = c);
        // Waits up to 500 × 10 ms, about five seconds; if no count arrives, −1 is returned and the
        // caller's assertion fails.
        for (int i = 0; i < 500 && count[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    @Test
    public void filteringQueriesTheProviderAndSwapsInTheResults() throws InterruptedException {
        // Two of the three channel names contain "news".
        assertEquals(2, filter("news"));
        // Pins the URI the adapter builds: the authority, the search_suggest_query path, the typed
        // text as the last segment and a limit of 50.
        assertEquals("content://channels/search_suggest_query/news?limit=50",
                ChannelSuggestions.queries.get(0).toString());
        // Keeps the swapped-in cursor so the failing query below can be checked against it.
        Cursor cursor = adapter.cursor;
        assertEquals(2, adapter.getCount());
        cursor.moveToFirst();
        // The first row's text column is "News 24", the row with id 0.
        assertEquals("News 24", adapter.convertToString(cursor).toString());

        // A failing query gives no results and keeps the current cursor.
        assertEquals(0, filter("boom"));
        assertSame(cursor, adapter.cursor);
    }

    @Test
    public void aHiddenSearchViewIsNotQueried() throws InterruptedException {
        // GONE makes the view's window content not shown, so the adapter must skip the provider.
        searchView.setVisibility(View.GONE);
        assertEquals(0, filter("news"));
        assertEquals(0, ChannelSuggestions.queries.size());
        // No query ran, so no cursor was ever swapped in.
        assertNull(adapter.cursor);
    }
}
