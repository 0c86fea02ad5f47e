/*
 * Callback for a click on a comment's nickname, given that comment.
 */
package me.drakeet.seashell.api;

import me.drakeet.seashell.model.Comment;

public interface OnNicknameClickListener {

    void onNicknameClick(Comment comment);
}
