/*
 * Saves one import job's state through LitePal: the source file path, the target lexicons as JSON,
 * flags for initializing, importing, error and completion, and progress figures. AutoImportService
 * loads it by id. Once the pending words are stored, it turns isIniting off and isImporting on. It
 * saves currentProgress after each word. When it finishes, it sets isComplete with progress 100.
 * If the lexicon is missing, it sets isError instead.
 */
package me.drakeet.seashell.model;

import org.litepal.crud.DataSupport;

public class AutoImportRecord extends DataSupport {

    private String filePath;
    /**
     * JSON of a LexiconListObject whose list holds lexicon ids as strings; the service uses only
     * the first id, so the list must hold at least one numeric id.
     */
    private String lexiconsJson;
    private boolean isComplete;
    private boolean isError;
    private boolean isImporting;
    private boolean isIniting;
    /**
     * Percent from 0 to 100, as last saved by the import loop.
     */
    private int currentProgress;
    /**
     * The denominator of the import progress; the service treats 0 as 1.
     */
    private int totalAmount;
    private int partAmount;
    private long createTime;
    private String createDate;

    /**
     * Overridden to make LitePal's protected row id public, so callers can pass the record's id to
     * the service.
     */
    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLexiconsJson() {
        return lexiconsJson;
    }

    public void setLexiconsJson(String lexiconsJson) {
        this.lexiconsJson = lexiconsJson;
    }

    public boolean getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean getIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public boolean getIsImporting() {
        return isImporting;
    }

    public void setIsImporting(boolean isImporting) {
        this.isImporting = isImporting;
    }

    public boolean getIsIniting() {
        return isIniting;
    }

    public void setIsIniting(boolean isIniting) {
        this.isIniting = isIniting;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPartAmount(int partAmount) {
        this.partAmount = partAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
