/*
 * Stand-in for the maker's MaterialDialog library (not fetched): a title, a message or custom
 * view, and two buttons on a platform Dialog. The one-letter forms are the obfuscated names the
 * code calls: a(String)/a(int) title, b(String) message, a(text, listener) positive button,
 * b(text, listener) negative button, a(View)/b(View) content view, a(boolean) cancel on touch
 * outside, a() show, b() dismiss.
 */
package me.drakeet.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog {

    private final Context context;
    private final Dialog dialog;
    private final TextView titleView;
    private final FrameLayout contentView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    public MaterialDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setVisibility(View.GONE);
        contentView = new FrameLayout(context);
        messageView = new TextView(context);
        contentView.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public MaterialDialog setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public MaterialDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public MaterialDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        return button(positiveButton, text, listener);
    }

    public MaterialDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        return button(negativeButton, text, listener);
    }

    public MaterialDialog setContentView(View view) {
        contentView.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        contentView.addView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public MaterialDialog a(String title) {
        return setTitle(title);
    }

    public MaterialDialog b(String message) {
        return setMessage(message);
    }

    public MaterialDialog a(String text, View.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public MaterialDialog a(int textId, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textId), listener);
    }

    public MaterialDialog b(String text, View.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public MaterialDialog b(int textId, View.OnClickListener listener) {
        return setNegativeButton(context.getString(textId), listener);
    }

    public MaterialDialog a(View view) {
        return setContentView(view);
    }

    public MaterialDialog b(View view) {
        return setContentView(view);
    }

    public MaterialDialog a(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void a() {
        show();
    }

    public void b() {
        dismiss();
    }

    private MaterialDialog button(Button button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
