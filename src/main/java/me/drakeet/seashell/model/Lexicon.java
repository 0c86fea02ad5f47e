/*
 * Saves with LitePal one word list: its title, description, group, word count, reading position
 * and flags. Lexicon words point to it by title through LexiconWord's lexicon_name, not by id, so
 * any title change must be applied to those words too. When an import finishes, the import service
 * recounts amount from that column and clears dontShow. skipToWord looks a lexicon up by title and
 * stores a new readPosition.
 */
package me.drakeet.seashell.model;

import java.util.Date;
import org.litepal.crud.DataSupport;

public class Lexicon extends DataSupport {

    private String title;
    private String description;
    private String lexiconGroup;
    /**
     * Number of LexiconWord rows whose lexicon_name equals title, as recounted by the import
     * service.
     */
    private int amount;
    /**
     * Zero-based index of the current word: skipToWord sets it to the number of rows with a
     * smaller id; for example, ids 4, 7 and 9 with the target at 9 give 2.
     */
    private int readPosition;
    private int completeTimes;
    private int downloadAmount;
    private int price;
    /**
     * The import service sets this to false once an import into the lexicon finishes.
     */
    private boolean dontShow;
    private String downloadObjectId;
    private Date lastUpdatedDate;
    private String createDate;
    private boolean createBySelf;

    /**
     * Overridden to make LitePal's protected row id public.
     */
    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLexiconGroup() {
        return lexiconGroup;
    }

    public void setLexiconGroup(String lexiconGroup) {
        this.lexiconGroup = lexiconGroup;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getReadPosition() {
        return readPosition;
    }

    public void setReadPosition(int readPosition) {
        this.readPosition = readPosition;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public int getDownloadAmount() {
        return downloadAmount;
    }

    public void setDownloadAmount(int downloadAmount) {
        this.downloadAmount = downloadAmount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean getDontShow() {
        return dontShow;
    }

    public void setDontShow(boolean dontShow) {
        this.dontShow = dontShow;
    }

    public String getDownloadObjectId() {
        return downloadObjectId;
    }

    public void setDownloadObjectId(String downloadObjectId) {
        this.downloadObjectId = downloadObjectId;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isCreateBySelf() {
        return createBySelf;
    }

    public void setCreateBySelf(boolean createBySelf) {
        this.createBySelf = createBySelf;
    }
}
