/*
 * Callback for a click on a post, given the clicked post.
 */
package me.drakeet.seashell.api;

import me.drakeet.seashell.model.Post;

public interface OnPostClickListener {

    void onPostClick(Post post);
}
