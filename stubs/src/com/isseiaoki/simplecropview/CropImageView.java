package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Replacement for SimpleCropView's CropImageView: an ImageView (Glide loads the picture into it)
 * with a crop frame of a fixed ratio. The frame is centred on the picture and is the largest one
 * of that ratio that fits, times the initial frame scale. {@link #crop(Uri)} cuts that frame out
 * of the full-resolution picture, {@link #save(Bitmap)} writes a bitmap to a Uri; both work when
 * their Single is subscribed. The frame can't be moved by touch.
 */
public class CropImageView extends ImageView {
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The frame ratio; 0 on either side means the frame follows the picture's own ratio. */
    private volatile int ratioX;
    private volatile int ratioY;
    private volatile float initialFrameScale = 1f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(Math.max(1f, 2f * context.getResources().getDisplayMetrics().density));
    }

    /** Sets the frame's width to height ratio, for example 295 by 413. */
    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        invalidate();
    }

    /** Sets the frame's size as a share (0 to 1) of the largest frame that fits the picture. */
    public void setInitialFrameScale(float initialFrameScale) {
        this.initialFrameScale = initialFrameScale > 0f && initialFrameScale <= 1f ? initialFrameScale : 1f;
        invalidate();
    }

    /**
     * Starts a crop of the picture at {@code source} (file:// or content://); a null source crops
     * the picture currently shown.
     */
    public CropRequest crop(Uri source) {
        return new CropRequest(this, source);
    }

    /** Starts writing {@code bitmap} to a Uri given to the request. */
    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(this, bitmap);
    }

    /** The crop frame inside a picture of the given size, in that picture's coordinates. */
    RectF computeFrame(float imageWidth, float imageHeight) {
        float frameWidth = imageWidth;
        float frameHeight = imageHeight;
        int x = ratioX;
        int y = ratioY;
        if (x > 0 && y > 0) {
            float ratio = x / (float) y;
            if (imageWidth / imageHeight > ratio) {
                frameWidth = imageHeight * ratio;
            } else {
                frameHeight = imageWidth / ratio;
            }
        }
        frameWidth *= initialFrameScale;
        frameHeight *= initialFrameScale;
        float left = (imageWidth - frameWidth) / 2f;
        float top = (imageHeight - frameHeight) / 2f;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF frame = computeFrame(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        // Dim everything outside the frame, then outline it.
        canvas.drawRect(0, 0, width, frame.top, overlayPaint);
        canvas.drawRect(0, frame.bottom, width, height, overlayPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, overlayPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, overlayPaint);
        float inset = framePaint.getStrokeWidth() / 2f;
        frame.inset(inset, inset);
        canvas.drawRect(frame, framePaint);
    }
}
