/*
 * Gson target for a record's lexiconsJson: a list of lexicon ids held as strings.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class LexiconListObject {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
