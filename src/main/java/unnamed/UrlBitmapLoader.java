/*
 * Downloads an image from a fixed URL and decodes it into a Bitmap, refusing anything larger than
 * 1,048,576 bytes (1 MiB). downloadUrlIntoBitmap blocks on network I/O and reports each rejection
 * through ErrorReporter before returning null. close cancels the Future in currentTask, so that
 * field must be set before close is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Future;

public final class UrlBitmapLoader implements Closeable {
    /**
     * volatile, so a task stored by one thread is seen by the thread that calls close.
     */
    public volatile Future<?> currentTask;
    public final URL url;
    public BitmapTask futureCloseable;

    public UrlBitmapLoader(URL url) {
        this.url = url;
    }

    public final Bitmap downloadUrlIntoBitmap() throws IOException {
        URL url = this.url;
        if (Log.isLoggable("FirebaseMessaging", 4)) {
            Objects.toString(url);
        }
        URLConnection urlConnection = url.openConnection();
        // A declared length over the limit is rejected before any reading. getContentLength
        // returns -1 when no length is sent, which passes this check, so the size is checked again
        // after reading.
        if (urlConnection.getContentLength() > 1048576) {
            ErrorReporter.report("Content-Length exceeds max size of 1048576");
            return null;
        }
        byte[] bytes;
        // try-with-resources closes the stream even when reading throws, and the IOException still
        // propagates to the caller.
        try (InputStream inputStream = urlConnection.getInputStream()) {
            bytes = StreamUtils.readAllBytes(new InputStreamWrapper(inputStream));
        }
        if (Log.isLoggable("FirebaseMessaging", 2)) {
            Objects.toString(url);
        }
        // For example, a response with no Content-Length that sends 2,000,000 bytes passes the
        // first check, is read fully into memory, and is then rejected here.
        if (bytes.length > 1048576) {
            ErrorReporter.report("Image exceeds max size of 1048576");
            return null;
        }
        // decodeByteArray returns null for data it cannot decode; that case is reported together
        // with the URL before returning null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Objects.toString(url);
            }
            return bitmap;
        }
        ErrorReporter.reportWithValue(url, "Failed to decode image: ");
        return null;
    }

    @Override
    public final void close() {
        // Passing true interrupts a task that is already running instead of only preventing one
        // that has not started.
        this.currentTask.cancel(true);
    }
}
