/*
 * Holds the container, texts, icons, edit button and swipe layout of one word row as
 * package-visible fields, with no logic of its own.
 */
package me.drakeet.seashell.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

/**
 * The views of one view_word_item row.
 */
public class WordItemViewHolder {

    LinearLayout container;
    TextView word;
    TextView explanation;
    ImageView moreIcon;
    ImageView deleteIcon;
    TextView editButton;
    SwipeLayout swipeLayout;
}
