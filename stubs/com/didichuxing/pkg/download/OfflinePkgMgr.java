// Stand-in for the offline-package SDK's OfflinePkgMgr (downloads and unpacks H5 offline packages).
// It serves the files of one local folder, named by the system property "offline.pkg.dir":
// a url http(s)://host/path is the file <folder>/host/path.
package com.didichuxing.pkg.download;

import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class OfflinePkgMgr {
    public static final String DIR_PROPERTY = "offline.pkg.dir";

    private static final OfflinePkgMgr INSTANCE = new OfflinePkgMgr();

    public static OfflinePkgMgr getInstance() {
        return INSTANCE;
    }

    /** The packaged file for url, or null when no package holds it. */
    public InputStream getPkgOffline(String url) {
        String dir = System.getProperty(DIR_PROPERTY);
        Uri uri = Uri.parse(url);
        if (dir == null || uri.getHost() == null || uri.getPath() == null) {
            return null;
        }
        File file = new File(new File(dir, uri.getHost()), uri.getPath());
        try {
            return file.isFile() ? new FileInputStream(file) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
