package com.huawei.hms.mlsdk.face;

/**
 * Stand-in for HMS ML Kit's MLFace: one detected face. The app only counts them, so it carries
 * no data.
 */
public class MLFace {
    MLFace() {
    }
}
