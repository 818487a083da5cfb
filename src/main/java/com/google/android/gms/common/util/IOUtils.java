/*
 * Static helpers for byte streams: closing a ParcelFileDescriptor or any Closeable while
 * discarding IOException, draining an InputStream into a byte array, copying one stream to
 * another, and checking a byte array for the gzip header. The two-argument copyStream and both
 * readInputStreamFully overloads route through the four-argument copyStream with a 1024-byte
 * buffer. That method owns the read loop and, optionally, closing both streams. toByteArray runs
 * its own loop with a 4096-byte buffer, and no state is kept between calls.
 */
package com.google.android.gms.common.util;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

@Deprecated
@KeepForSdk
@ShowFirstParty
public final class IOUtils {
    private IOUtils() {
    }

    @KeepForSdk
    public static void closeQuietly(@javax.annotation.Nullable ParcelFileDescriptor parcelFileDescriptor) {
        // Null is ignored and a failing close is swallowed, so this can run in a finally block
        // without replacing an exception already in flight.
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
            }
        }
    }

    @KeepForSdk
    @Deprecated
    @NonNull
    public static byte[] toByteArray(@NonNull InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(byteArrayOutputStream);
        byte[] buffer = new byte[4096];
        // Reads until read returns -1 and never closes the input, so the caller still owns that
        // stream.
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            } else {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /**
     * Masking with 255 stops the 0x8b byte, which is negative as a Java byte, from sign-extending
     * into the upper bits; arrays shorter than two bytes return false.
     */
    @KeepForSdk
    public static boolean isGzipByteBuffer(@NonNull byte[] bytes) {
        // Gzip magic bytes 0x1f 0x8b, read as a little-endian short.
        return bytes.length > 1 && ((bytes[0] & 255) | ((bytes[1] & 255) << 8)) == GZIPInputStream.GZIP_MAGIC;
    }

    @KeepForSdk
    public static void closeQuietly(@javax.annotation.Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    @KeepForSdk
    @Deprecated
    public static long copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) throws IOException {
        // Leaves both streams open and returns the number of bytes copied.
        return copyStream(inputStream, outputStream, false, 1024);
    }

    @KeepForSdk
    @Deprecated
    @NonNull
    public static byte[] readInputStreamFully(@NonNull InputStream inputStream) throws IOException {
        // Passes true, so both streams are closed once copying ends or fails.
        return readInputStreamFully(inputStream, true);
    }

    @KeepForSdk
    @Deprecated
    public static long copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream, boolean closeStreams, int bufferSize) throws IOException {
        // The total grows by each positive read result, so the returned count equals the bytes
        // handed to write; bufferSize both sizes the buffer and caps each read.
        long total = 0;
        byte[] buffer = new byte[bufferSize];
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, bufferSize);
                if (read == -1) {
                    return total;
                }
                total += read;
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // Runs on normal return and on exceptions, so with closeStreams set both streams are
            // closed even when a read or write fails, and any close error is dropped.
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    @KeepForSdk
    @Deprecated
    @NonNull
    public static byte[] readInputStreamFully(@NonNull InputStream inputStream, boolean closeStreams) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
        // copied even when closeStreams is true.
        copyStream(inputStream, byteArrayOutputStream, closeStreams, 1024);
        return byteArrayOutputStream.toByteArray();
    }
}
