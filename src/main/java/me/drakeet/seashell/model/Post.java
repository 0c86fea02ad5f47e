/*
 * A plain bean for a board post, not stored in the database: id, title, body, category, author
 * names, avatar URL, creation time and counts. toGson turns the whole object into a single JSON
 * string.
 */
package me.drakeet.seashell.model;

import com.google.gson.Gson;

/**
 * A post of the community board, as the lists show it; handed between screens as Gson.
 */
public class Post {

    private String objectId;
    private String title;
    private String content;
    private String category;
    private String nickname;
    private String username;
    private String avatarUrl;
    private String createTime;
    /**
     * replyCount is a nullable Integer while viewCount is a String, so in the JSON one is a number
     * and the other a quoted string.
     */
    private Integer replyCount;
    private String viewCount;
    private String lastReplyUsername;

    /**
     * Makes a new Gson on each call and writes every field, including lastReplyUsername, which has
     * no getter; Gson's default settings leave out fields that are null.
     */
    public String toGson() {
        return new Gson().toJson(this);
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setLastReplyUsername(String lastReplyUsername) {
        this.lastReplyUsername = lastReplyUsername;
    }
}
