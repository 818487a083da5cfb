package com.huawei.hms.mlsdk.imgseg;

/**
 * Stand-in for HMS ML Kit's MLImageSegmentationSetting. The values are kept but do not change
 * what the stand-in analyzer computes.
 */
public class MLImageSegmentationSetting {
    private final boolean exact;
    private final int analyzerType;
    private final int scene;

    private MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
        this.exact = exact;
        this.analyzerType = analyzerType;
        this.scene = scene;
    }

    /**
     * Builds a setting; the setters chain.
     */
    public static class Factory {
        private boolean exact = true;
        private int analyzerType;
        private int scene;

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        /**
         * @param analyzerType 0 for body segmentation
         */
        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        /**
         * @param scene 0 for all results, 2 for the foreground only
         */
        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(exact, analyzerType, scene);
        }
    }
}
