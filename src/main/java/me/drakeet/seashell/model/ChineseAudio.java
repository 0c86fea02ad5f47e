/*
 * Saves with LitePal one audio item for a word or sentence: the audio data held as a string, a
 * type number, and two long ids, wordObjectId and lexiconObjectId. Only word and audioDataStr have
 * getters; the other fields are set here but never read back.
 */
package me.drakeet.seashell.model;

import org.litepal.crud.DataSupport;

public class ChineseAudio extends DataSupport {

    private String word;
    private String sentence;
    private String audioDataStr;
    private int wordType;
    private long wordObjectId;
    private long lexiconObjectId;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getAudioDataStr() {
        return audioDataStr;
    }

    public void setAudioDataStr(String audioDataStr) {
        this.audioDataStr = audioDataStr;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public void setWordObjectId(long wordObjectId) {
        this.wordObjectId = wordObjectId;
    }

    public void setLexiconObjectId(long lexiconObjectId) {
        this.lexiconObjectId = lexiconObjectId;
    }
}
