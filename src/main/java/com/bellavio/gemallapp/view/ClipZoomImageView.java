/*
 * An ImageView that lets the user pan and pinch-zoom a drawable behind a square crop window of
 * side mClipWidth centred in the view, then export that window's pixels. All positioning lives in
 * one Matrix, mScaleMatrix. onGlobalLayout sets the starting centre and scale once. onScale and
 * onTouch then post scale and translate changes. checkMatrixBounds pulls the image edges back to
 * the window after each change, and setImageMatrix pushes the result to the view. setClipWidth and
 * setHorizontalPadding must be called before the first layout that has a drawable, because the
 * initial scale is computed only then.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = ClipZoomImageView.class.getSimpleName();
    /**
     * Upper bound on getScale during pinch zoom; the lower bound is initScale.
     */
    private static float SCALE_MAX = 4.0f;
    /**
     * Minimum zoom, set once in onGlobalLayout; pinching out is clamped so the scale never drops
     * below it.
     */
    private float initScale = 1.0f;
    /**
     * Scratch array reused by getScale so no array is allocated on each scale event.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Cleared only after a drawable is present, so layout passes that happen before an image is
     * set are retried.
     */
    private boolean once = true;//只执行一次全局布局
    private String clipDir = Environment.getExternalStorageDirectory() + "/gwApp";
    private String clipImgName = "clip_img.jpg";
    private int mClipWidth;//裁剪宽度
    private int mClipVerticalPadding;//裁剪宽/高上下/左右范围
    private int mVerticalPadding;//水平剧中 内部view上下边距
    //缩放的手势类
    private ScaleGestureDetector mScaleGestureDetector = null;
    /**
     * The only pan and zoom state; post* calls change it in place, so each gesture builds on the
     * previous position.
     */
    private final Matrix mScaleMatrix = new Matrix();

    /**
     * Pixel margin used only in the first-layout scale calculation.
     */
    private int mHorizontalPadding = 20;


    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        // MATRIX scale type is required for setImageMatrix to control drawing.
        super.setScaleType(ScaleType.MATRIX);
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        // Platform slop distance that a single move event must cover before panning starts.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The view listens to its own touches, so onTouch sees every event before the base class.
        this.setOnTouchListener(this);
        this.setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    // 缩放的时候进行边界定、位置的控制
    private void checkMatrixBounds() {
        // On each axis where the mapped image is at least as large as the crop window, shifts it
        // so no gap shows between image edge and window edge. Example: view width 1080 and
        // mClipWidth 800 give paddingX 140; an image left edge at 200 gives deltaX -60, moving it
        // to 140. An axis where the image is smaller than the window is left alone.
        RectF rect = getMatrixRectF();
        float deltaX = 0, deltaY = 0;
        int width = getWidth(); //view宽高
        int height = getHeight();
        float paddingX = (width - mClipWidth) / 2.0f; //view左右留白范围
        float paddingY = (height - mClipWidth) / 2.0f;

        // The 0.01 tolerance keeps the clamp active when float rounding leaves a scaled width that
        // exactly fills the window a fraction below it.
        if (rect.width() + 0.01 > width - 2 * paddingX) {//图片宽度 大于 view可视宽度
            if (rect.left > paddingX)//左侧大于可视范围 归位
                deltaX = -rect.left + paddingX;
            if (rect.right < width - paddingX)
                deltaX = width - paddingX - rect.right;
        }
        if (rect.height() + 0.01 >= height - 2 * paddingY) {
            if (rect.top > paddingY)
                deltaY = -rect.top + paddingY;
            if (rect.bottom < height - paddingY)
                deltaY = height - paddingY - rect.bottom;
        }
        // Both corrections are applied in one translate; an axis that needs none contributes 0.
        mScaleMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Static helper that does not use view state. It paints an opaque disc centred in a canvas of
     * the source size with radius width/2, then draws the source with SRC_IN, so only pixels
     * inside the disc keep the source colour and the rest stay transparent. For a wide bitmap the
     * disc is cut off at the top and bottom.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawCircle(width / 2, height / 2, width / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);


        return output;
    }

    /**
     * 根据当前的缩放比例，返回新的Rect对象
     */
    private RectF getMatrixRectF() {
        // Maps the drawable's intrinsic bounds through mScaleMatrix to give the image's on-screen
        // rectangle in view coordinates. With no drawable, it returns an empty rect, so callers
        // see width and height 0.
        Matrix matrix = mScaleMatrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * 是否可以拖动
     */
    private boolean isCanDrag(float dx, float dy) {
        // Straight-line move distance against the slop; for example, dx 6 and dy 8 give 10, which
        // starts a drag when mTouchSlop is 10 or less.
        return Math.sqrt((dx * dx) + (dy * dy)) >= mTouchSlop;
    }

    /**
     * 返回当前剪切后的Bitmap对象
     */
    public Bitmap clip() {
        // Draws the whole view at its current matrix into a view-sized bitmap and cuts out the
        // centred square. For a 1080x1920 view with mClipWidth 800, paddingX is 140 and paddingY
        // is 560, giving an 800x800 result from (140,560). The view must be laid out, because
        // Bitmap.createBitmap throws for a zero size.
        int paddingX = 0;

        int width = getWidth(); //view宽高
        int height = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        paddingX = (width - mClipWidth) / 2;
        int paddingY = (height - (width - paddingX * 2)) / 2;

        //计算裁剪后的上下左右
        return Bitmap.createBitmap(bitmap, paddingX, paddingY, getWidth() - paddingX * 2, getHeight() - paddingY * 2);
    }

    /**
     * Only uniform postScale and translate are applied, so the X scale entry equals the current
     * zoom.
     */
    public final float getScale() {
        mScaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so layout callbacks stop once the view
        // leaves the window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass but only acts until the first pass that has a drawable. It
        // tests size cases in order, and a later matching case overrides an earlier one. baseScale
        // keeps the last match that is not the oversized-image case.
        if (once) {//加载时只执行一次，计算初始缩放比例
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }
            int width = getWidth();
            int height = getHeight();
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            float scale = 1;
            // 不含“图宽框大”情况的比例，作为初始最小比例的备选值
            float baseScale = 1;

            // 竖直剧中
            mVerticalPadding = (height - (width - mHorizontalPadding * 2)) / 2;
            // Half the leftover height around the square window; onTouch uses it to decide whether
            // vertical dragging is allowed.
            mClipVerticalPadding = (height - mClipWidth) / 2;

            // Narrow but tall image: fit the width to the padded view width. For example, 1080 -
            // 2*20 = 1040 over dw 520 gives scale 2.
            if (dw < mClipWidth && dh > height - mVerticalPadding * 2) {//图小框大
                scale = width * 1.0f - mHorizontalPadding * 2;
                scale /= dw;
                baseScale = scale;
            }
            // Short but wide image: fit the height to the padded vertical area.
            if (dh < height - mVerticalPadding * 2 && dw > mClipWidth) {//图宽框小
                scale = height * 1.0f - mVerticalPadding * 2;
                scale /= dh;
                baseScale = scale;
            }
            //竖直剧中剪切
            if (dw < mClipWidth && dh < mClipWidth) {//图小框小
                // Image smaller than the window in both dimensions. a and b are about
                // mClipWidth/dw and mClipWidth/dh, and the larger one is taken so both sides cover
                // the window. A 400x200 image with clip 800 gives a 2, b 4, scale 4.
                float a = (width * 1.0f - (width - mClipWidth) / 2 * 2);
                a /= dw;
                float b = (height * 1.0f - (height - mClipWidth) / 2 * 2);
                b /= dh;
                scale = Math.max(a, b);
                baseScale = scale;
            }

            // Image larger than the padded view: fit height, or width (padded when the image is
            // portrait), and take the larger ratio. This case leaves baseScale unchanged.
            if ((dw > width || dw > width - mHorizontalPadding * 2) && dh > height - mVerticalPadding * 2) {//图宽框大
                float a = (height - mVerticalPadding * 2) * 1.0f;
                a /= dh;
                float b;
                if (dw < dh) {//短边填充满
                    b = (width - mHorizontalPadding * 2) * 1.0f;
                } else {
                    b = width;
                }
                b /= dw;
                scale = Math.max(b, a);
            }

            //初始最小显示比例
            float paddingX = (width - mClipWidth) * 1.0f / 2;
            float paddingY = (height - (width - paddingX * 2)) / 2;
            // When the image exceeds the window in both dimensions, initScale is the larger fit
            // ratio, so zooming out stops once the short side just covers the window. Otherwise
            // baseScale is used, which stays 1 if no earlier case matched.
            if (dw > width - paddingX * 2 && dh > height - paddingY * 2) {
                float a = (width * 1.0f - paddingX * 2);
                a /= dw;
                float b = height * 1.0f - paddingY * 2;
                b /= dh;
                initScale = Math.max(a, b);
            } else {
                initScale = baseScale;
            }
            Log.e(TAG, "initScale : " + initScale + " , " + width + " , " + dw + " , height : " + height + " , " + dh + " , " + scale);


            // The image is centred in the view first, so scaling about the view centre afterwards
            // keeps it centred.
            mScaleMatrix.postTranslate((width - dw) / 2, (height - dh) / 2);
            mScaleMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
            setImageMatrix(mScaleMatrix);
            once = false;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Applies the pinch factor only when it moves the scale toward the allowed range, and
        // clamps it so the result stays within [initScale, SCALE_MAX].
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null)
            return true;

        /***
         * 缩放的范围控制
         */
        if ((scale < SCALE_MAX && scaleFactor > 1.0f) || (scale > initScale && scaleFactor < 1.0f)) {
            /***
             * 最大值最小值判断
             */
            if (scaleFactor * scale < initScale)
                scaleFactor = initScale / scale;
            // Example: scale 3.5 and factor 1.3 would give 4.55, so the factor becomes 4/3.5 ≈
            // 1.143 and the scale lands exactly on 4.
            if (scaleFactor * scale > SCALE_MAX)
                scaleFactor = SCALE_MAX / scale;

            /***
             * 设置缩放比例
             */
            mScaleMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Zooming around the finger focus can open a gap at the window edge, so bounds are
            // corrected before the matrix is applied.
            checkMatrixBounds();
            setImageMatrix(mScaleMatrix);
        }
        // Returning true tells the detector the factor was used, so the next factor is measured
        // from this event.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale events.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private int mTouchSlop;
    /**
     * Last pointer centroid and pointer count; a change in count means fingers were added or
     * lifted.
     */
    private float mLastX, mLastY;
    private boolean isCanDrag;
    private int lastPointerCount;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each event feeds the scale detector first, and the same event then drives panning by the
        // pointer centroid, so a two-finger pinch also pans.
        mScaleGestureDetector.onTouchEvent(event);
        float x = 0, y = 0;
        final int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;
        // When the finger count changes, the centroid jumps, so the anchor is reset and the drag
        // must pass the slop again instead of jumping the image.
        if (pointerCount != lastPointerCount) {
            isCanDrag = false;
            mLastX = x;
            mLastY = y;
        }
        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;

                if (!isCanDrag) {
                    isCanDrag = isCanDrag(dx, dy);
                }
                if (isCanDrag) {
                    RectF rectF = getMatrixRectF();
                    if (null != getDrawable()) {
                        // Horizontal movement is dropped when the image is no wider than the
                        // window; vertical movement is handled the same way against the window
                        // height.
                        if (rectF.width() <= mClipWidth) {
                            dx = 0;
                        }
                        if (rectF.height() <= getHeight() - mClipVerticalPadding * 2) {
                            dy = 0;
                        }
                        mScaleMatrix.postTranslate(dx, dy);
                        checkMatrixBounds();
                        setImageMatrix(mScaleMatrix);
                    }
                }
                // The anchor moves on every move event, even before dragging starts, so the slop
                // must be covered within a single event.
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to 0 makes the next gesture's first event register as a count change
                // and re-anchor, since ACTION_DOWN has no case here.
                lastPointerCount = 0;
                break;
        }
        // All touches are consumed.
        return true;
    }

    /**
     * Side length in pixels of the square window, read by the first layout, bounds checks,
     * dragging and clip.
     */
    public void setClipWidth(int clipWidth) {
        mClipWidth = clipWidth;
    }

    /**
     * Read only during the first layout that has a drawable.
     */
    public void setHorizontalPadding(int padding) {
        mHorizontalPadding = padding;
    }
}
