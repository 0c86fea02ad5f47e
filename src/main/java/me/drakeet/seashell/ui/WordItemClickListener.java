/*
 * Handles taps on a word list row by position. In mode 0 it passes the tapped word and its index
 * to the activity's speakWord, so the words list must be the same list the view shows for
 * positions to line up.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.model.LexiconWord;

/**
 * Row tap handler for the word list. In mode 0 it opens the word dialog; every other mode ignores
 * taps.
 */
public class WordItemClickListener implements
    AdapterView.OnItemClickListener,
    StaticObjectInterface {

  /**
   * Set once in the constructor, and only 0 has an action.
   */
  int mode = 0;
  List<LexiconWord> words;
  final LexiconWordActivity activity;

  public WordItemClickListener(LexiconWordActivity activity, int mode, List<LexiconWord> list) {
    this.activity = activity;
    this.words = list;
    this.mode = mode;
  }



  @Override
  public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
    // position is used directly as an index into words; -1 and the footer row are ignored.
    if (position != -1 && position < words.size()) {
      switch (mode) {
        case 0:
          activity.speakWord(words.get(position), position);
          break;
        default:
          break;
      }
    }
  }


}
