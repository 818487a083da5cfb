package com.huawei.hms.mlsdk.face;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.ForegroundMask;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for HMS ML Kit's MLFaceAnalyzer: reports one face when the picture has a foreground
 * (see {@link ForegroundMask}), that is when it is not one flat colour, and no face otherwise.
 */
public class MLFaceAnalyzer {

    /**
     * Obtained through {@link com.huawei.hms.mlsdk.MLAnalyzerFactory#getFaceAnalyzer()}.
     */
    public MLFaceAnalyzer() {
    }

    /**
     * Analyses the frame on a background thread; a frame without a usable bitmap (null or
     * recycled) fails the task.
     */
    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        return Task.callInBackground(() -> {
            if (!ForegroundMask.of(frame).hasForeground()) {
                return Collections.<MLFace>emptyList();
            }
            List<MLFace> faces = new ArrayList<>();
            faces.add(new MLFace());
            return faces;
        });
    }
}
