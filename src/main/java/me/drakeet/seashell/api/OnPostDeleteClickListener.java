/*
 * Callback with no arguments, fired for a post-delete click.
 */
package me.drakeet.seashell.api;

public interface OnPostDeleteClickListener {

    void onPostDeleteClick();
}
