/*
 * Extracts a zip archive entry by entry into a folder, recreating its inner folders. It records in
 * the static file_1 the first regular file it writes, which callers read after the call returns.
 */
package com.brinevio.erp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * The first file taken out by the last UnZipFolder call (null when the archive held none).
     */
    public static File file_1;

    /**
     * Unpacks the zip at zipFileString into the folder outPathString, keeping the folders inside.
     */
    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        // Reset first, so an archive holding no files leaves null rather than the previous call's
        // file.
        file_1 = null;
        File outDir = new File(outPathString);
        // The trailing separator keeps a sibling folder such as out2 from passing the prefix test
        // for out.
        String outCanonical = outDir.getCanonicalPath() + File.separator;
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString));
        try {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                // A name such as ../x resolves outside the folder; such an entry stops the whole
                // extraction with an IOException, and files already written stay.
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream out = new FileOutputStream(target);
                try {
                    int len;
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
                if (file_1 == null) {
                    file_1 = target;
                }
            }
        } finally {
            in.close();
        }
    }
}
