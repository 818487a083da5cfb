package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Replacement for StickerView's TextSticker: a drawable background with text laid out centred in
 * it. The text is drawn at the maximum text size until {@link #resizeText()} shrinks it to fit
 * the background. Every setter returns the sticker so calls can be chained.
 */
public class TextSticker extends Sticker {
    /** Size of a sticker whose background has no intrinsic size (or no background), in dp. */
    private static final float DEFAULT_WIDTH_DP = 200f;
    private static final float DEFAULT_HEIGHT_DP = 80f;
    /** Space kept between the background's edge and the text, in dp. */
    private static final float PADDING_DP = 6f;
    private static final float DEFAULT_MAX_TEXT_SIZE_SP = 28f;
    private static final float MIN_TEXT_SIZE_SP = 6f;

    private final DisplayMetrics metrics;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSizePx;
    /** Rebuilt lazily whenever the text, its size, the alignment or the background changes. */
    private StaticLayout textLayout;

    public TextSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        maxTextSizePx = spToPx(DEFAULT_MAX_TEXT_SIZE_SP);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(maxTextSizePx);
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        textLayout = null;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        textLayout = null;
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_CENTER : alignment;
        textLayout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    /**
     * Sets the largest text size, in sp, and draws the text at that size until the next
     * {@link #resizeText()}.
     */
    public TextSticker setMaxTextSize(float size) {
        maxTextSizePx = spToPx(size);
        textPaint.setTextSize(maxTextSizePx);
        textLayout = null;
        return this;
    }

    /**
     * Starts from the maximum text size and shrinks the text until its laid-out lines fit inside
     * the background (down to a small minimum size).
     */
    public TextSticker resizeText() {
        int availableWidth = getTextWidth();
        int availableHeight = getTextHeight();
        float minSize = spToPx(MIN_TEXT_SIZE_SP);
        float size = maxTextSizePx;
        float step = Math.max(1f, spToPx(1f));
        textPaint.setTextSize(size);
        StaticLayout layout = buildLayout(availableWidth);
        while (size > minSize && !fits(layout, availableWidth, availableHeight)) {
            size = Math.max(minSize, size - step);
            textPaint.setTextSize(size);
            layout = buildLayout(availableWidth);
        }
        textLayout = layout;
        return this;
    }

    @Override
    int getWidth() {
        int width = drawable == null ? -1 : drawable.getIntrinsicWidth();
        return width > 0 ? width : Math.round(dpToPx(DEFAULT_WIDTH_DP));
    }

    @Override
    int getHeight() {
        int height = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return height > 0 ? height : Math.round(dpToPx(DEFAULT_HEIGHT_DP));
    }

    @Override
    void drawContent(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (textLayout == null) {
            textLayout = buildLayout(getTextWidth());
        }
        int padding = getPadding();
        canvas.save();
        canvas.translate(padding, padding + (getTextHeight() - textLayout.getHeight()) / 2f);
        textLayout.draw(canvas);
        canvas.restore();
    }

    private boolean fits(StaticLayout layout, int width, int height) {
        if (layout.getHeight() > height) {
            return false;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    private StaticLayout buildLayout(int width) {
        return new StaticLayout(text, textPaint, Math.max(1, width), alignment, 1f, 0f, false);
    }

    private int getPadding() {
        return Math.round(Math.min(dpToPx(PADDING_DP), Math.min(getWidth(), getHeight()) / 4f));
    }

    private int getTextWidth() {
        return Math.max(1, getWidth() - 2 * getPadding());
    }

    private int getTextHeight() {
        return Math.max(1, getHeight() - 2 * getPadding());
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
