package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the ML Kit stand-in, not of the real kit: splits a picture into foreground (the person)
 * and background. The border colour is the colour found most often among the edge pixels; a
 * pixel is foreground when one of its channels (alpha, red, green, blue) differs from the border
 * colour by more than {@link #TOLERANCE}.
 */
public final class ForegroundMask {
    /** Largest difference per channel (0-255) at which a pixel still counts as background. */
    public static final int TOLERANCE = 40;

    private final int width;
    private final int height;
    private final int[] pixels;
    private final boolean[] foreground;
    private final boolean anyForeground;

    private ForegroundMask(int width, int height, int[] pixels, boolean[] foreground, boolean anyForeground) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.foreground = foreground;
        this.anyForeground = anyForeground;
    }

    /**
     * Reads the pixels of the frame's bitmap.
     *
     * @throws IllegalArgumentException when the frame has no bitmap or it was recycled
     */
    public static ForegroundMask of(MLFrame frame) {
        Bitmap bitmap = frame == null ? null : frame.readBitmap();
        if (bitmap == null) {
            throw new IllegalArgumentException("No bitmap to analyse");
        }
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("The bitmap was recycled");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int border = borderColour(pixels, width, height);
        boolean[] foreground = new boolean[pixels.length];
        boolean any = false;
        for (int i = 0; i < pixels.length; i++) {
            if (differs(pixels[i], border)) {
                foreground[i] = true;
                any = true;
            }
        }
        return new ForegroundMask(width, height, pixels, foreground, any);
    }

    /**
     * @return whether some pixel is foreground, i.e. the picture is not one flat colour
     */
    public boolean hasForeground() {
        return anyForeground;
    }

    /**
     * @return a new ARGB_8888 bitmap of the same size holding the foreground pixels, every other
     * pixel fully transparent
     */
    public Bitmap createForegroundBitmap() {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            out[i] = foreground[i] ? pixels[i] : 0;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * The most frequent colour among the pixels of the outer rows and columns, scanned row by
     * row; on a tie the colour that reached that count first.
     */
    private static int borderColour(int[] pixels, int width, int height) {
        Map<Integer, Integer> counts = new HashMap<>();
        int[] best = {pixels[0], 0};
        for (int y = 0; y < height; y++) {
            if (y == 0 || y == height - 1) {
                for (int x = 0; x < width; x++) {
                    count(counts, pixels[y * width + x], best);
                }
            } else {
                count(counts, pixels[y * width], best);
                if (width > 1) {
                    count(counts, pixels[y * width + width - 1], best);
                }
            }
        }
        return best[0];
    }

    /**
     * Counts one more pixel of {@code colour} and updates {@code best} (colour, count) when it
     * now occurs more often.
     */
    private static void count(Map<Integer, Integer> counts, int colour, int[] best) {
        Integer previous = counts.get(colour);
        int count = previous == null ? 1 : previous + 1;
        counts.put(colour, count);
        if (count > best[1]) {
            best[0] = colour;
            best[1] = count;
        }
    }

    private static boolean differs(int colour, int border) {
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = (colour >>> shift) & 0xff;
            int b = (border >>> shift) & 0xff;
            if (Math.abs(a - b) > TOLERANCE) {
                return true;
            }
        }
        return false;
    }
}
