/*
 * Holds a list of Lexicon as one object; it is a plain bean with no logic.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class BackUpLexiconsObject {

    private List<Lexicon> lexiconsList;

    public List<Lexicon> getLexiconsList() {
        return lexiconsList;
    }

    public void setLexiconsList(List<Lexicon> lexiconsList) {
        this.lexiconsList = lexiconsList;
    }
}
