package com.renlalio.generalidphoto.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that keeps the aspect ratio set by {@link #setImageSize}: the width comes from the
 * parent, the height from the ratio, both limited by maxWidth/maxHeight when these are set.
 * Without a ratio it measures like a plain ImageView.
 */
public class RatioImageView extends ImageView {
    private int ratioWidth;
    private int ratioHeight;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the ratio (for example the photo's pixel size) and lays the view out again.
     */
    public void setImageSize(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float ratio = (float) ratioHeight / ratioWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = widthMode == MeasureSpec.UNSPECIFIED ? ratioWidth : MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && maxWidth < Integer.MAX_VALUE) {
            width = Math.min(width, maxWidth);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightLimit = heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && maxHeight < heightLimit) {
            heightLimit = maxHeight;
        }
        int height = Math.round(width * ratio);
        if (height > heightLimit) {
            // Too tall for the space: the height decides and the width follows the ratio.
            height = heightLimit;
            width = Math.round(height / ratio);
        }
        setMeasuredDimension(width, height);
    }
}
