/*
 * Computes the 32-bit x86 variant of MurmurHash3 over a slice of a byte array with a caller-chosen
 * seed. Bytes are read little-endian in 4-byte blocks, the 1 to 3 leftover bytes are mixed next,
 * and a final avalanche step spreads the bits.
 */
package com.google.android.gms.common.util;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class MurmurHash3 {
    private MurmurHash3() {
    }

    @KeepForSdk
    public static int murmurhash3_x86_32(@NonNull byte[] data, int offset, int length, int seed) {
        // length & -4 rounds down to whole blocks; offset 2 and length 7 give roundedEnd 6, so one
        // block covers indices 2 to 5 and tail bytes 6 to 8 remain.
        int roundedEnd = (length & -4) + offset;
        for (int i = offset; i < roundedEnd; i += 4) {
            // The top byte needs no mask because its sign-extended bits are shifted out by << 24.
            int block = ((data[i] & 255) | ((data[i + 1] & 255) << 8) | ((data[i + 2] & 255) << 16) | (data[i + 3] << 24)) * -862048943;
            int mixed = seed ^ ((block << 15) | (block >>> 17)) * 461845907;
            seed = ((mixed >>> 19) | (mixed << 13)) * 5 - 430675100;
        }
        // Remaining 1 to 3 bytes after the last full 4-byte block.
        int tail = 0;
        switch (length & 3) {
            case 3:
                tail = (data[roundedEnd + 2] & 255) << 16;
                // falls through
            case 2:
                tail |= (data[roundedEnd + 1] & 255) << 8;
                // falls through
            case 1:
                tail = ((data[roundedEnd] & 255) | tail) * -862048943;
                seed ^= ((tail >>> 17) | (tail << 15)) * 461845907;
                break;
            default:
                break;
        }
        // Mixing in length makes slices that differ only by trailing zero bytes hash differently,
        // since zero tail bytes leave seed unchanged.
        int hash = seed ^ length;
        hash = (hash ^ (hash >>> 16)) * -2048144789;
        hash = (hash ^ (hash >>> 13)) * -1028477387;
        return hash ^ (hash >>> 16);
    }
}
