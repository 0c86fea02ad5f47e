package me.drakeet.seashell.ui;

/**
 * Row tap handler for the word list. In mode 0 it opens the word dialog; every other mode ignores
 * taps.
 */
public class LexiconWordActivity$WordItemClickListener implements
    android.widget.AdapterView.OnItemClickListener,
    me.drakeet.seashell.constant.StaticObjectInterface {

  int mode = 0;
  java.util.List words;
  final me.drakeet.seashell.ui.LexiconWordActivity activity;

  public LexiconWordActivity$WordItemClickListener(me.drakeet.seashell.ui.LexiconWordActivity activity, int mode, java.util.List list) {
    this.activity = activity;
    this.words = list;
    this.mode = mode;
  }



  @Override
  public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, final int position, long id) {
    // position is used directly as an index into words; -1 and the footer row are ignored.
    if (position != -1 && position < words.size()) {
      switch (mode) {
        case 0:
          activity.speakWord((me.drakeet.seashell.model.LexiconWord) words.get(position), position);
          break;
        default:
          break;
      }
    }
  }


}
