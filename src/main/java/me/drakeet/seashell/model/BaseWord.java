/*
 * Declares the word fields shared by Word, FavoriteWord and LexiconWord. Because it extends
 * LitePal's DataSupport, each subclass stores these fields as its own table columns. LexiconWord's
 * copy constructor copies all nine fields from a FavoriteWord, so a field added here must be added
 * there too.
 */
package me.drakeet.seashell.model;

import org.litepal.crud.DataSupport;

/**
 * The fields that every kind of stored word has.
 */
public class BaseWord extends DataSupport {

    private String word;
    private String phonetic;
    private String phoneticUs;
    private String speech;
    private String explanation;
    private String example;
    private String source;
    /**
     * Stored as text; the import service writes it with the pattern MM-dd, so it has no year.
     */
    private String createDate;
    /**
     * skipToWord finds a favourite's position through this value; if several favourites share it,
     * SQLite's scalar subquery uses only one of their ids.
     */
    private String mid;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getPhoneticUs() {
        return phoneticUs;
    }

    public void setPhoneticUs(String phoneticUs) {
        this.phoneticUs = phoneticUs;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
