/*
 * Passes context and Uri to FileUtil.getPath and returns its result unchanged, letting its
 * URISyntaxException through.
 */
package com.albelio.shamschool;

import android.content.Context;
import android.net.Uri;

import com.albelio.shamschool.UploadFile.FileUtil;

import java.net.URISyntaxException;

/**
 * The name Students uses for UploadFile.FileUtil; it hands every call on to it.
 */
public class FileUtils {
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        return FileUtil.getPath(context, uri);
    }
}
