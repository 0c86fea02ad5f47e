/*
 * A word with its own long creation time, flags for local-dictionary origin and local audio, and
 * its examples held twice: as a JSON string and as a list of objects.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class Word extends BaseWord {

    /**
     * A long time value, stored alongside BaseWord's text createDate; the two are set separately.
     */
    private long createTime;
    private boolean fromLocalDictionary;
    private boolean hasLocalAudio;
    private String examplesJson;
    /**
     * Nothing here keeps this list and examplesJson in step, so code that sets one must update the
     * other.
     */
    private List<Object> exampleObjectList;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getFromLocalDictionary() {
        return fromLocalDictionary;
    }

    public void setFromLocalDictionary(boolean fromLocalDictionary) {
        this.fromLocalDictionary = fromLocalDictionary;
    }

    public boolean getHasLocalAudio() {
        return hasLocalAudio;
    }

    public void setHasLocalAudio(boolean hasLocalAudio) {
        this.hasLocalAudio = hasLocalAudio;
    }

    public String getExamplesJson() {
        return examplesJson;
    }

    public void setExamplesJson(String examplesJson) {
        this.examplesJson = examplesJson;
    }

    public List<Object> getExampleObjectList() {
        return exampleObjectList;
    }

    public void setExampleObjectList(List<Object> exampleObjectList) {
        this.exampleObjectList = exampleObjectList;
    }
}
