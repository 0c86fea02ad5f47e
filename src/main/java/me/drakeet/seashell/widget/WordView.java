/*
 * Turns each English word in a text into its own clickable span that reports the word to a
 * listener.
 */
package me.drakeet.seashell.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.seashell.api.OnTextClickListener;

/**
 * A text whose English words can be tapped; a tapped word goes to the listener.
 */
public class WordView extends TextView {

    /**
     * Letters joined by inner apostrophes or hyphens: "don't" and "well-known" are one word each,
     * "3D" yields "D", and Chinese text yields nothing.
     */
    private static final Pattern WORD = Pattern.compile("[A-Za-z]+(['-][A-Za-z]+)*");

    public WordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindText(String text, final OnTextClickListener listener) {
        if (text == null) {
            // Null clears the text and leaves the movement method as it was.
            setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            // Each span captures its own matched word, so a tap reports that exact word.
            final String word = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onTextClick(word);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        // LinkMovementMethod passes taps on to the ClickableSpans; without it they get none.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
