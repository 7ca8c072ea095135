/*
 * Copies land directly in the cache folder under a cleaned name, so two Uris with the same display
 * name share one file and the later copy overwrites the earlier.
 */
package com.albelio.shamschool.UploadFile;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a Uri the user picked into a path of a readable file, for uploads that need a File.
 */
public class FileUtil {
    /**
     * A file: Uri gives its own path. A content: Uri is copied into the cache folder under its
     * display name and that copy's path is returned. Returns null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        // Any other scheme, not only content:, goes on to the copy below.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        File file = new File(context.getCacheDir(), displayName(resolver, uri));
        // Both streams close when the block ends, out before in; openInputStream throws
        // FileNotFoundException, an IOException, when the Uri cannot be opened, and the catch
        // turns that into null.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies up to 8192 bytes at a time until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    // The provider's display name, or the Uri's last segment; characters that would break the
    // path or a later Uri.parse of it are replaced.
    private static String displayName(ContentResolver resolver, Uri uri) {
        String name = null;
        // A null cursor is allowed as a try resource; close is simply not called on it.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        }
        // For example, a name of a:b/c?.pdf becomes a_b_c_.pdf.
        return name.replaceAll("[/\\\\?#%:]", "_");
    }
}
