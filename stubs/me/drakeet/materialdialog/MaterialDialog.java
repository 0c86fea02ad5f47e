/*
 * Stand-in for the maker's MaterialDialog library (not fetched): a title, a message or custom
 * view, and two buttons on a platform Dialog.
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

    public MaterialDialog setPositiveButton(int textId, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textId), listener);
    }

    public MaterialDialog setNegativeButton(int textId, View.OnClickListener listener) {
        return setNegativeButton(context.getString(textId), listener);
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    private MaterialDialog button(Button button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
