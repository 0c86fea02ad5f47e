/*
 * Callback for a click on a piece of text, given that text.
 */
package me.drakeet.seashell.api;

public interface OnTextClickListener {

    void onTextClick(String text);
}
