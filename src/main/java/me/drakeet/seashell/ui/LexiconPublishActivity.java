/*
 * Publishes a self-made local lexicon to the cloud "LexiconNew" class or, when started with the
 * isEdit extra, updates or withdraws an existing publication. onCreate reads the mode, initViews
 * fills the form and group spinner, and loadLocalLexicons picks the local lexicons that may be
 * used. onSale validates the form and runs submitLexicon, saveWords and saveLexicon in turn;
 * saveLexicon stores the cloud id back on the local lexicon and finishes with result 1011.
 * onDeleteLexicon confirms, then cancelPublish, deleteWordsObject and deleteLexiconObject remove
 * the words row and the lexicon row in that order, finishing with 1010. The steps hand state to
 * later async callbacks through fields such as lexiconObject, wordsObject, selectedLexicon and
 * lexiconTitle.
 */
package me.drakeet.seashell.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.WordsListJsonObject;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.ToastUtils;

import org.litepal.crud.DataSupport;

public class LexiconPublishActivity extends BaseActivity {

    /**
     * Used only to count successful publishes under the key publishLexiconTimes.
     */
    MySharedPreferences preferences;
    List<Lexicon> localLexicons;
    /**
     * True only when loadLocalLexicons found at least one candidate; onSale refuses to submit
     * otherwise.
     */
    Boolean hasLocalLexicon = false;
    /**
     * Title of the local lexicon chosen in the lexicon spinner; onSale and saveWords look up the
     * lexicon row and its words by this title, not by the edited name field.
     */
    String lexiconTitle;
    Lexicon selectedLexicon;
    String lexiconGroup;
    String titleText;
    String descriptionText;
    String priceText;
    AVUser currentUser;
    AVObject lexiconObject;
    AVObject wordsObject;
    /**
     * Intent id of the publication being edited: the cloud objectId, or the value kept in
     * OldObjectId when isOldLexicon is set.
     */
    String editingObjectId;
    Boolean isEdit;
    Boolean isOldLexicon;
    String remoteObjectId;
    Boolean hasDownloadedLexicon;
    Lexicon downloadedLexicon;
    String title;
    String description;
    int price;
    /**
     * Groups offered for a new publish and for edits of lexicons outside the two special groups.
     */
    String groupOptions[] = {"学科专业", "大学课本", "雅思/托福", "初中/高中", "其它分类"};
    String originalGroup;
    String actionLabel;
    List<String> groupNames;
    ArrayAdapter groupAdapter;
    Spinner lexiconSpinner;
    Spinner groupSpinner;
    EditText priceEditText;
    EditText nameEditText;
    EditText descriptionEditText;
    Button submitButton;
    TextView noticeTextView;
    TextView deleteTextView;

    private static long unsetId = -1;
    /**
     * Page name reported to the analytics page start and end calls.
     */
    private String pageName = "LexiconPublishActivity";

