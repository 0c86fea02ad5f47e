/*
 * A word stored as part of a lexicon. It links to its lexicon by putting the lexicon's title in
 * lexicon_name, and it has flags for whether the user made it and whether it was uploaded.
 */
package me.drakeet.seashell.model;

public class LexiconWord extends BaseWord {

    /**
     * Queries use this column name literally, as in "lexicon_name = ?", so renaming the field
     * breaks those where-clauses.
     */
    private String lexicon_name;
    private boolean isCreateBySelf;
    private boolean isUploaded;

    /**
     * The no-argument constructor lets LitePal build rows by reflection when it reads them.
     */
    public LexiconWord() {
    }

    /** A copy of the favourite word as a word of the lexicon named lexiconName. */
    public LexiconWord(FavoriteWord favoriteWord, String lexiconName) {
        // Copies every BaseWord field but not the LitePal id, so saving the copy adds a new row
        // and leaves the favourite untouched; both flags stay false.
        setWord(favoriteWord.getWord());
        setPhonetic(favoriteWord.getPhonetic());
        setPhoneticUs(favoriteWord.getPhoneticUs());
        setSpeech(favoriteWord.getSpeech());
        setExplanation(favoriteWord.getExplanation());
        setExample(favoriteWord.getExample());
        setSource(favoriteWord.getSource());
        setCreateDate(favoriteWord.getCreateDate());
        setMid(favoriteWord.getMid());
        lexicon_name = lexiconName;
    }

    /**
     * Overridden to make LitePal's protected row id public.
     */
    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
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
