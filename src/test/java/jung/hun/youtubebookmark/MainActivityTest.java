/*
 * Seeds two bookmarks through the adapter and closes it before launching MainActivity, so the
 * activity opens the database on its own. It then inspects the ListView set as the only child of
 * the content frame.
 */
package jung.hun.youtubebookmark;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startListsSavedBookmarksAndChecksNetwork() {
        BookmarkDbAdapter adapter = new BookmarkDbAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        adapter.insertBookmark("abc", "10", "intro");
        adapter.insertBookmark("xyz", "95", "chorus");
        adapter.close();

        // setup drives the activity through create, start and resume, so the list is laid out and
        // its row views exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        // The time-95 row comes first although it was inserted second, because rows follow numeric
        // time in descending order; each row reads as the name, a space, then the time.
        assertEquals("chorus 95", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("intro 10", ((TextView) list.getChildAt(1)).getText().toString());
        // Robolectric's default active network is a mobile one.
        assertEquals(activity.getString(R.string.warning_info), ShadowToast.getTextOfLatestToast());
    }
}
