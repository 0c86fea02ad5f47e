/*
 * Gives typed access to keys of the underlying AVObject: getFrom reads the linked user, and
 * content is read and written as a string.
 */
package me.drakeet.seashell.model;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

/**
 * A reply to a post, in the cloud class Comment: its author under "from", its post under "post".
 */
public class Comment extends AVObject {

    public AVUser getFrom() {
        return getAVUser("from");
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String content) {
        put("content", content);
    }
}
