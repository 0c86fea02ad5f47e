/*
 * Helpers for Robolectric tests. await alternates real sleeps with runs of the main looper until a
 * condition holds. The finders walk view trees depth first, parent before children, to reach
 * dialog buttons and shown texts.
 */
package me.drakeet.seashell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** Test helpers: wait for background work, and find the views of the latest dialog. */
public final class Robo {

    private Robo() {
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds
     * (background tasks run on real threads).
     */
    public static void await(BooleanSupplier condition) {
        // At most 1000 rounds of 10 ms, about ten seconds, before the final assertion fails; a
        // condition already true returns at once.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                // The real sleep gives background threads time; the looper step then runs
                // callbacks they posted, such as onPostExecute.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the button of the latest dialog that shows this text. */
    public static void clickDialogButton(String text) {
        Button button = find(latestDialog().getWindow().getDecorView(), Button.class, text);
        assertTrue("no button " + text, button != null);
        button.performClick();
        // Runs the main-thread work the click posted before the test goes on.
        idle();
    }

    /** The first view of the type under root, with this text when text is not null. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // Button extends TextView, so a text match works for buttons. The text must equal getText
        // exactly, and a view that is not a TextView never matches a non-null text.
        if (type.isInstance(root) && (text == null
                || (root instanceof TextView && text.equals(((TextView) root).getText().toString())))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view under root matches.
        return null;
    }

    /** All the texts shown under root, joined by newlines. */
    public static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            // Every TextView counts, buttons and edit fields included. Each text is followed by a
            // newline, so non-empty output ends with one.
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
