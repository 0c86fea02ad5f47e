/*
 * Holds a list of Word as one object, as a plain bean.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class BackUpWordsObject {

    private List<Word> wordsList;

    public List<Word> getWordsList() {
        return wordsList;
    }

    public void setWordsList(List<Word> wordsList) {
        this.wordsList = wordsList;
    }
}
