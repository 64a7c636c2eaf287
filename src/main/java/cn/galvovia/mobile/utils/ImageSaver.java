/*
 * Saves an image from a URL into the app's pictures folder, off the main thread, and tells the
 * user by a toast whether it was saved.
 */
package cn.galvovia.mobile.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.galvovia.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class ImageSaver {

    private ImageSaver() {
    }

    public static void saveImage(Context context, String url) {
        // The application context, so the background thread keeps no reference to an activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            // The download and the file write both run off the main thread.
            boolean saved = save(app, url);
            // The toast is posted back to the main looper, since toasts are shown from the main
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app,
                    saved ? R.string.image_saved : R.string.image_save_failed, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static boolean save(Context context, String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            name = "image_" + System.currentTimeMillis();
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // Both streams are closed when the block ends, whether the copy succeeds or fails.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            // A failed download leaves no partial file behind.
            file.delete();
            return false;
        }
    }
}
