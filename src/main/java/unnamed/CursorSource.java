/*
 * Extends Source with an accessor that returns a Cursor.
 */
package unnamed;

public interface CursorSource extends Source {
    Cursor getCursor();
}
