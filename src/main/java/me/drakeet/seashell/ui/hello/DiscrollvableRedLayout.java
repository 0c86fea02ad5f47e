/*
 * Splits scroll progress into two phases. Up to 0.65, a title view rises by up to two thirds of
 * its height. Beyond 0.65 the title holds that position while a second view grows in alpha and
 * scale from 0 to 1. onFinishInflate finds both views and must run before onDiscrollve.
 */
package me.drakeet.seashell.ui.hello;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.flavienlaurent.discrollview.lib.Discrollvable;

import me.drakeet.seashell.R;

public class DiscrollvableRedLayout extends FrameLayout implements
    Discrollvable {

    private View movingView;
    private View revealView;
    private float initialTranslationY;


    public DiscrollvableRedLayout(Context context) {
        super(context);
    }

    public DiscrollvableRedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscrollvableRedLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onResetDiscrollve() {
    }


    @Override
    public void onDiscrollve(float progress) {
        if (progress <= 0.65f) {
            // Rescales 0..0.65 to 0..1. Example: 0.325 becomes 0.5, which lifts the view by half
            // of h/1.5, one third of its height.
            progress = progress / 0.65f;
            movingView.setTranslationY(-1.0f * (movingView.getHeight() / 1.5f) * progress);
        } else {
            // Rescales 0.65..1 to 0..1, and min caps it at 1. Example: 0.825 becomes 0.5, so the
            // reveal view is at half alpha and half size.
            progress = Math.min((progress - 0.65f) / 0.35f, 1.0f);

            // Pinned at the full offset so the first phase's end position holds even when progress
            // skips past 0.65 between calls.
            movingView.setTranslationY(-1.0f * (movingView.getHeight() / 1.5f));

            revealView.setAlpha(1.0f * progress);
            revealView.setScaleX(1.0f * progress);
            revealView.setScaleY(1.0f * progress);
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        movingView = findViewById(R.id.layout_behaviour_fisrt_title_text_view);
        initialTranslationY = movingView.getTranslationY();

        revealView = findViewById(R.id.layout_behaviour_first_secret_text_view);
    }
}