    /**
     * Must run after view injection, since it writes to the views, and before loadLocalLexicons,
     * which reads the isEdit and editingObjectId values set here.
     */
    private void initViews() {
        int pos = 0;
        if (isEdit) {
            isOldLexicon = getIntent().getBooleanExtra("isOldLexicon", false);
            title = getIntent().getStringExtra("title");
            editingObjectId = getIntent().getStringExtra("objectId");
            description = getIntent().getStringExtra("description");
            originalGroup = getIntent().getStringExtra("group");
            price = getIntent().getIntExtra("price", 0);

            lexiconGroup = originalGroup;
            // A lexicon in one of these two groups gets a spinner holding only that group, so
            // editing cannot move it into an ordinary group.
            if(originalGroup.equals("官方推荐") || originalGroup.equals("精选词库")){
                groupNames = new ArrayList<>();
                groupNames.add(originalGroup);
            } else {
                groupNames = Arrays.asList(groupOptions);
            }
            // Finds the spinner position of the current group; if the group is not in the list,
            // pos stays 0 and the first entry is shown.
            for (int i = 0; i < groupNames.size(); i++) {
                if (groupNames.get(i).equals(lexiconGroup)) {
                    pos = i;
                    break;
                }
            }
            nameEditText.setText(title);
            descriptionEditText.setText(description);
            // Concatenation turns the int into text; when the price extra is missing this shows
            // "0".
            priceEditText.setText(price + "");

            actionLabel = "更新";
            noticeTextView.setText("注意：\n1.此次操作之后，本地源词库中新增的单词将会更新到发布词库中。\n2.您可以在此更新已发布的词库信息，请不要频繁改动！");
            deleteTextView.setVisibility(View.VISIBLE);

        } else {
            // Matches groupOptions[0], which is also the spinner's default position 0.
            lexiconGroup = "学科专业";
            groupNames = Arrays.asList(groupOptions);
            actionLabel = "上传";
            noticeTextView.setText("注意：\n1.只可以发布自己新建的词库（不包括我的收藏和下载到的词库）。\n2.每次下载将给您增加设定下载积分80%的积分收入。\n3.当本地源词库增添新词的时候，亦可到我的发布中更新词库发布！");
            deleteTextView.setVisibility(View.GONE);
        }
        toolbar.setTitle(actionLabel + "词库");
        submitButton.setText(actionLabel);
        groupAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, R.id.sp_textView, groupNames);
        groupSpinner.setAdapter(groupAdapter);
        groupSpinner.setSelection(pos, true);
        // Keeps lexiconGroup in step with the spinner; saveWords writes this value as the cloud
        // group.
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                lexiconGroup = groupNames.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The lexicon row is deleted only after its words row is gone, so a failure here leaves both
     * records in place.
     */
    private void deleteWordsObject(AVObject wordsObject) {
        wordsObject.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    deleteLexiconObject();
                } else {
                    showCancelFailure();
                }
            }
        });
    }

    /**
     * In edit mode the candidates are the visible local lexicons whose downloadObjectId equals
     * editingObjectId; for a new publish they are visible, self-created lexicons never published
     * (no downloadObjectId) except the favourites lexicon. Rows without a title are skipped.
     */
    private void loadLocalLexicons() {

        localLexicons = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<Lexicon> allLexicon = DataSupport.findAll(Lexicon.class);
        // Iterating a copy lets null-title rows be removed from allLexicon without disturbing the
        // loop.
        List<Lexicon> allLexiconJudge = new ArrayList<>(allLexicon);
        for (Lexicon l : allLexiconJudge) {
            if (l.getTitle() == null) {
                allLexicon.remove(l);
            } else {
                if (isEdit) {
                    if (l.getDownloadObjectId() != null && !l.getDontShow()) {
                        if (l.getDownloadObjectId().equals(editingObjectId)) {
                            localLexicons.add(l);
                            names.add(l.getTitle());
                        }
                    }
                } else {
                    if (l.isCreateBySelf() && l.getDownloadObjectId() == null && !l.getTitle().equals("我的收藏") && !l.getDontShow()) {
                        localLexicons.add(l);
                        names.add(l.getTitle());
                    }
                }
            }
        }
        // Preselects the first candidate and, for a new publish, fills the form from it; in edit
        // mode the form keeps the published values. The price defaults to 5 only here, not on
        // later spinner changes.
        if (localLexicons.size() != 0) {
            hasLocalLexicon = true;
            lexiconTitle = localLexicons.get(0).getTitle();
            if (!isEdit) {
                nameEditText.setText(localLexicons.get(0).getTitle());
                descriptionEditText.setText(localLexicons.get(0).getDescription());
                priceEditText.setText("5");
            }
            lexiconSpinner.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, R.id.sp_textView, names));
            lexiconSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    lexiconTitle = localLexicons.get(position).getTitle();
                    if (!isEdit) {
                        nameEditText.setText(localLexicons.get(position).getTitle());
                        descriptionEditText.setText(localLexicons.get(position).getDescription());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // With no candidates the spinner shows one placeholder item, and hasLocalLexicon keeps
            // onSale from submitting.
            hasLocalLexicon = false;
            names.add("无");
            lexiconSpinner.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, R.id.sp_textView, names));
        }
    }

    /**
     * In edit mode the existing cloud row is fetched first; a new publish starts from two fresh
     * objects. Both paths continue in saveWords, which expects lexiconObject and wordsObject to be
     * set.
     */
    private void submitLexicon() {
        if (isEdit) {
            AVQuery<AVObject> query = new AVQuery<>("LexiconNew");
            if (isOldLexicon) {
                query.whereEqualTo("OldObjectId", editingObjectId);
            } else {
                query.whereEqualTo("objectId", editingObjectId);
            }

            // Including the pointer returns the linked words object populated, so saveWords can
            // overwrite its JSON and save it.
            query.include("wordsJson");
            query.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> list, AVException e) {
                    if (list != null) {
                        if (list.size() > 0) {
                            // Only the first match is used; an empty or null result stops with a
                            // failure toast and hides the loading indicator.
                            lexiconObject = list.get(0);
                            remoteObjectId = lexiconObject.getObjectId();
                            wordsObject = lexiconObject.getAVObject("wordsJson");
                            saveWords();
                        } else {
                            dismissLoading();
                            ToastUtils.showToast("出现异常无法更新!");
                        }
                    } else {
                        dismissLoading();
                        ToastUtils.showToast("出现异常无法更新!");
                    }
                }
            });

        } else {
            // The new words object gets linked to the lexicon in saveWords.
            lexiconObject = new AVObject("LexiconNew");
            wordsObject = new AVObject("WordsListJson");
            saveWords();
        }

    }

    /**
     * Builds the cloud fields on a background thread from the form values and the local words,
     * returning false when the chosen lexicon has no words. On success an edit saves the words row
     * before the lexicon row, while a new publish goes straight to saveLexicon with the words
     * object already linked.
     */
    void saveWords() {
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Boolean>() {
            @Override
            protected Boolean doInBackground(Object... params) {
                int price = Integer.parseInt(priceText);

                lexiconObject.put("title", titleText);
                lexiconObject.put("price", price);
                lexiconObject.put("group", lexiconGroup);
                lexiconObject.put("description", descriptionText);
                // Initial counts are written only on creation, so an update keeps the existing
                // download count; wordAmount is replaced below whenever words are found.
                if (!isEdit) {
                    lexiconObject.put("wordAmount", selectedLexicon.getAmount());
                    lexiconObject.put("downloadAmount", 0);

                }
                lexiconObject.put("addBy", currentUser);

                // Words are matched by lexicon_name against the spinner's lexicon title, so
                // renaming in the form does not change which words are uploaded.
                List<LexiconWord> words = DataSupport.where("lexicon_name = ?", lexiconTitle).find(LexiconWord.class);

                if (words != null && words.size() != 0) {

                    WordsListJsonObject jsonObject = new WordsListJsonObject();
                    jsonObject.setWordsList(words);

                    String json = new Gson().toJson(jsonObject);
                    // the first words serve as a preview of the lexicon
                    List<LexiconWord> nowords = new ArrayList<>();
                    // Preview holds at most the first ten words, skipping null entries: 25 words
                    // give words 0 to 9, while 4 words give all 4.
                    for (int i = 0; i < 10 && i < words.size(); i++) {
                        if (words.get(i) != null)
                            nowords.add(words.get(i));
                    }
                    WordsListJsonObject jsonObject2 = new WordsListJsonObject();
                    jsonObject2.setWordsList(nowords);
                    String nojson = new Gson().toJson(jsonObject2);

                    // The real word count replaces the amount stored on the local lexicon row.
                    lexiconObject.put("wordAmount", words.size());
                    wordsObject.put("wordsJson", json);
                    // An existing publication already points to its words object, so an edit only
                    // replaces the JSON inside it.
                    if(!isEdit)
                        lexiconObject.put("wordsJson", wordsObject);
                    lexiconObject.put("preWordsJson", nojson);

                    return true;
                } else {
                    return false;

                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                if (success) {
                    // Saving the words row first means a failure leaves the published lexicon row
                    // unchanged.
                    if (isEdit) {
                        wordsObject.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(AVException e) {
                                if (e == null) {
                                    saveLexicon();
                                } else {
                                    ToastUtils.showToast("保存失败请重试！error:" + e.getMessage());
                                    dismissLoading();
                                }

                            }
                        });
                    } else {
                        saveLexicon();
                    }
                } else {
                    if (isEdit) {
                        ToastUtils.showToast("更新失败，请检查是否本地中词库为空!");
                    } else {
                        ToastUtils.showToast("上传失败，请检查是否本地中词库为空!");
                    }
                    dismissLoading();
                }
            }
        });

    }

    /**
     * After the lexicon row is saved, a background task links the local lexicon to it and bumps
     * the publish counter, then the activity finishes with result 1011. The loading indicator is
     * hidden as soon as the save returns.
     */
    void saveLexicon() {
        lexiconObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                dismissLoading();
                if (e == null) {
                    TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                        @Override
                        protected Object doInBackground(Object... params) {
                            Boolean isModify = false;
                            // A row carrying OldObjectId keeps that value as the local link, so a
                            // row with OldObjectId "x" stores "x"; otherwise the cloud objectId is
                            // stored. loadLocalLexicons in edit mode matches this link against
                            // editingObjectId.
                            isModify = lexiconObject.get("OldObjectId") != null ? true : isModify;

                            if (isModify) {
                                selectedLexicon.setDownloadObjectId(lexiconObject.getString("OldObjectId"));
                            } else {
                                selectedLexicon.setDownloadObjectId(lexiconObject.getObjectId());

                            }
                            selectedLexicon.save();

                            // Read, increment and write back: a stored 3 becomes 4, and a missing
                            // key becomes 1.
                            int publishLexiconTimes = preferences.getInt("publishLexiconTimes", 0);
                            publishLexiconTimes++;
                            preferences.putInt("publishLexiconTimes", publishLexiconTimes);

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            dismissLoading();
                            if (isEdit) {
                                ToastUtils.showToast("上传成功！");
                                // Both modes return 1011; only an update shows the success toast.
                                setResult(1011);
                            } else {
                                setResult(1011);
                            }
                            finish();
                        }
                    });
                } else {
                    dismissLoading();
                    ToastUtils.showToast("上传失败请重试!");
                }
            }
        });
    }

    /**
     * Uses the same lookup rule as submitLexicon and includes the words pointer so the words row
     * can be deleted before the lexicon row.
     */
    void cancelPublish() {
        AVQuery<AVObject> query = new AVQuery<>("LexiconNew");

        if (isOldLexicon) {
            query.whereEqualTo("OldObjectId", editingObjectId);
        } else {
            query.whereEqualTo("objectId", editingObjectId);
        }

        query.include("wordsJson");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                if (list != null) {
                    if (list.size() > 0) {
                        lexiconObject = list.get(0);
                        AVObject wordsJsonObject = (AVObject) lexiconObject.get("wordsJson");
                        deleteWordsObject(wordsJsonObject);
                    } else {
                        showCancelFailure();
                    }
                } else {

                    showCancelFailure();
                }
            }
        });
    }

    /**
     * Finds the local lexicon linked to this publication before deleting the cloud row; after a
     * successful delete its link is cleared, which makes it pass the new-publish filter in
     * loadLocalLexicons again.
     */
    void deleteLexiconObject() {
        hasDownloadedLexicon = false;
        List<Lexicon> downloadedLexicons = DataSupport.where("downloadObjectId = ?", editingObjectId).find(Lexicon.class);
        if (downloadedLexicons != null && downloadedLexicons.size() > 0) {
            downloadedLexicon = downloadedLexicons.get(0);
            hasDownloadedLexicon = true;

        }

        lexiconObject.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {

                    if (hasDownloadedLexicon) {
                        downloadedLexicon.setDownloadObjectId(null);
                        downloadedLexicon.save();
                    }
                    dismissLoading();
                    // 1010 tells the caller the publication was withdrawn, as opposed to 1011 for
                    // a publish or update.
                    setResult(1010);
                    finish();
                    ToastUtils.showToast("撤销发布成功！");
                } else {
                    showCancelFailure();
                }
            }
        });
    }

    void showCancelFailure() {
        ToastUtils.showToast("撤销失败请重试！");
        dismissLoading();
    }

    /**
     * Order matters: the layout must exist before injection, and isEdit must be read before
     * initViews and loadLocalLexicons branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.inject(this);

        preferences = new MySharedPreferences(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initViews();
        loadLocalLexicons();
    }

    /**
     * Acts only in edit mode, matching the delete text that is visible only then. After
     * confirmation the loading indicator stays up until cancelPublish succeeds or a failure calls
     * showCancelFailure.
     */
    public void onDeleteLexicon(View view){

        if(isEdit){
            final MaterialDialog dialog = new MaterialDialog(this);
            dialog.setTitle("撤销词库："+title+"的发布");
            dialog.setMessage("点击确定将撤销词库:"+title+"在词库共享平台的发布！（本地源词库并不会被删除！）");
            dialog.setNegativeButton(R.string.l_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton(R.string.l_yes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showLoading();
                    cancelPublish();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Reads the form, and if any check fails it hides the loading indicator and focuses the field
     * of the last failing check. For example, an empty name and an empty price both get errors,
     * but focus goes to the price field.
     */
    public void onSale(View view) {
        showLoading();
        currentUser = AVUser.getCurrentUser();

        if (hasLocalLexicon) {
            titleText = nameEditText.getText().toString();
            descriptionText = descriptionEditText.getText().toString();
            priceText = priceEditText.getText().toString();
            int wordAmount = 0;

            View focusView = null;
            boolean cancel = false;

            if (TextUtils.isEmpty(titleText)) {
                focusView = nameEditText;
                nameEditText.setError("词库名称不能为空");
                cancel = true;
            }
            if (TextUtils.isEmpty(descriptionText)) {
                focusView = descriptionEditText;
                descriptionEditText.setError("描述不能为空");
                cancel = true;
            }
            if (TextUtils.isEmpty(priceText)) {
                focusView = priceEditText;
                priceEditText.setError("下载积分设定不能为空");
                cancel = true;
            }
            if (TextUtils.isEmpty(lexiconTitle)) {
                focusView = nameEditText;
                cancel = true;
            }

            // Takes the first local row whose title equals the spinner choice; its amount drives
            // the minimum-size check, and saveLexicon later writes the cloud link onto it.
            List<Lexicon> lexicon = DataSupport.where("title = ?", lexiconTitle).find(Lexicon.class);
            selectedLexicon = lexicon.get(0);
            wordAmount = selectedLexicon.getAmount();

            // The ten-word minimum applies only to a new publish, so a lexicon with 9 words cannot
            // be published but can still be updated.
            if (!isEdit && wordAmount < 10) {
                focusView = nameEditText;
                nameEditText.setError("词量小于10，无法发布");
                cancel = true;
            }

            if (cancel) {
                dismissLoading();
                focusView.requestFocus();

            } else {
                submitLexicon();
            }
        } else {
            // Without a candidate nothing is submitted, and the message depends on whether the
            // user was publishing or editing.
            dismissLoading();
            if (!isEdit) {
                ToastUtils.showToast("您当前并没有新的可以发布的词库，如需修改已发布词库，请到词库共享平台->我的发布中更新发布！");
            } else {
                ToastUtils.showToast("本地源词库已被删除，如需修改，请重新下载你的词库即可编辑！");
            }
        }
    }
}
