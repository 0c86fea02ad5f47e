/*
 * Holds a list of LexiconWord as one object; it is a plain bean with no logic of its own.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class BackUpLexiconWordsObject {

    private List<LexiconWord> lexiconWordsList;

    public List<LexiconWord> getLexiconWordsList() {
        return lexiconWordsList;
    }

    public void setLexiconWordsList(List<LexiconWord> lexiconWordsList) {
        this.lexiconWordsList = lexiconWordsList;
    }
}
