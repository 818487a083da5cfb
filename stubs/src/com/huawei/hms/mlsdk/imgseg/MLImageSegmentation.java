package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/**
 * Stand-in for HMS ML Kit's MLImageSegmentation: the result of a segmentation, of which the app
 * reads only the foreground.
 */
public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /**
     * @return an ARGB_8888 bitmap of the analysed picture's size holding the person, all other
     * pixels fully transparent
     */
    public Bitmap getForeground() {
        return foreground;
    }
}
