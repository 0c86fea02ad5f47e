/*
 * Draws a rectangle outline around a target child that is traced out as progress grows, while the
 * child fades in and rises. onDiscrollve stores progress, sets the child's alpha and Y
 * translation, and calls invalidate. onDraw then rebuilds the path from the child's current bounds
 * and translation and dashes it so that only progress × length of the outline shows. The progress
 * field is the state shared between the callbacks and drawing. Every constructor calls initPaint,
 * so paint, path and pathMeasure exist before the first draw.
 */
package me.drakeet.seashell.ui.hello;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flavienlaurent.discrollview.lib.Discrollvable;

import me.drakeet.seashell.R;

public class DiscrollvablePathLayout extends LinearLayout implements
       Discrollvable {

    /**
     * A 5-pixel anti-aliased stroke, white at alpha 180 of 255.
     */
    private Paint paint;

    private Path path;
    private PathMeasure pathMeasure;

    /**
     * Last progress passed to onDiscrollve, or 0 after a reset; onDraw reads it to decide how much
     * outline to show.
     */
    private float progress;
    private View targetView;


    public DiscrollvablePathLayout(Context context) {
        super(context);
        initPaint();
    }

    public DiscrollvablePathLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DiscrollvablePathLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }


    private void initPaint() {
        pathMeasure = new PathMeasure();
        path = new Path();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);
        paint.setColor(Color.argb(180, 255, 255, 255));
    }


    /**
     * Traces the child's edges clockwise from the top-left corner, shifted by its current Y
     * translation so the outline follows it as it rises; X translation is not applied.
     */
    private void updatePath() {
        path.reset();
        float translateY = targetView.getTranslationY();
        path.moveTo(targetView.getLeft(), targetView.getTop() + translateY);
        path.lineTo(targetView.getLeft() + targetView.getWidth(), targetView.getTop() + translateY);
        path.lineTo(targetView.getLeft() + targetView.getWidth(),
            targetView.getTop() + targetView.getHeight() + translateY);
        path.lineTo(targetView.getLeft(), targetView.getTop() + targetView.getHeight() + translateY);

        path.close();

        // path.close() has already closed the contour, so the measured length covers all four
        // sides.
        pathMeasure.setPath(path, false);
    }


    @Override
    public void onResetDiscrollve() {
        progress = 0;
        targetView.setAlpha(0f);
        // Half the child's height downward, which is what onDiscrollve produces at progress 0.
        targetView.setTranslationY(targetView.getHeight() / 2);
        invalidate();
    }


    @Override
    public void onDiscrollve(float progress) {
        this.progress = progress;
        targetView.setAlpha(progress);
        // Maps progress 0..1 to a Y offset from +h/2 to -h/2, crossing 0 at 0.5. With h = 100,
        // progress 0 gives 50, 0.75 gives -25 and 1 gives -50.
        targetView.setTranslationY(-(targetView.getHeight() / 2) * ((progress - 0.5f) / 0.5f));

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rebuilt on every draw because the child's translation changes between frames.
        updatePath();

        // In the layout editor no dash is set, so the full outline is drawn.
        if (!isInEditMode()) {
            float length = pathMeasure.getLength();
            // The dash pattern is one segment on and one off, each as long as the path, and the
            // phase shifts where it starts. With length 400 and progress 0.25 the phase is 300, so
            // the first 100 units are drawn and the rest fall in the gap.
            DashPathEffect effect = new DashPathEffect(new float[]{length, length},
                length * (1.0f - progress));
            paint.setPathEffect(effect);
        }

        canvas.drawPath(path, paint);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        targetView = findViewById(R.id.view_behaviour_second_destination);
    }
}
