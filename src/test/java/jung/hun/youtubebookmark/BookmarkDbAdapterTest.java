/*
 * Exercises the bookmark database adapter in Robolectric's application context, opening it before
 * each test and closing it after. Each test expects an empty table, which is why row ids start at
 * 1. Rows go in through insertBookmark and are read back through cursors using the adapter's
 * column index constants. The tests check row ids, sort order, filtering by video, renaming, the
 * three removal forms and table recreation. The last two tests cover how ListEntry parses the
 * stored seek-time text.
 */
package jung.hun.youtubebookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDbAdapterTest {
    private BookmarkDbAdapter adapter;

    @Before
    public void setUp() {
        adapter = new BookmarkDbAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
    }

    @After
    public void tearDown() {
        adapter.close();
    }

    @Test
    public void insertReturnsRowIdAndRefusesMissingName() {
        // Row ids start at 1 and rise by one per insert, while a null name yields -1 instead of a
        // row id.
        assertEquals(1, adapter.insertBookmark("abc", "10", "intro"));
        assertEquals(2, adapter.insertBookmark("abc", "20", "chorus"));
        assertEquals(-1, adapter.insertBookmark("abc", "30", null));
    }

    @Test
    public void allBookmarksComeOrderedByNumericTimeDescending() {
        // Times are text but must sort by value: as strings, descending order would be "9", "10",
        // "075", giving nine, ten, seventy-five, whereas numerically it is 75, 10, 9.
        adapter.insertBookmark("abc", "10", "ten");
        adapter.insertBookmark("xyz", "9", "nine");
        adapter.insertBookmark("abc", "075", "seventy-five");
        Cursor cursor = adapter.getAllBookmarkCursor();
        StringBuilder names = new StringBuilder();
        while (cursor.moveToNext()) {
            names.append(cursor.getString(BookmarkDbAdapter.KEY_BOOKMARK_NAME_COLUMN)).append(',');
        }
        cursor.close();
        assertEquals("seventy-five,ten,nine,", names.toString());
    }

    @Test
    public void bookmarkCursorHoldsOnlyThatVideoAndStartsOnFirstRow() {
        adapter.insertBookmark("abc", "10", "ten");
        adapter.insertBookmark("xyz", "20", "twenty");
        adapter.insertBookmark("abc", "30", "thirty");
        // This cursor is already on its first row, unlike the one from getAllBookmarkCursor, so
        // the loop reads before moving; a while(moveToNext) loop here would skip the first row.
        Cursor cursor = adapter.getBookmarkCursor("abc");
        assertEquals(2, cursor.getCount());
        assertTrue(cursor.isFirst());
        do {
            assertEquals("abc", cursor.getString(BookmarkDbAdapter.KEY_VIDEO_ID_COLUMN));
        } while (cursor.moveToNext());
        cursor.close();
        // An unknown video id gives an empty cursor rather than null.
        Cursor none = adapter.getBookmarkCursor("missing");
        assertEquals(0, none.getCount());
        none.close();
    }

    @Test
    public void updateRenamesOnlyMatchingBookmark() {
        adapter.insertBookmark("abc", "10", "old");
        // A row is matched by video id and seek time together, so a time with no row returns false
        // and leaves the existing name alone.
        assertTrue(adapter.updateBookmark("abc", "10", "new"));
        assertFalse(adapter.updateBookmark("abc", "11", "other"));
        Cursor cursor = adapter.getBookmarkCursor("abc");
        assertEquals("new", cursor.getString(BookmarkDbAdapter.KEY_BOOKMARK_NAME_COLUMN));
        cursor.close();
    }

    @Test
    public void removeByRowIdByVideoAndTimeAndAll() {
        long id = adapter.insertBookmark("abc", "10", "ten");
        adapter.insertBookmark("abc", "20", "twenty");
        adapter.insertBookmark("xyz", "30", "thirty");
        // Each removal returns true only when it deleted something, so repeating it on the same
        // target returns false; removeAllBookmark clears the remaining "xyz" row.
        assertTrue(adapter.removeBookmark(id));
        assertFalse(adapter.removeBookmark(id));
        assertTrue(adapter.removeBookmark("abc", "20"));
        assertFalse(adapter.removeBookmark("abc", "20"));
        assertTrue(adapter.removeAllBookmark());
        assertFalse(adapter.removeAllBookmark());
    }

    @Test
    public void createTableWorksOnlyAfterDrop() {
        // createTable returns false while the table exists, and after a drop the recreated table
        // starts row ids at 1 again.
        assertFalse(adapter.createTable(BookmarkDbAdapter.DATABASE_TABLE));
        adapter.dropTable(BookmarkDbAdapter.DATABASE_TABLE);
        assertTrue(adapter.createTable(BookmarkDbAdapter.DATABASE_TABLE));
        assertEquals(1, adapter.insertBookmark("abc", "10", "ten"));
    }

    @Test
    public void rowReadsAsListEntryWithParsedTime() {
        adapter.insertBookmark("abc", "075", "intro");
        Cursor cursor = adapter.getBookmarkCursor("abc");
        ListEntry entry = new ListEntry(cursor.getLong(BookmarkDbAdapter.KEY_ID_COLUMN),
                cursor.getString(BookmarkDbAdapter.KEY_VIDEO_ID_COLUMN),
                cursor.getString(BookmarkDbAdapter.KEY_SEEK_TIME_COLUMN),
                cursor.getString(BookmarkDbAdapter.KEY_BOOKMARK_NAME_COLUMN));
        cursor.close();
        // getTime gives the parsed number and getStringTime its decimal text, so the leading zero
        // of "075" is lost.
        assertEquals(75, entry.getTime());
        assertEquals("75", entry.getStringTime());
        assertEquals("intro", entry.getName());
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericTimeIsRefusedByListEntry() {
        // The seek time must be a plain integer string, so clock-style text such as "1:15" throws
        // in the constructor.
        new ListEntry(1, "abc", "1:15", "intro");
    }
}
