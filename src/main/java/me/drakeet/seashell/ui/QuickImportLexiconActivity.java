/*
 * Lists auto-import records from the database, newest first, and lets the user pick a .txt file,
 * turn its English words into a new hidden lexicon, and start, pause or cancel imports that
 * AutoImportService runs. A picked file goes from onActivityResult to showImportDialog, which
 * reads and tokenizes it off the main thread. It then goes to createLexiconAndImport, which saves
 * a Lexicon and an AutoImportRecord and posts the word list on LoveBus. The service reports back
 * through bus events, which change the in-memory record's flags and progress; the adapter redraws
 * each row from those flags. This screen reads and writes the service's static isAlive,
 * isImporting and sPause fields to coordinate with it.
 */
package me.drakeet.seashell.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.badoo.mobile.util.WeakHandler;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.library.UIImageView;
import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnItemClickListener;
import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.events.AutoImportEvent;
import me.drakeet.seashell.events.ImportCompleteEvent;
import me.drakeet.seashell.events.InitCompleteEvent;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.events.SendProgressEvent;
import me.drakeet.seashell.model.AutoImportRecord;
import me.drakeet.seashell.model.ImportWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconListObject;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.service.AutoImportService;
import me.drakeet.seashell.utils.FileUtils;
import me.drakeet.seashell.utils.StringUtils;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.ToastUtils;

import org.litepal.crud.DataSupport;

public class QuickImportLexiconActivity extends BaseActivity implements StaticObjectInterface {
    /**
     * QuickImportLexiconActivity$$ViewInjector fills this from R.id.lv_import_record during
     * ButterKnife.inject, so it stays null until onCreate has injected the views.
     */
    ListView importRecordListView;

    /**
     * Used here only as the view passed to closeIME; the injector still requires it to exist in
     * the layout.
     */
    TextView titleView;

    /**
     * The same list instance the adapter renders, so rows change by adding or removing here and
     * then calling notifyDataSetChanged; loadRecords orders it newest first by createTime.
     */
    List<AutoImportRecord> records;

    Intent serviceIntent;

    ImportRecordAdapter adapter;

