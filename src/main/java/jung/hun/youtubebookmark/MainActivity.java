/*
 * Runs a network check, then opens the bookmark database, turns each cursor row into a ListEntry
 * and then into a display string, and shows those strings in a plain ListView built in code rather
 * than from a layout file. The database adapter stays open from onCreate until onDestroy.
 */
package jung.hun.youtubebookmark;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Launcher screen: checks the network, then lists every saved bookmark as its name and time.
 */
public class MainActivity extends Activity {
    private BookmarkDbAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned flag is discarded, so the list is built whether or not a network is
        // present.
        new ConnectionDetector(this).CheckInternetConnection();

        dbAdapter = new BookmarkDbAdapter(this);
        dbAdapter.open();
        ArrayList<String> rows = new ArrayList<String>();
        Cursor cursor = dbAdapter.getAllBookmarkCursor();
        while (cursor.moveToNext()) {
            ListEntry entry = new ListEntry(cursor.getLong(BookmarkDbAdapter.KEY_ID_COLUMN),
                    cursor.getString(BookmarkDbAdapter.KEY_VIDEO_ID_COLUMN),
                    cursor.getString(BookmarkDbAdapter.KEY_SEEK_TIME_COLUMN),
                    cursor.getString(BookmarkDbAdapter.KEY_BOOKMARK_NAME_COLUMN));
            // ListEntry parses the stored time text as a number, so a stored "075" is shown as
            // "75".
            rows.add(entry.getName() + " " + entry.getStringTime());
        }
        cursor.close();

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(listView);
    }

    @Override
    protected void onDestroy() {
        dbAdapter.close();
        super.onDestroy();
    }
}
