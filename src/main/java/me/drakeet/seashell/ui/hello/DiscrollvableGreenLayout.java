/*
 * Animates a text view and this layout's background from the scroll progress the Discrollvable
 * callbacks deliver. onFinishInflate finds the text view, records its inflated Y translation and
 * loads a light green colour. onDiscrollve slides the text from that offset to zero across the
 * whole range, and in the second half crossfades text and background between black and green.
 * onResetDiscrollve puts back the recorded offset and the starting colours. Both callbacks use
 * textView, so onFinishInflate has to have run first.
 */
package me.drakeet.seashell.ui.hello;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flavienlaurent.discrollview.lib.Discrollvable;

import me.drakeet.seashell.R;

public class DiscrollvableGreenLayout extends LinearLayout implements
    Discrollvable {

    private TextView textView;
    private float textTranslationY;
    private int textColor;
    /**
     * Starts black; it is the colour restored on reset and the colour the text fades into as
     * progress nears 1.
     */
    private int backgroundColor = Color.BLACK;
    /**
     * One evaluator serves both crossfades; evaluate returns an Integer ARGB value blended channel
     * by channel.
     */
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();


    public DiscrollvableGreenLayout(Context context) {
        super(context);
    }

    public DiscrollvableGreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscrollvableGreenLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onResetDiscrollve() {
        textView.setTranslationY(textTranslationY);
        textView.setTextColor(textColor);
        setBackgroundColor(backgroundColor);
    }


    @Override
    public void onDiscrollve(float progress) {
        // The text moves linearly over the full range: with a start offset of 80, progress 0.25
        // gives 60 and progress 1 gives 0.
        textView.setTranslationY(textTranslationY * (1 - progress));
        // Below 0.5 only the text moves. From 0.5 on, the rest of the range is rescaled to 0..1,
        // so 0.75 becomes 0.5 and the colours are halfway swapped; at 1 they are swapped.
        if (progress >= 0.5f) {
            progress = (progress - 0.5f) / 0.5f;
            textView.setTextColor((Integer) colorEvaluator.evaluate(progress, textColor, backgroundColor));
            // This interpolation runs in the opposite direction to the text's, so the two colours
            // cross over and have traded places at 1.
            setBackgroundColor((Integer) colorEvaluator.evaluate(progress, backgroundColor, textColor));
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) findViewById(R.id.view_behaviour_third_text_view);
        // The animation distance comes from the inflated layout, so it is set in XML rather than
        // here.
        textTranslationY = textView.getTranslationY();
        textColor = getResources().getColor(android.R.color.holo_green_light);
    }
}
