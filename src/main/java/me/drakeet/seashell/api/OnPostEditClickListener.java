/*
 * Callback with no arguments, fired for a post-edit click.
 */
package me.drakeet.seashell.api;

public interface OnPostEditClickListener {

    void onPostEditClick();
}
