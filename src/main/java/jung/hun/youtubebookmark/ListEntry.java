/*
 * Immutable, serializable bookmark record that holds the seek time as an int, while the database
 * stores it as text.
 */
package jung.hun.youtubebookmark;

import java.io.Serializable;

public class ListEntry implements Serializable {

    private final long id;
    private final String videoid;
    private final int time;
    private final String name;

    public ListEntry(long id, String videoid, int time, String name) {
        this.id = id;
        this.videoid = videoid;
        this.time = time;
        this.name=name;
    }
    /**
     * Converts the time text read from the database; a null or non-numeric string throws
     * NumberFormatException.
     */
    public ListEntry(long id, String videoid, String time, String name) {
        this.id = id;
        this.videoid = videoid;
        this.time = Integer.parseInt(time);
        this.name=name;
    }

    public long getId(){
        return this.id;
    }

    public String getVideoid() {
        return this.videoid;
    }

    public int getTime(){
        return this.time;
    }

    public String getStringTime(){
        return String.valueOf(time);
    }

    public String getName() {
        return this.name;
    }
}
