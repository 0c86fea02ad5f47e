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

    public String getSentence() {
        return sentence;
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

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public long getWordObjectId() {
        return wordObjectId;
    }

    public void setWordObjectId(long wordObjectId) {
        this.wordObjectId = wordObjectId;
    }

    public long getLexiconObjectId() {
        return lexiconObjectId;
    }

    public void setLexiconObjectId(long lexiconObjectId) {
        this.lexiconObjectId = lexiconObjectId;
    }
}
