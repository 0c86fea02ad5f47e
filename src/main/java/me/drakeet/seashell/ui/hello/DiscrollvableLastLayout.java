/*
 * Fades in three child views and slides each one from its inflated translation back to its layout
 * position as progress goes from 0 to 1. onFinishInflate looks up the views and records their X
 * and Y translations. onDiscrollve scales those offsets by (1 - progress) and uses progress as
 * alpha. onResetDiscrollve returns all three to the recorded offsets, fully transparent. The
 * recorded offsets are the only state the callbacks share, so onFinishInflate must run before
 * either of them.
 */
package me.drakeet.seashell.ui.hello;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.flavienlaurent.discrollview.lib.Discrollvable;

import me.drakeet.seashell.R;

public class DiscrollvableLastLayout extends RelativeLayout implements Discrollvable {

    private View firstView;
    private View secondView;
    private View thirdView;

    /**
     * Start offsets taken from XML: at progress 0 each view sits at these offsets, and at progress
     * 1 it sits at zero translation.
     */
    private float firstStartX;
    private float secondStartX;
    private float thirdStartX;

    private float firstStartY;
    private float secondStartY;
    private float thirdStartY;


    public DiscrollvableLastLayout(Context context) {
        super(context);
    }

    public DiscrollvableLastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscrollvableLastLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onResetDiscrollve() {
        // Alpha 0 and the full start offsets match what onDiscrollve gives at progress 0, so a
        // reset followed by scrolling does not jump.
        firstView.setAlpha(0f);
        firstView.setTranslationX(firstStartX);
        firstView.setTranslationY(firstStartY);

        secondView.setAlpha(0f);
        secondView.setTranslationX(secondStartX);
        secondView.setTranslationY(secondStartY);

        thirdView.setAlpha(0f);
        thirdView.setTranslationX(thirdStartX);
        thirdView.setTranslationY(thirdStartY);
    }


    @Override
    public void onDiscrollve(float progress) {
        // Example: a start X of 200 at progress 0.25 gives 200 × 0.75 = 150, and the alpha set
        // below is 0.25.
        firstView.setTranslationX(firstStartX * (1 - progress));
        firstView.setTranslationY(firstStartY * (1 - progress));
        firstView.setAlpha(progress);

        secondView.setTranslationX(secondStartX * (1 - progress));
        secondView.setTranslationY(secondStartY * (1 - progress));
        secondView.setAlpha(progress);

        thirdView.setTranslationX(thirdStartX * (1 - progress));
        thirdView.setTranslationY(thirdStartY * (1 - progress));
        thirdView.setAlpha(progress);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        firstView = findViewById(R.id.view_behaviour_second_first);
        secondView = findViewById(R.id.view_behaviour_second_second);
        thirdView = findViewById(R.id.view_behaviour_second_third);

        // Read after inflation, so any translation set in the layout XML becomes the distance each
        // view travels.
        firstStartX = firstView.getTranslationX();
        secondStartX = secondView.getTranslationX();
        thirdStartX = thirdView.getTranslationX();

        firstStartY = firstView.getTranslationY();
        secondStartY = secondView.getTranslationY();
        thirdStartY = thirdView.getTranslationY();
    }
}
