/*
 * Saves with LitePal one piece of guide text as a single-field row.
 */
package me.drakeet.seashell.model;

import org.litepal.crud.DataSupport;

public class UserGuideText extends DataSupport {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
