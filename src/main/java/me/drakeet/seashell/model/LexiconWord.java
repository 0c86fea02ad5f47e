package me.drakeet.seashell.model;

import org.litepal.crud.DataSupport;

public class LexiconWord extends DataSupport {

    private String word;
    private String phonetic;
    private String phoneticUs;
    private String speech;
    private String explanation;
    private String example;
    private String source;
    private String createDate;
    private String mid;
    private String lexicon_name;
    private boolean isCreateBySelf;
    private boolean isUploaded;

    public LexiconWord() {
    }

    /** A copy of the favourite word as a word of the lexicon named lexiconName. */
    public LexiconWord(FavoriteWord favoriteWord, String lexiconName) {
        word = favoriteWord.getWord();
        phonetic = favoriteWord.getPhonetic();
        phoneticUs = favoriteWord.getPhoneticUs();
        speech = favoriteWord.getSpeech();
        explanation = favoriteWord.getExplanation();
        example = favoriteWord.getExample();
        source = favoriteWord.getSource();
        createDate = favoriteWord.getCreateDate();
        mid = favoriteWord.getMid();
        lexicon_name = lexiconName;
    }

    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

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

    public String getLexicon_name() {
        return lexicon_name;
    }

    public void setLexicon_name(String lexicon_name) {
        this.lexicon_name = lexicon_name;
    }

    public boolean getIsCreateBySelf() {
        return isCreateBySelf;
    }

    public void setIsCreateBySelf(boolean isCreateBySelf) {
        this.isCreateBySelf = isCreateBySelf;
    }

    public boolean getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }
}
