/*
 * Each category constant carries a display name; for example, chinese gives "中文".
 */
package me.drakeet.seashell.model;

public enum PostCategory {

    chinese("中文");

    private final String stringName;

    PostCategory(String stringName) {
        this.stringName = stringName;
    }

    public String getStringName() {
        return stringName;
    }
}
