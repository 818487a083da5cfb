package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.ForegroundMask;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

/**
 * Stand-in for HMS ML Kit's MLImageSegmentationAnalyzer: cuts out the pixels that differ from
 * the picture's border colour (see {@link ForegroundMask}).
 */
public class MLImageSegmentationAnalyzer {
    /**
     * Obtained through
     * {@link com.huawei.hms.mlsdk.MLAnalyzerFactory#getImageSegmentationAnalyzer(MLImageSegmentationSetting)};
     * the stand-in cuts out the same way whatever the setting.
     */
    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    /**
     * Segments the frame on a background thread; a frame without a usable bitmap (null or
     * recycled) fails the task.
     */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return Task.callInBackground(
                () -> new MLImageSegmentation(ForegroundMask.of(frame).createForegroundBitmap()));
    }

    /**
     * Holds no resources, so this does nothing; the exception is declared as in the real kit.
     */
    public void stop() throws IOException {
    }
}
