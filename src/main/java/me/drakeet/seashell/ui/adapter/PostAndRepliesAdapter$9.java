package me.drakeet.seashell.ui.adapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rengwuxian.materialedittext.MaterialEditText;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.widget.WordView;

class PostAndRepliesAdapter$9 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final WordView view;
    final MaterialEditText text;
    final MaterialDialog dialog;

    PostAndRepliesAdapter$9(PostAndRepliesAdapter adapter, WordView view, MaterialEditText text, MaterialDialog dialog) {
        this.adapter = adapter;
        this.view = view;
        this.text = text;
        this.dialog = dialog;
    }

    /**
     * Cancelling hides the soft keyboard opened for the edit field, using that field's window
     * token. The comment's content is left unchanged.
     */
    public void onClick(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService( "input_method" );
        inputMethodManager.hideSoftInputFromWindow( text.getWindowToken(), 0 );
        dialog.dismiss();
    }
}