    String fileText;
    /**
     * Written by the background task in showImportDialog and read on the main thread after it
     * finishes; this same list is handed to the service inside AutoImportEvent.
     */
    List<String> words;
    int wordCount;
    /**
     * recognizing stays true while the file is read, so the dialog's positive button refuses taps;
     * importStarted stops a second tap from creating a second lexicon. Both are boxed and stay
     * null until showImportDialog sets them.
     */
    Boolean recognizing;
    Boolean importStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_import_lexicon);
        // Must run before loadRecords, which calls setAdapter on the injected list view.
        ButterKnife.inject(this);
        LoveBus.getInstance().register(this);
        // Whatever the user does on this screen, the caller that started it for a result receives
        // result code 1014.
        setResult(1014);

        // Starts the service when it is not already marked alive, so it is usually running before
        // any start or import tap; startAutoImport and createLexiconAndImport repeat the same
        // check.
        if (!AutoImportService.isAlive) {
            serviceIntent = new Intent(this, AutoImportService.class);
            startService(serviceIntent);
        }

        loadRecords();

        getSupportActionBar().setElevation(0); // 取消Actionbar的阴影
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering events to the destroyed activity and keep a
        // reference to it.
        LoveBus.getInstance().unregister(this);

    }

    /**
     * All three handlers match records by row id and update only the in-memory copy, never the
     * database; an id with no matching row is ignored. Init complete moves a row from the spinner
     * state to the importing state, which shows the pause button.
     */
    @Subscribe
    public void onInitCompleteEvent(InitCompleteEvent event) {
        long id = event.recordId;
        for (AutoImportRecord record : records)
            if (record.getBaseObjId() == id) {
                record.setIsIniting(false);
                record.setIsImporting(true);
                adapter.notifyDataSetChanged();
            }
    }

    @Subscribe
    public void onSendProgressEvent(SendProgressEvent event) {
        // Stored on the record only; getView draws it through progressBar.setProgress on the next
        // refresh.
        int progress = event.progress;
        long id = event.recordId;
        for (AutoImportRecord record : records)
            if (record.getBaseObjId() == id) {
                record.setCurrentProgress(progress);
                adapter.notifyDataSetChanged();
            }
    }

    @Subscribe
    public void onImportCompleteEvent(ImportCompleteEvent event) {
        long id = event.recordId;
        for (AutoImportRecord record : records)
            if (record.getBaseObjId() == id) {
                // Clearing importing and setting complete makes getView show the done label, which
                // takes precedence over every other state.
                record.setIsImporting(false);
                record.setIsComplete(true);
                adapter.notifyDataSetChanged();
            }
    }


    /**
     * Renders each record as a row through a ViewHolder and rebinds every listener on each getView
     * call, because a recycled row view can stand for a different position.
     */
    public class ImportRecordAdapter extends BaseAdapter {
        final QuickImportLexiconActivity activity;
        List<AutoImportRecord> records;
        OnItemClickListener itemClickListener;
        private boolean dirty = false;

        public ImportRecordAdapter(QuickImportLexiconActivity activity, List<AutoImportRecord> records) {
            this.activity = activity;
            this.records = records;
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the shared list.
         */
        public AutoImportRecord getRecord(int position) {
            return records.get(position);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.itemClickListener = onItemClickListener;
        }

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return getRecord(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift whenever a record is removed or inserted at the
            // top.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A view is inflated and its children looked up once; a recycled view reuses the
            // holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_import_manager, parent, false);
                holder = new ViewHolder();
                holder.fileNameView = (TextView) convertView.findViewById(R.id.tv_r_file_name);
                holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
                holder.progressBar = (NumberProgressBar) convertView.findViewById(R.id.pb_import_process);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete);
                holder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipelayout);
                holder.startButton = (UIImageView) convertView.findViewById(R.id.iv_start);
                holder.pauseButton = (UIImageView) convertView.findViewById(R.id.iv_pause);
                holder.progressWheel = (ProgressWheel) convertView.findViewById(R.id.progress_wheel);
                holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                bindItemClick(holder, position);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // The delete listener captures position, so a recycled view must be rebound or it
                // would act on the row it was first created for.
                bindItemClick(holder, position);
            }

            // set status
            if (records.get(position).getIsComplete()) {
                holder.pauseButton.setVisibility(View.GONE);
                holder.startButton.setVisibility(View.GONE);
                holder.progressWheel.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("已完成");
                holder.statusView.setTextColor(
                        activity.getApplication().getResources().getColorStateList(R.color.colorPrimary));
            } else if (records.get(position).getIsError()) {
                holder.pauseButton.setVisibility(View.GONE);
                holder.startButton.setVisibility(View.GONE);
                holder.progressWheel.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("已失效");
                holder.statusView.setTextColor(
                        activity.getApplication().getResources().getColorStateList(R.color.hanhan_amber));
            } else if (records.get(position).getIsIniting()) {
                holder.pauseButton.setVisibility(View.GONE);
                holder.startButton.setVisibility(View.GONE);
                holder.progressWheel.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);
            } else if (records.get(position).getIsImporting()) {
                holder.pauseButton.setVisibility(View.VISIBLE);
                holder.startButton.setVisibility(View.GONE);
                holder.progressWheel.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.GONE);
            } else {
                holder.pauseButton.setVisibility(View.GONE);
                holder.startButton.setVisibility(View.VISIBLE);
                holder.progressWheel.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.GONE);
            }

            // add event
            holder.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A running import refuses this one, and the row stays as it is.
                    if (AutoImportService.isImporting) {
                        ToastUtils.showLongToast("你已经开启了一个自动导入，只有上一个导入执行完毕才能进行此操作！");
                        return;
                    }
                    // The importing flag is saved before startAutoImport posts anything, and the
                    // buttons are swapped directly on the holder rather than through
                    // notifyDataSetChanged.
                    records.get(position).setIsImporting(true);
                    records.get(position).save();
                    holder.startButton.setVisibility(View.GONE);
                    holder.pauseButton.setVisibility(View.VISIBLE);

                    startAutoImport(records.get(position).getBaseObjId());
                }
            });
            holder.pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pausing works only through the service's static fields and posts no event:
                    // clearing isImporting lets a later start through, and sPause is left set for
                    // the service to read. Clearing the saved flag makes the row show the start
                    // button after a reload.
                    records.get(position).setIsImporting(false);
                    records.get(position).save();
                    holder.pauseButton.setVisibility(View.GONE);
                    AutoImportService.isImporting = false;
                    AutoImportService.sPause = true;
                    ToastUtils.showToast("已暂停!");
                    holder.startButton.setVisibility(View.VISIBLE);
                }
            });

            // set view & data
            if (records.get(position) != null) {
                // Shows the part after the last slash, so /sdcard/Download/words.txt becomes
                // words.txt; a path with no slash gives lastIndexOf -1, and the whole path is
                // shown.
                if (records.get(position).getFilePath() != null && records.get(position).getFilePath().length() != 0) {
                    String path = records.get(position).getFilePath();
                    String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
                    holder.fileNameView.setText(fileName);
                }
                if (records.get(position).getCreateTime() != 0) {
                    Date date = TimeUtils.normalizeTime(records.get(position).getCreateTime());
                    holder.dateView.setText(TimeUtils.getDefault().formatDate(date));
                }
                holder.progressBar.setProgress(records.get(position).getCurrentProgress());
            }

            // set group date
            String date = records.get(position).getCreateDate();
            if (date == null) {
                date = "Before\n" + TimeUtils.getDefault().formatNow("MM-dd");
                records.get(position).setCreateDate(date);
            }
            // Only the first row of each run of equal date labels gets the rounded badge. For
            // example, labels 03-05, 03-05, 03-04 give badge, transparent, badge. Comparing with
            // the previous row works because the list is sorted newest first, so same-day records
            // sit next to each other.
            if (position == 0) {
                holder.dateView.setText(records.get(position).getCreateDate());
                holder.dateView.setBackgroundResource(R.drawable.layout_circle_corner_8dp_bg);
            } else {
                if (date.equals(records.get(position - 1).getCreateDate())) {
                    holder.dateView.setText(date);
                    holder.dateView.setBackgroundResource(R.color.transparent);
                } else {
                    holder.dateView.setText(date);
                    holder.dateView.setBackgroundResource(R.drawable.layout_circle_corner_8dp_bg);
                }
            }

            return convertView;
        }

        /**
         * Binds only when a listener has been set; loadRecords sets it before the list gets the
         * adapter, so rows are built with it in place. After the callback the swipe layout is
         * closed so the row slides back.
         */
        void bindItemClick(final ViewHolder holder, final int position) {
            if (itemClickListener != null)
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(holder.deleteButton, position);
                        holder.swipeLayout.close();
                    }
                });
        }

        /**
         * Caches a row's child views once per inflated view, so recycled rows skip findViewById.
         */
        public class ViewHolder {
            TextView fileNameView, dateView;
            NumberProgressBar progressBar;
            ImageView deleteButton;
            SwipeLayout swipeLayout;
            UIImageView startButton, pauseButton;
            ProgressWheel progressWheel;
            TextView statusView;
        }
    }

    /**
     * Reads every AutoImportRecord row newest first, wires the delete-confirmation flow and
     * attaches the adapter to the injected list view.
     */
    private void loadRecords() {
        records = DataSupport.order("createTime desc").find(AutoImportRecord.class);

        adapter = new ImportRecordAdapter(QuickImportLexiconActivity.this, records);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The adapter passes the delete button itself as the view, and this id check is
                // what routes the click to the delete path.
                if (view.getId() == R.id.iv_delete) {
                    final MaterialDialog dialog = new MaterialDialog(QuickImportLexiconActivity.this);
                    dialog.setTitle("取消词库自动导入?");
                    dialog.setMessage("请确认是否取消从该文件中自动导入词库");
                    dialog.setNegativeButton(R.string.btn_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton(R.string.btn_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming pauses any running import through the service's static
                            // flags, whichever record is removed, and then deletes the record's
                            // ImportWord rows and the record itself.
                            AutoImportService.sPause = true;
                            AutoImportService.isImporting = false;
                            DataSupport.deleteAll(ImportWord.class, "recordObjectId = ?", records.get(position).getBaseObjId() + "");
                            DataSupport.delete(AutoImportRecord.class, records.get(position).getBaseObjId());
                            // Only an unfinished import loses its lexicons; a completed one keeps
                            // its lexicon and words, and only the record is removed. The ids come
                            // from the JSON list that createLexiconAndImport wrote, one string per
                            // saved Lexicon id, parsed back with Integer.parseInt.
                            if (!records.get(position).getIsComplete()) {
                                String json = records.get(position).getLexiconsJson();
                                LexiconListObject lo = new Gson().fromJson(json, LexiconListObject.class);
                                List<String> list = null;
                                if (lo != null) list = lo.getList();
                                if (list != null && list.size() != 0) {
                                    for (String item : list) {
                                        final Lexicon lexicon = DataSupport.find(Lexicon.class, Integer.parseInt(item));
                                        // The title is read before lexicon.delete() because the
                                        // background delete matches LexiconWord rows by
                                        // lexicon_name, not by lexicon id.
                                        final String title = lexicon.getTitle();
                                        lexicon.delete();
                                        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                                            @Override
                                            protected Object doInBackground(Object... params) {
                                                DataSupport.deleteAll(LexiconWord.class, "lexicon_name = ?", title);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Object result) {
                                                super.onPostExecute(result);
                                            }
                                        });
                                    }
                                }
                            }
                            long baseObjId = records.get(position).getBaseObjId();
                            // Because the activity and the adapter share one list, removing here
                            // also removes the row from the adapter; position refers to the list
                            // as it was when the dialog opened.
                            records.remove(position);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast("已取消！");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });

        importRecordListView.setAdapter(adapter);
    }

    /**
     * Makes sure the service is running, then posts the true flag with no word list and only the
     * record id, unlike the false-with-words event that a new import sends. The isImporting check
     * repeats the one in the start button.
     */
    private void startAutoImport(long id) {
        if (!AutoImportService.isAlive) {
            serviceIntent = new Intent(this, AutoImportService.class);
            startService(serviceIntent);
        }
        if (AutoImportService.isImporting) {
            ToastUtils.showLongToast("你已经开启了一个自动导入，只有上一个导入执行完毕才能进行此操作！");
        } else {
            ToastUtils.showToast("已开启！");
            LoveBus.getInstance().post(new AutoImportEvent(true, id, null));
        }
    }

    /**
     * Refuses to open the file picker while the service reports an import in progress, so this
     * screen starts one import at a time.
     */
    public void onSearchTxt(View v) {
        if (AutoImportService.isImporting)
            ToastUtils.showLongToast("你已经开启了一个自动导入，只有当这个词库导入执行完毕才能进行新的导入！");
        else {
            openFilePicker();
        }
    }

    /**
     * Called only after the dialog has validated the title and description and set importStarted.
     * It either saves a hidden lexicon plus an initing record and hands the words to the service,
     * or returns the dialog to the form when the name conflicts.
     */
    final void createLexiconAndImport(
            final String filePath, String title, String description,
            final EditText etTitle, final TextView tvMessage,
            final LinearLayout llForm, final LinearLayout llLoading,
            final MaterialDialog dialog
            ) {
        Boolean flag = false;
        List<Lexicon> list = new ArrayList<>();
        Lexicon l = new Lexicon();
        l.setTitle(title);
        l.setDescription(description);
        l.setAmount(0);
        l.setReadPosition(-1);
        l.setCompleteTimes(0);
        l.setCreateBySelf(true);
        l.setDontShow(true); // 添加词库的隐藏属性

        // The name is checked again here even though the dialog already checked it; on a conflict
        // the form returns with an error, and importStarted is cleared so the user can retry.
        if (lexiconExists(title)) {
            flag = true;
        } else {
            list.add(l);
        }

        if (flag) {
            llLoading.setVisibility(View.GONE);
            llForm.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.VISIBLE);

            etTitle.setError("与现有词库名冲突，请修改！");
            etTitle.requestFocus();

            importStarted = false;
        } else {
            // The list holds at most one lexicon, the new one; saving it gives the row id that
            // goes into the record's JSON and that deletion later parses back.
            List<String> ids = new ArrayList<>();
            for (Lexicon item : list) {
                item.save();
                ids.add(item.getBaseObjId() + "");
            }

            Gson gson = new Gson();
            LexiconListObject lo = new LexiconListObject();
            lo.setList(ids);
            String org = gson.toJson(lo);

            // The record starts in the initing state, so getView shows the spinner until
            // InitCompleteEvent arrives. totalAmount is the extracted word count; 350 words give
            // 350.
            final AutoImportRecord record = new AutoImportRecord();
            record.setIsComplete(false);
            record.setIsError(false);
            record.setIsImporting(false);
            record.setIsIniting(true);

            record.setLexiconsJson(org);
            record.setFilePath(filePath);
            record.setCurrentProgress(0);
            record.setTotalAmount(words.size());
            record.setPartAmount(1);
            record.setCreateTime(System.currentTimeMillis());
            // The date is stored in the same MM-dd form that getView compares when it groups rows
            // by date.
            record.setCreateDate(TimeUtils.getDefault().formatNow("MM-dd"));
            record.save();
            final long id = record.getBaseObjId();
            if (!AutoImportService.isAlive) {
                serviceIntent = new Intent(this, AutoImportService.class);
                startService(serviceIntent);
            }

            (new WeakHandler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoveBus.getInstance().post(new AutoImportEvent(false, id, words));
                }
            }, 1000);

            // Inserting at index 0 keeps the shared list newest first, matching the order
            // loadRecords uses.
            records.add(0, record);
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }

    // 显示自动导入设置对话框
    private void showImportDialog(final String filePath) {
        // Resets per-dialog state before the background task starts. recognizing is set first, so
        // the positive button rejects taps until the file has been processed.
        importStarted = false;
        wordCount = 0;
        final MaterialDialog dialog = new MaterialDialog(this);
        View importView = LayoutInflater.from(this).inflate(R.layout.dialog_import_lexicon, null);
        if (words != null) {
            words.clear();
        }
        recognizing = true;

        final TextView tvMessage = (TextView) importView.findViewById(R.id.tv_message);
        final LinearLayout llLoading = (LinearLayout) importView.findViewById(R.id.ll_loading);
        final LinearLayout llForm = (LinearLayout) importView.findViewById(R.id.ll_form);
        final EditText etTitle = (EditText) importView.findViewById(R.id.edit_lexicon_title);
        final EditText etDescription = (EditText) importView.findViewById(R.id.edit_lexicon_description);

        llLoading.setVisibility(View.VISIBLE);
        llForm.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);

        // Reading and tokenizing run in the background, and only onPostExecute touches views. A
        // file that cannot be opened gives null text and a null word list, which lands in the
        // no-words branch.
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                fileText = readFileText(filePath);
                words = extractWords(fileText);
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                closeIME(titleView); // 关闭失效的软键盘
                recognizing = false;
                // Both branches show the form and the message; only the title and text differ, and
                // with no words the positive button just dismisses the dialog.
                if (words != null && words.size() != 0) {
                    llLoading.setVisibility(View.GONE);
                    llForm.setVisibility(View.VISIBLE);
                    tvMessage.setVisibility(View.VISIBLE);

                    wordCount = words.size();
                    dialog.setTitle("设置词库名");
                    tvMessage.setText("识别到生词量：" + wordCount + "\n点确定将开始自动导入操作！");
                } else {

                    llLoading.setVisibility(View.GONE);
                    llForm.setVisibility(View.VISIBLE);
                    tvMessage.setVisibility(View.VISIBLE);

                    dialog.setTitle("提示");
                    tvMessage.setText("当前文件中并未包含任何单词！");
                }
            }
        });

        dialog.setTitle("单词识别");
        dialog.setContentView(importView);
        dialog.setPositiveButton("确定~", new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps are checked in order: still recognizing, no words, creation already
                // started, then validation of the form.
                if (recognizing) {
                    ToastUtils.showToast("识别中，请勿操作！");
                    return;
                }
                if (words != null && words.size() != 0) {
                    if (!importStarted) {
                        closeIME(v);
                        etTitle.setError("");
                        etDescription.setError("");
                        String title = etTitle.getText().toString();
                        String description = etDescription.getText().toString();

                        boolean cancel = false;
                        View focusView = null;

                        // Every check runs and the last failing field takes focus: an empty
                        // description moves focus there even when the title also failed, while
                        // each field keeps its own error. The title 我的收藏 is reserved.
                        if (TextUtils.isEmpty(title)) {
                            etTitle.setError("不能为空");
                            cancel = true;
                            focusView = etTitle;
                        } else if (title.equals("我的收藏")) {
                            etTitle.setError("不能命名为我的收藏");
                            cancel = true;
                            focusView = etTitle;
                        } else if (lexiconExists(title)) {
                            etTitle.setError("词库名已存在");
                            cancel = true;
                            focusView = etTitle;
                        }
                        if (TextUtils.isEmpty(description)) {
                            etDescription.setError("不能为空");
                            cancel = true;
                            focusView = etDescription;
                        }

                        if (cancel) {
                            focusView.requestFocus();
                        } else {
                            // Set before createLexiconAndImport, so a second tap during creation
                            // reaches the else branch, which only toasts and dismisses.
                            importStarted = true;

                            llLoading.setVisibility(View.VISIBLE);
                            llForm.setVisibility(View.GONE);
                            tvMessage.setVisibility(View.GONE);

                            createLexiconAndImport(
                                    filePath, title, description,
                                    etTitle, tvMessage, llForm, llLoading, dialog
                            );
                        }
                    } else {
                        ToastUtils.showToast("操作正在开启请稍等片刻！");
                        closeIME(v);
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showToast("识别异常请重试！");
                    closeIME(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeIME(v);
                dialog.dismiss();
            }
        });
        // Only the two buttons can close the dialog, so the recognizing and importStarted checks
        // cannot be skipped by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        closeIME(titleView);
    }

    /**
     * Counts Lexicon rows whose title equals the given one, hidden lexicons included; any non-zero
     * count means the title exists.
     */
    final Boolean lexiconExists(String title) {
        Boolean flag = false;
        if (DataSupport.where("title = ?", title).count(Lexicon.class) != 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns null for null text and otherwise a list, possibly empty. For Stop, stop a I 42x
     * don't, assuming none of them is in EXCLUDED_WORDS, the result is Stop, stop, I, don't: a has
     * one letter and 42x has a digit.
     */
    final List<String> extractWords(String content) {
        List<String> result;
        if (content != null) {
            result = new ArrayList<>();
            // The first alternative joins runs of word characters across apostrophes or hyphens,
            // so well-known stays whole; the second catches single runs, including one-letter
            // tokens. In don't-stop the match ends at the hyphen, because only one joined segment
            // is allowed, giving don't and stop.
            Pattern p = Pattern.compile("([\\w]+(\\'|\\-)*[\\w]+)|([\\w]+)");
            Matcher m = p.matcher(content);
            while (m.find()) {
                // Drops any token that StringUtils.containsChinese or StringUtils.containsDigit
                // flags.
                if (StringUtils.containsChinese(m.group()) || StringUtils.containsDigit(m.group())) {
                    continue;
                }
                // Drops tokens with no ASCII letter left, such as __.
                if (m.group().replaceAll("[^a-zA-Z]", "").equals("")) {
                    continue;
                }
                // Single-letter tokens are dropped, except i and I.
                if (m.group().length() == 1 && !(m.group().equals("i") || m.group().equals("I"))) {
                    continue;
                }
                Boolean flag = false;
                // Excluded words must match exactly, including case.
                for (int i = 0; i < EXCLUDED_WORDS.length; i++) {
                    if (m.group().equals(EXCLUDED_WORDS[i])) {
                        flag = true;
                        break;
                    }
                }
                // Duplicates are removed by a linear scan of the result, which keeps
                // first-occurrence order. The comparison is case-sensitive, so Stop and stop are
                // both kept, and n kept words cost O(n²) comparisons.
                if (!flag) {
                    flag = false;
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).equals(m.group())) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) result.add(m.group());
                }

            }
        } else {
            result = null;
        }
        return result;
    }


    // 文件读取相关
    static String readFileText(String path) {
        // Returns null only when the file cannot be opened; otherwise it returns readStream's
        // text, which is empty for an empty file. A failure to close is logged and the text is
        // still returned.
        String str = null;
        File file = new File(path);
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing or unreadable file has no text, which the dialog shows as no words.
            return null;
        }
        str = readStream(in);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Decodes as UTF-8, which every Java platform supports, and rebuilds the text with \n after
     * each line, so \r\n endings become \n and the result ends in \n. A read error stops early and
     * returns the lines read so far; closing the stream is left to the caller.
     */
    public static String readStream(InputStream inStream) {
        String result = "";
        String line = "";
        InputStreamReader ir = null;
        try {
            ir = new InputStreamReader(inStream, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader inBuff = new BufferedReader(ir);
        StringBuffer buffer = new StringBuffer("");
        try {
            while ((line = inBuff.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        result = buffer.toString();
        return result;
    }

    /**
     * Offers any MIME type; the .txt check happens afterwards in onActivityResult, which request
     * code 1111 routes back to.
     */
    private void openFilePicker() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(i, "请选择一个要上传的文件"),
                    1111);
        } catch (ActivityNotFoundException ex) {
            // A device with nothing to handle the chooser gets a toast instead of a crash.
            ToastUtils.showToast("请确保手机中安装有文件管理器！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled picker just falls through to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1111:
                    Uri uri = data.getData();
                    try {
                        // Any exception from resolving the path or from the checks below shows the
                        // open-failed toast.
                        String path = FileUtils.getPathFromUri(this, uri);
                        closeIME(titleView);
                        if (path != null) {
                            // The extension is the text after the last dot, compared
                            // case-sensitively, so list.txt passes and list.TXT is refused; a path
                            // with no dot yields the whole path, which normally fails.
                            String type = path.substring(path.lastIndexOf(".") + 1, path.length());
                            if (type.equals("txt")) {
                                showImportDialog(path);
                            } else {
                                ToastUtils.showLongToast("导入失败！当前仅支持识别txt文件！");
                            }
                        } else {
                            ToastUtils.showLongToast("导入失败！");
                        }
                    } catch (Exception e) {
                        ToastUtils.showLongToast("打开失败，请确保使用文件管理功能打开txt！！");
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each page end and pause pairs with the page start and resume in onResume, under the same
        // page name string.
        MobclickAgent.onPageEnd("QuickImportLexiconActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QuickImportLexiconActivity");
        MobclickAgent.onResume(this);
    }

}
