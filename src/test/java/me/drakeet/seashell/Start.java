/*
 * Drives the app's start screens in order and prints what each one shows. The loop builds each
 * activity in turn and waits until it is finishing, has started another screen, or is not the
 * splash screen. It then advances the main looper, prints the screen's texts and clicks its start
 * button if it has one. The next activity is built from the intent that the screen started, and
 * the walk ends when a screen starts nothing.
 */
package me.drakeet.seashell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import me.drakeet.seashell.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as a person sees it: SplashActivity launched on a new install (the intro, then its
 * start button), then again as a returning user, the main looper run past the splash delay; each
 * screen reached is printed with the texts it shows. Run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println("-- first start");
        // Both runs share one test method, so whatever the first run stored is still there for the
        // second.
        run();
        System.out.println("-- returning user");
        run();
    }

    private static void run() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            // This is a final copy for the lambda, because the activity variable is reassigned at
            // the end of each pass.
            final Activity shown = activity;
            Robo.await(() -> shown.isFinishing() || shadowOf(shown).peekNextStartedActivity() != null
                    || shown.getClass() != SplashActivity.class);
            // Advancing the clock by one second lets the screen's delayed posts run before its
            // texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            System.out.println("== " + activity.getClass().getSimpleName());
            // Every line gets a three-space indent first, and then the lines that hold only
            // whitespace are dropped. For example, "A\n\nB\n" becomes "   A\n   \n   B\n", and
            // then "   A\n   B\n".
            System.out.print(Robo.texts(activity.getWindow().getDecorView()).replaceAll("(?m)^", "   ").replaceAll("(?m)^\\s+\\n", ""));
            View start = activity.findViewById(R.id.btn_start);
            if (start != null) {
                start.performClick();
            }
            // This call also removes the intent from the queue. When it returns null the loop
            // ends.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            // The intent's component names the class directly; the cast is unchecked because
            // Class.forName returns an untyped Class.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
