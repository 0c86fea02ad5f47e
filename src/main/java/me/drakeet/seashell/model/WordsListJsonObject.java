/*
 * Holds a list of LexiconWord as one object, kept under wordsList.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class WordsListJsonObject {

    private List<LexiconWord> wordsList;

    public List<LexiconWord> getWordsList() {
        return wordsList;
    }

    public void setWordsList(List<LexiconWord> wordsList) {
        this.wordsList = wordsList;
    }
}
