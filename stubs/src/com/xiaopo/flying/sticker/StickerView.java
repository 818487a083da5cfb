package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Replacement for the StickerView library's StickerView: a FrameLayout whose children (such as
 * the photo) are drawn first, with the stickers drawn over them. Touching a sticker selects it and
 * shows a border and the icons at its corners; dragging moves it, a tap reports a click, two quick
 * taps a double tap. A touch that starts on an icon is handed to the icon's event (delete, zoom).
 */
public class StickerView extends FrameLayout {
    private static final float ICON_RADIUS_DP = 14f;
    /** A sticker is not zoomed below this many pixels on its shorter mapped side. */
    private static final float MIN_STICKER_SIZE_PX = 8f;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();

    private OnStickerOperationListener onStickerOperationListener;
    /** The selected sticker: the one touched last, or the one added last. */
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private boolean dragging;
    private boolean moved;
    private float downX;
    private float downY;
    private long lastTapTime;
    private Sticker lastTapSticker;
    /** True while {@link #save} renders, so the border and icons stay out of the picture. */
    private boolean hideHandles;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = ICON_RADIUS_DP * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, density));
        borderPaint.setColor(Color.WHITE);
        iconPaint.setColor(0x99000000);
    }

    /** The callbacks for what happens to the stickers; every method gets the sticker concerned. */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /** Replaces the icons shown at the corners of the selected sticker. */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        if (icons != null) {
            this.icons.addAll(icons);
        }
        invalidate();
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 1);
    }

    /**
     * Adds a sticker on top of the others and selects it. It is centred and scaled to fit the
     * view; the app only passes position 1 (centre), and any other value is placed the same way.
     * Before the view has a size the sticker sits at 0,0 and is placed once the size is known.
     */
    public void addSticker(Sticker sticker, int position) {
        if (sticker == null) {
            return;
        }
        placeSticker(sticker);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        currentIcon = null;
        dragging = false;
        lastTapSticker = null;
        invalidate();
    }

    /**
     * Puts {@code sticker} in the place of the selected sticker, keeping its centre, scale and
     * position in the stack, and selects it.
     *
     * @return false when no sticker is selected
     */
    public boolean replace(Sticker sticker) {
        if (sticker == null || handlingSticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            int index = stickers.indexOf(handlingSticker);
            sticker.matrix.set(handlingSticker.matrix);
            sticker.matrix.preTranslate((handlingSticker.getWidth() - sticker.getWidth()) / 2f,
                    (handlingSticker.getHeight() - sticker.getHeight()) / 2f);
            sticker.pendingPlacement = handlingSticker.pendingPlacement;
            if (index >= 0) {
                stickers.set(index, sticker);
            } else {
                stickers.add(sticker);
            }
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /**
     * Renders the view (its children and stickers, without the selection border and icons) and
     * writes the given region to {@code file}: JPEG for .jpg/.jpeg, PNG otherwise. The region is
     * taken in the coordinates of the parent of the view it describes, as the app computes it
     * from the photo layout's left, top, width and height: that view is looked up among this view,
     * its descendants and its ancestors. When none matches, that view is taken to be a sibling,
     * so the region is in this view's parent's coordinates. Parent folders are created.
     *
     * @throws IOException when the view has no size, the region is empty or the file can't be
     *                     written
     */
    public void save(File file, int left, int top, int width, int height) throws IOException {
        View source = this;
        Rect region = new Rect(left, top, left + width, top + height);
        View match = findMatchingView(this, left, top, width, height);
        if (match == this) {
            region.set(0, 0, getWidth(), getHeight());
        } else if (match != null) {
            // The region is in the coordinates of the match's parent, somewhere inside this view.
            View frame = (View) match.getParent();
            while (frame != this) {
                region.offset(frame.getLeft() - frame.getScrollX(), frame.getTop() - frame.getScrollY());
                frame = (View) frame.getParent();
            }
        } else {
            View ancestor = findMatchingAncestor(left, top, width, height);
            if (ancestor != null) {
                // The photo area wraps this view: render that area, which draws this view too.
                source = ancestor;
                region.set(0, 0, ancestor.getWidth(), ancestor.getHeight());
            } else {
                region.offset(-getLeft(), -getTop());
            }
        }
        if (source.getWidth() <= 0 || source.getHeight() <= 0) {
            throw new IOException("The sticker view has no size yet");
        }
        if (!region.intersect(0, 0, source.getWidth(), source.getHeight()) || region.isEmpty()) {
            throw new IOException("The region to save lies outside the sticker view");
        }
        boolean jpeg = isJpeg(file);
        Bitmap full = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(full);
        if (jpeg) {
            // JPEG has no alpha: show transparent parts as white rather than black.
            canvas.drawColor(Color.WHITE);
        }
        hideHandles = true;
        try {
            source.draw(canvas);
        } finally {
            hideHandles = false;
        }
        Bitmap cropped = Bitmap.createBitmap(full, region.left, region.top, region.width(), region.height());
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.CompressFormat format = jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
                if (!cropped.compress(format, 100, out)) {
                    throw new IOException("Cannot encode the picture for " + file);
                }
            }
        } finally {
            if (cropped != full) {
                cropped.recycle();
            }
            full.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : stickers) {
            if (sticker.pendingPlacement) {
                placeSticker(sticker);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !hideHandles) {
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                float[] p = icon.getPosition(c);
                icon.draw(canvas, p[0], p[1], iconRadius, iconPaint);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Touches on a sticker or an icon are ours, not the children's.
            return findIconAt(ev.getX(), ev.getY()) != null || findStickerAt(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionMove(this, event);
                    }
                } else if (dragging && handlingSticker != null) {
                    if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                        moved = true;
                    }
                    if (moved) {
                        handlingSticker.matrix.set(downMatrix);
                        handlingSticker.matrix.postTranslate(x - downX, y - downY);
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                currentIcon = null;
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        dragging = false;
        currentIcon = findIconAt(downX, downY);
        if (currentIcon != null) {
            downMatrix.set(handlingSticker.matrix);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionDown(this, event);
            }
            return true;
        }
        Sticker touched = findStickerAt(downX, downY);
        if (touched == null) {
            if (handlingSticker != null) {
                handlingSticker = null;
                invalidate();
            }
            return false;
        }
        handlingSticker = touched;
        downMatrix.set(touched.matrix);
        dragging = true;
        if (getParent() != null) {
            // Keep a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(touched);
        }
        invalidate();
        return true;
    }

    private void onUp(MotionEvent event) {
        if (currentIcon != null) {
            BitmapStickerIcon icon = currentIcon;
            currentIcon = null;
            if (icon.getIconEvent() != null) {
                icon.getIconEvent().onActionUp(this, event);
            }
            return;
        }
        if (!dragging || handlingSticker == null) {
            return;
        }
        dragging = false;
        Sticker sticker = handlingSticker;
        if (moved) {
            lastTapSticker = null;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(sticker);
            }
            return;
        }
        boolean doubleTap = sticker == lastTapSticker
                && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
        if (doubleTap) {
            lastTapSticker = null;
        } else {
            lastTapSticker = sticker;
            lastTapTime = event.getEventTime();
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerClicked(sticker);
            if (doubleTap) {
                onStickerOperationListener.onStickerDoubleTapped(sticker);
            }
        }
    }

    /** Removes the selected sticker (the delete icon's action). */
    void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        stickers.remove(sticker);
        handlingSticker = null;
        if (lastTapSticker == sticker) {
            lastTapSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
    }

    /**
     * Scales the selected sticker about its centre by how much farther from (or closer to) the
     * centre the touch is now than where it went down (the zoom icon's action).
     */
    void zoomCurrentSticker(float x, float y) {
        if (handlingSticker == null) {
            return;
        }
        float[] center = handlingSticker.getMappedCenter(downMatrix);
        double start = Math.hypot(downX - center[0], downY - center[1]);
        if (start <= 0) {
            return;
        }
        float scale = (float) (Math.hypot(x - center[0], y - center[1]) / start);
        Matrix zoomed = new Matrix(downMatrix);
        zoomed.postScale(scale, scale, center[0], center[1]);
        float[] size = {handlingSticker.getWidth(), handlingSticker.getHeight()};
        zoomed.mapVectors(size);
        if (Math.min(Math.abs(size[0]), Math.abs(size[1])) < MIN_STICKER_SIZE_PX) {
            return;
        }
        handlingSticker.matrix.set(zoomed);
        invalidate();
    }

    /** Reports the end of a zoom of the selected sticker. */
    void notifyZoomFinished() {
        if (handlingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handlingSticker);
        }
    }

    /** Centres the sticker and scales it to fit the view, or marks it for later without a size. */
    private void placeSticker(Sticker sticker) {
        sticker.matrix.reset();
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            sticker.pendingPlacement = true;
            return;
        }
        sticker.pendingPlacement = false;
        float stickerWidth = sticker.getWidth();
        float stickerHeight = sticker.getHeight();
        float scale = Math.min(width / stickerWidth, height / stickerHeight);
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((width - stickerWidth * scale) / 2f, (height - stickerHeight * scale) / 2f);
    }

    private BitmapStickerIcon findIconAt(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (int i = icons.size() - 1; i >= 0; i--) {
            float[] p = icons.get(i).getPosition(corners);
            if (Math.hypot(x - p[0], y - p[1]) <= iconRadius * 1.2f) {
                return icons.get(i);
            }
        }
        return null;
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Depth-first search of {@code view} and its descendants for one with the given bounds. */
    private static View findMatchingView(View view, int left, int top, int width, int height) {
        if (hasBounds(view, left, top, width, height)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View match = findMatchingView(group.getChildAt(i), left, top, width, height);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    private View findMatchingAncestor(int left, int top, int width, int height) {
        ViewParent parent = getParent();
        while (parent instanceof View) {
            View view = (View) parent;
            if (hasBounds(view, left, top, width, height)) {
                return view;
            }
            parent = view.getParent();
        }
        return null;
    }

    private static boolean hasBounds(View view, int left, int top, int width, int height) {
        return view.getLeft() == left && view.getTop() == top
                && view.getWidth() == width && view.getHeight() == height;
    }

    private static boolean isJpeg(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg");
    }
}
