/*
 * Finds the name of the current process and caches it in static fields. The pid comes from
 * Process.myPid, and the name is read from the cmdline file for that pid under /proc. A failed
 * read leaves the cached name null, so the next call tries again, while a pid once found stays
 * cached.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

@KeepForSdk
public class ProcessUtils {
    private static int pid;
    @javax.annotation.Nullable
    private static String processName;

    private ProcessUtils() {
    }

    @KeepForSdk
    @Nullable
    public static String getMyProcessName() {
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }
            String name = null;
            if (pid > 0) {
                // The process name is the first line of /proc/<pid>/cmdline.
                BufferedReader bufferedReader = null;
                try {
                    String path = "/proc/" + pid + "/cmdline";
                    // Disk-read checks are relaxed only while the file is opened, and the earlier
                    // thread policy is restored in finally even if opening fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    String readLine = bufferedReader.readLine();
                    Preconditions.checkNotNull(readLine);
                    // trim drops leading and trailing characters at or below space, which includes
                    // the NUL bytes that end cmdline entries.
                    name = readLine.trim();
                } catch (IOException e) {
                } finally {
                    IOUtils.closeQuietly(bufferedReader);
                }
            }
            processName = name;
        }
        return processName;
    }
}
