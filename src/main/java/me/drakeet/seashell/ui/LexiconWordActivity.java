/*
 * Lists the words of one local lexicon, loaded from the local database a hundred at a time, and
 * runs an audio loop over a chosen range of them on a background thread. Playback starts in the
 * settings dialog, which checks the range and bumps the static playback counter. startPlayback
 * shows a progress dialog, and preloadAudio downloads missing English audio. In Chinese mode,
 * initAudio and selectWord then synthesize and store each explanation, one word at a time. After
 * that a thread runs playAudioLoop, which reports each index it plays to the static playHandler
 * and sends -1 when it finishes. The screen also deletes single words and rebuilds a lexicon
 * downloaded from the market when its cloud copy is newer.
 */
package me.drakeet.seashell.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.badoo.mobile.util.WeakHandler;
import com.baidu.speechsynthesizer.SpeechSynthesizer;
import com.baidu.speechsynthesizer.SpeechSynthesizerListener;
import com.baidu.speechsynthesizer.publicutility.SpeechError;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnItemClickListener;
import me.drakeet.seashell.api.PhoneticUsCallback;
import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.model.ChineseAudio;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.WordsListJsonObject;
import me.drakeet.seashell.ui.adapter.LexiconWordListAdapter;
import me.drakeet.seashell.utils.Base64;
import me.drakeet.seashell.utils.Mp3PlayerUtils;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.SharepreferenceUtils;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.utils.WordUtils;

import org.litepal.crud.DataSupport;

/**
 * Relies on SwipeRefreshBaseActivity for toolbar, setRefreshing, showLoading/hideLoading and
 * launchActivity.
 */
public class LexiconWordActivity extends SwipeRefreshBaseActivity implements OnItemClickListener,
        StaticObjectInterface {

    /**
     * A new synthesizer is built on each initAudio call; its listener callbacks continue the
     * selectWord chain.
     */
    SpeechSynthesizer synthesizer;

    /**
     * rangeStart and rangeEnd are 0-based inclusive indices into words, set by initAudio;
     * rangeSize is their difference and is the divisor of the synthesis progress.
     */
    int rangeStart;
    int rangeEnd;
    /**
     * cachedCount is written by selectWord's background step and read in its onPostExecute.
     * completedCount counts every word finished, whether cached, skipped, synthesized or failed.
     */
    int cachedCount;
    int completedCount;

    ListView listView;

    TextView readPositionText;

    TextView completeTimesText;

    TextView addWordText;

    /**
     * The same list object is handed to the adapter and to WordItemClickListener, so it is
     * cleared, refilled and appended in place rather than replaced.
     */
    List<LexiconWord> words = new ArrayList<>();
    LexiconWordListAdapter adapter;
    MySharedPreferences preferences;
    String libraryTitle;
    WeakHandler handler;
    Context context;

    //startPosition为1意味着从第一个单词开始播放
    int startPosition = 1;
    /**
     * endPosition is the 1-based inclusive last position typed in the dialog, paired with
     * startPosition above.
     */
    int endPosition = 0;
    /**
     * interval and repeat are copied in by preloadAudio, because the thread started at the end of
     * the synthesis chain has no parameters for them.
     */
    int interval;
    int repeat;
    int rangeSize;
    int intervalSeconds = 3;
    int repeatTimes = 1;
    int lastVisibleIndex;
    /**
     * Set while a next-page query runs, so another scroll to the bottom does not start a second
     * overlapping load.
     */
    Boolean loadingMore = false;
    Boolean switchOn;
    AccelerateDecelerateInterpolator interpolator;
    View footerView;
    AVObject cloudLexicon;
    AVUser currentUser;
    AVUser author;
    WeakHandler uiHandler;
    MenuItem playMenuItem;
    Lexicon lexicon;

    //轮播状态为静态，在各词库页面间共享
    static boolean playing = false;
    /**
     * Recomputed by every initTitle; true when this screen's title matches the library saved as
     * current in preferences.
     */
    static boolean isCurrentLibrary;
    /**
     * Each screen that loads its words replaces this handler, so loop messages reach the most
     * recently loaded screen.
     */
    static WeakHandler playHandler;
    /**
     * playAudioLoop checks this flag only between words. It is set by the stop menu item, the
     * dialog's cancel button and the loop's own end.
     */
    static boolean stopRequested = false;
    /**
     * Title of the library the running loop belongs to. It is compared with libraryTitle to choose
     * the menu icon, to refuse a second loop and to decide whether highlight messages apply here.
     */
    static String playingTitle = "";
    /**
     * Counts the playbacks started. A playAudioLoop that sees a newer count has been stopped and
     * replaced, and ends without touching the flags of the new one.
     */
    static int playbackCount = 0;
    Thread playThread = null;
    int colorValue;
    int dimenPixels;
    /**
     * Reset to false each time the settings dialog opens and toggled by its checkbox; preloadAudio
     * and playAudioLoop read it.
     */
    Boolean chineseMode;

    /**
     * The word selectWord is working on. The synthesizer callbacks use it to know which word the
     * audio belongs to and where to continue.
     */
    int currentIndex;
    LexiconWord currentWord;

    //逐个合成单词的中文释义，已缓存或释义为空则跳过
    private void selectWord(final int position) {
        currentWord = words.get(position);
        currentIndex = position;

        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {

            @Override
            protected Object doInBackground(Object... params) {
                // Matches on both word id and lexicon id, so the same word in another lexicon gets
                // audio of its own.
                cachedCount = DataSupport.where("wordObjectId = ? and lexiconObjectId = ?"
                        , "" + currentWord.getBaseObjId()
                        , "" + lexicon.getBaseObjId())
                        .count(ChineseAudio.class);
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // Cached audio, or a null or blank explanation, needs no synthesis; the word only
                // counts toward progress.
                if (cachedCount > 0 || currentWord.getExplanation() == null || currentWord.getExplanation().trim().equals("")) {
                    completedCount++;

                    // The English preload filled the bar to 30, so synthesis fills the remaining
                    // 30 to 100.
                    int progress = (int) ((float) completedCount / rangeSize * 70) + 30;
                    progressBar.setProgress(progress);
                    // rangeEnd is inclusive, so the word at rangeEnd itself is processed before
                    // playback starts.
                    if (currentIndex < rangeEnd) {
                        selectWord(currentIndex + 1);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showToast("初始化完成将开始播放！");

                        playThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Adding 1 turns the 0-based range back into the 1-based positions
                                // that playAudioLoop expects, since it subtracts 1 itself.
                                playAudioLoop(rangeStart + 1, rangeEnd + 1, interval, repeat);
                            }
                        });
                        playThread.start();
                        progressDialog.dismiss();
                    }

                } else {
                    // Synthesis is asynchronous; the chain continues in the listener once data or
                    // an error arrives.
                    synthesizer.synthesize(currentWord.getExplanation());
                }
            }
        });
    }

    //初始化中文语音合成
    private void initAudio(final int start, final int end) {
        completedCount = 0;
        rangeStart = start;
        rangeEnd = end;
        rangeSize = rangeEnd - rangeStart;
        synthesizer = new SpeechSynthesizer(this, "holder", new SpeechSynthesizerListener() {

            @Override
            public void onStartWorking(SpeechSynthesizer speechSynthesizer) {

            }

            @Override
            public void onSpeechProgressChanged(SpeechSynthesizer speechSynthesizer, int i) {

            }

            @Override
            public void onSpeechFinish(SpeechSynthesizer speechSynthesizer) {
            }

            @Override
            public void onSpeechStart(SpeechSynthesizer speechSynthesizer) {
            }

            //合成出错时跳过当前单词
            @Override
            public void onError(SpeechSynthesizer speechSynthesizer, SpeechError speechError) {
                completedCount++;

                int progress = (int) ((float) completedCount / rangeSize * 70) + 30;
                progressBar.setProgress(progress);
                if (currentIndex < rangeEnd) {
                    selectWord(currentIndex + 1);
                } else {
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.showToast("初始化完成将开始播放！");

                    playThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // start + 1 and end + 1 are the 1-based positions for playAudioLoop.
                            playAudioLoop(start + 1, end + 1, interval, repeat);
                        }
                    });
                    playThread.start();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onBufferProgressChanged(SpeechSynthesizer speechSynthesizer, int i) {
            }

            @Override
            public void onNewDataArrive(SpeechSynthesizer speechSynthesizer, byte[] bytes, boolean b) {
                // Only a call with the third argument true stores audio and advances the chain;
                // calls with false do nothing.
                if (b) {
                    //把合成的音频数据存入数据库
                    if (bytes != null) {
                        try {
                            // Stored Base64-encoded in ChineseAudio under the word id and lexicon
                            // id, which is what selectWord counts. Word type 0 matches the 0 that
                            // playAudioLoop passes when it looks the audio up.
                            String s = Base64.encode(bytes);
                            ChineseAudio chineseAudio = new ChineseAudio();
                            chineseAudio.setAudioDataStr(s);
                            chineseAudio.setWordType(0);
                            chineseAudio.setWord(currentWord.getWord());
                            chineseAudio.setLexiconObjectId(lexicon.getBaseObjId());
                            chineseAudio.setWordObjectId(currentWord.getBaseObjId());
                            chineseAudio.setSentence(currentWord.getExplanation());
                            chineseAudio.save();
                        } catch (Exception e) {
                        }

                    }

                    // Counted even if encoding or saving threw, so one failed word does not stall
                    // the chain.
                    completedCount++;

                    int progress = (int) ((float) completedCount / rangeSize * 70) + 30;
                    progressBar.setProgress(progress);

                    // Same continuation as in selectWord: next index, or start the loop after the
                    // last word.
                    if (currentIndex < rangeEnd) {
                        selectWord(currentIndex + 1);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showToast("初始化完成将开始播放！");

                        playThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                playAudioLoop(start + 1, end + 1, interval, repeat);
                            }
                        });
                        playThread.start();

                        progressDialog.dismiss();
                    }

                }
            }

            @Override
            public void onCancel(SpeechSynthesizer speechSynthesizer) {
            }

            @Override
            public void onSpeechPause(SpeechSynthesizer speechSynthesizer) {
            }

            @Override
            public void onSpeechResume(SpeechSynthesizer speechSynthesizer) {
            }
        });
        synthesizer.setParam("per", "0");
        synthesizer.setParam("vol", "8");
        synthesizer.setParam("spd", "5");
        synthesizer.setParam("pit", "5");
        synthesizer.setParam("aue", "1");
        synthesizer.setParam("rate", "4");

        // Starts the chain at the first index; the rest of the range follows from the callbacks.
        selectWord(start);
    }

    /**
     * Created anew by each startPlayback. The bar takes preload progress first, then synthesis
     * progress, and the dialog is dismissed when the play thread starts.
     */
    NumberProgressBar progressBar;
    MaterialDialog progressDialog;

    //开启播放
    final void startPlayback(final int start, final int end, final int interval, final int repeat) {
        progressDialog = new MaterialDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_progress_audio, null);
        progressBar = (NumberProgressBar) inflate.findViewById(R.id.dp_audio);
        progressDialog.setContentView(inflate);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        preloadAudio(start, end, interval, repeat);
    }

    //删除单个单词
    private void confirmDeleteWord(final List<LexiconWord> list, final int position) {
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle("删除 " + list.get(position).getWord() + "?");
        dialog.setMessage("点击确定将删除此单词");
        dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DataSupport.delete(LexiconWord.class, list.get(position).getBaseObjId());

                // Expects at least one Lexicon row with this title; the first one is the one
                // updated.
                List<Lexicon> lexicons = DataSupport.where("title = ?", libraryTitle).find(Lexicon.class);
                list.remove(position);
                adapter.notifyDataSetChanged();


                Lexicon lexicon = lexicons.get(0);
                int amount = lexicon.getAmount();
                int readPosition = lexicon.getReadPosition();

                //如果处于断点状态
                if (readPosition != -1) {
                    //删除的是已经读过的单词时，断点前移一位
                    if (amount - position - 1 < readPosition || amount - position - 1 == readPosition) {
                        lexicon.setReadPosition(readPosition - 1);
                    }


                }

                // The amount drops by one whether or not the read position moved.
                lexicon.setAmount(amount - 1);
                lexicon.save();

                // Re-reads the saved lexicon so the progress and completion text show the new
                // values.
                refreshLexicon();

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //预先缓存所选范围内单词的英文发音
    private void preloadAudio(final int start, final int end, final int interval, final int repeat) {
        //需要合成中文时，英文缓存只占进度条的30
        final int maxProgress;
        if (chineseMode) {
            maxProgress = 30;
        } else {
            maxProgress = 100;
        }
        // Kept in fields because the thread started by the synthesis chain reads them from there.
        this.interval = interval;
        this.repeat = repeat;

        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {

            @Override
            protected Object doInBackground(Object... params) {

                int sum = end - start + 1;
                int progress = 0;

                for (int i = start - 1; i < end; i++) {
                    LexiconWord lexiconWord = words.get(i);

                    progress++;

                    publishProgress((int) ((float) progress / sum * maxProgress));

                    // A word with null text is skipped but still counts toward progress, so the
                    // bar still reaches maxProgress.
                    if (lexiconWord.getWord() != null) {
                        // A failed download is printed and the loop goes on to the next word, so
                        // playback starts with whatever is cached.
                        boolean audioCached = Mp3PlayerUtils.isAudioCached(lexiconWord.getWord(), "en", LexiconWordActivity.this);
                        if (!audioCached)

                            try {
                                Mp3PlayerUtils.downloadAudio(lexiconWord.getWord(), "uk", LexiconWordActivity.this);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        audioCached = Mp3PlayerUtils.isAudioCached(lexiconWord.getWord(), "am", LexiconWordActivity.this);
                        if (!audioCached)
                            try {
                                Mp3PlayerUtils.downloadAudio(lexiconWord.getWord(), "us", LexiconWordActivity.this);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // Chinese mode hands 0-based indices to initAudio, which starts the play thread
                // itself; otherwise the thread starts here with the 1-based positions.
                if (chineseMode) {
                    initAudio(start - 1, end - 1);
                } else {
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.showToast("初始化完成将开始播放！");

                    playThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            playAudioLoop(start, end, LexiconWordActivity.this.interval, LexiconWordActivity.this.repeat);
                        }
                    });
                    playThread.start();

                    progressDialog.dismiss();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before the background work, so the bar is visible and at
                // zero from the first published value.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
            }

            @Override
            protected void onProgressUpdate(Object... values) {
                super.onProgressUpdate(values);
                // values[0] is the Integer published in doInBackground.
                int progress = Integer.parseInt(String.valueOf(values[0]));
                progressBar.setProgress(progress);
            }


        });
    }

    /**
     * Runs on playThread, not the main thread. It plays positions start to end (1-based,
     * inclusive) repeat times and passes interval to the player. For example, start 3, end 5 and
     * repeat 2 play indices 2, 3, 4, 2, 3, 4. The counter captured here lets a newer playback end
     * this one.
     */
    final void playAudioLoop(int start, int end, int interval, int repeat) {
        int msg;
        final int playback = playbackCount;

        // Only the value 美式 selects American audio; any other value, including the default, uses
        // British.
        String audioSelectedString = preferences.getString(getResources().getString(R.string.audio_settings_key), "英式");
        String audioType = "en";
        if (audioSelectedString.equals("美式")) {
            audioType = "am";
        }

        OUT_LOOP:
        for (int i = 0; i < repeat; i++) {
            for (int j = start - 1; j < end; j++) {

                // A stop request or a newer playback is noticed only before a word starts, never
                // in the middle of one.
                if (stopRequested || playback != playbackCount) {
                    break OUT_LOOP;
                }

                // The 0-based index travels as a boxed Integer and is unboxed by playHandler's
                // callback.
                msg = j;
                Message message = Message.obtain();
                message.obj = msg;


                //通知主线程高亮正在播放的单词
                if (playHandler != null) {
                    playHandler.sendMessage(message);
                }

                Mp3PlayerUtils mp3PlayerUtils = new Mp3PlayerUtils(this);

                // Passes the word id, the lexicon id and type 0, the same keys initAudio stored
                // the Chinese audio under.
                if (chineseMode) {
                    mp3PlayerUtils.playWordAudioWithFallback(words.get(j).getWord()
                            , words.get(j).getBaseObjId()
                            , lexicon.getBaseObjId()
                            , 0
                            , words.get(j).getExplanation()
                            , audioType
                            , interval
                            , LexiconWordActivity.this);
                } else {
                    mp3PlayerUtils.playCachedOrDownload(words.get(j).getWord(), audioType, interval, LexiconWordActivity.this);
                }
            }
        }
        // A playback stopped and started again belongs to the newer loop now.
        if (playback != playbackCount) {
            return;
        }
        // After a normal end or a stop, the flags make the menu treat nothing as playing, and the
        // -1 message resets the play icon.
        playing = false;
        stopRequested = true;
        Message message = Message.obtain();
        message.obj = -1;
        //-1 通知主线程轮播已结束
        if (playHandler != null) {
            playHandler.sendMessage(message);
        }
    }

    /**
     * Reads the library title from the intent's "title" extra and marks whether it is the library
     * saved as current, defaulting to 精选主词库. refreshLexicon then fills in the progress text.
     */
    private void initTitle() {
        libraryTitle = getIntent().getStringExtra("title");
        toolbar.setTitle(libraryTitle);
        isCurrentLibrary = false;

        String currentLibraryName = preferences.getString("current_library_name", "精选主词库");
        if (libraryTitle.equals(currentLibraryName)) {
            isCurrentLibrary = true;
        }
        refreshLexicon();
    }

    /**
     * Loads the first Lexicon with this title into the lexicon field, which the synthesis and
     * playback code read for its id. A read position of -1 shows 0/amount; otherwise the 0-based
     * position is shown plus one, so read position 4 with amount 20 shows 5/20.
     */
    final void refreshLexicon() {
        lexicon = DataSupport.where("title = ?", libraryTitle).limit(1).find(Lexicon.class).get(0);
        int readPosition = lexicon.getReadPosition();
        int amount = lexicon.getAmount();
        int updateDate = lexicon.getCompleteTimes();

        //空词库
        if (amount == 0) {
            readPositionText.setText("背诵进度：无");
            completeTimesText.setText("完成次数：无");
        } else {
            if (readPosition == -1) {
                readPositionText.setText("背诵进度：0/" + amount);
            } else {
                readPositionText.setText("背诵进度：" + (readPosition + 1) + "/" + amount);
            }
            completeTimesText.setText("完成次数：" + updateDate);
        }
    }

    private void initResources() {
        interpolator = new AccelerateDecelerateInterpolator();
        dimenPixels = getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        colorValue = getResources().getColor(R.color.primary_color);
    }

    /**
     * The add-word hint is visible only while the list holds no words.
     */
    final void updateEmptyView() {
        if (words.size() == 0) {
            addWordText.setVisibility(View.VISIBLE);
        } else {
            addWordText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the private static sHasPermanentMenuKey of ViewConfiguration to false through
     * reflection, so the toolbar shows its overflow button even on devices with a hardware menu
     * key. Any reflection failure is printed and ignored.
     */
    private void disablePermanentMenuKey() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //检查词库更新
    private void checkForUpdate() {
        // Checking needs a logged-in user; only a lexicon downloaded from the market has a
        // download id to look up.
        if (currentUser == null) {
            ToastUtils.showToast("登录之后才能使用检查更新！");
        } else {
            //只有从词库市场下载的词库才有downloadObjectId
            String downloadObjectId = lexicon.getDownloadObjectId();

            if (downloadObjectId != null) {

                showLoading();
                // Cleared so a result from an earlier check is not reused.
                cloudLexicon = null;

                AVQuery<AVObject> query = new AVQuery<>("LexiconNew");
                query.whereEqualTo("objectId", lexicon.getDownloadObjectId());
                // Including addBy and wordsJson brings the author and the word data back with the
                // query, so applyUpdate can read them directly.
                query.include("addBy").include("wordsJson");
                query.findInBackground(new FindCallback<AVObject>() {

                    @Override
                    public void done(List<AVObject> objects, AVException e) {
                        // Both a null and an empty result count as a withdrawn lexicon; every path
                        // here hides the loading view except success, where applyUpdate hides it.
                        if (e == null) {

                            if (objects != null) {

                                if (objects.size() > 0) {
                                    cloudLexicon = objects.get(0);
                                    applyUpdate();
                                } else {
                                    hideLoading();
                                    ToastUtils.showToast("作者已经撤销发布，无法更新");
                                }
                            } else {
                                hideLoading();
                                ToastUtils.showToast("作者已经撤销发布，无法更新");
                            }
                        } else {
                            hideLoading();
                            ToastUtils.showToast("网络异常");
                        }
                    }
                });
            } else {
                ToastUtils.showToast("当前词库并非是从词库市场下载的所以不需更新！");
            }
        }

    }

    /**
     * Needs cloudLexicon set by checkForUpdate. It stops if the current user is the author, or if
     * no update date was stored. Otherwise it compares the stored date with the cloud word data's
     * update time and rebuilds the local words only when they differ.
     */
    final void applyUpdate() {
        author = cloudLexicon.getAVUser("addBy");

        //作者本人发布的词库不需要更新
        if (author.equals(currentUser)) {
            hideLoading();
            ToastUtils.showToast("这个词库是您自己发布的，不需要更新啦！！");
        } else {
            if (lexicon.getLastUpdatedDate() == null) {
                hideLoading();
                ToastUtils.showLongToast("当前无法检查更新，如需使用。请删除该词库，并到词库分享平台重新下载（注：新下载不需积分！)");
            } else {
                final AVObject object = (AVObject) cloudLexicon.get("wordsJson");
                final Date aliyunDate = object.getUpdatedAt();

                //更新日期相同则已是最新
                if (lexicon.getLastUpdatedDate().equals(aliyunDate)) {
                    hideLoading();
                    ToastUtils.showLongToast("当前词库已经是最新的了！");
                } else {
                    TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {

                        @Override
                        protected Object doInBackground(Object... params) {
                            // Only words that came from the market copy ("0" = not created by the
                            // user) are deleted; words the user added stay.
                            DataSupport.deleteAll(LexiconWord.class, "lexicon_name = ? and isCreateBySelf = ?", lexicon.getTitle(), "0");
                            // Storing the cloud update time makes the next check report the
                            // lexicon as current.
                            lexicon.setLastUpdatedDate(object.getUpdatedAt());

                            String wordsString = object.getString("wordsJson");

                            Gson gson;
                            WordsListJsonObject wordsListJsonObject;
                            List<LexiconWord> list;
                            gson = new Gson();
                            wordsListJsonObject = gson.fromJson(wordsString, WordsListJsonObject.class);
                            list = wordsListJsonObject.getWordsList();

                            for (int i = 0; i < list.size(); i++) {
                                LexiconWord lexiconWord = list.get(i);
                                lexiconWord.setLexicon_name(lexicon.getTitle());
                                lexiconWord.setIsUploaded(true);
                                lexiconWord.setIsCreateBySelf(false);
                                lexiconWord.save();
                            }
                            // The amount is recounted from the rows, so it includes the user's own
                            // words kept above.
                            lexicon.setAmount(DataSupport.where("lexicon_name = ?", lexicon.getTitle()).count(LexiconWord.class));
                            lexicon.save();
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            hideLoading();
                            ToastUtils.showToast("更新完成!");

                        }
                    });
                }
            }
        }
    }

    //轮播设置对话框
    private void showPlaybackDialog() {
        chineseMode = false;
        final MaterialDialog materialDialog = new MaterialDialog(this);
        materialDialog.setTitle("英文语音轮播");
        Color.parseColor("#63C3FF");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_playback_settings, null);
        final TextView rangeText = (TextView) view.findViewById(R.id.tv_range);
        final EditText start = (EditText) view.findViewById(R.id.et_start);
        final EditText end = (EditText) view.findViewById(R.id.et_end);
        final EditText interval = (EditText) view.findViewById(R.id.et_interval);
        final EditText repeat = (EditText) view.findViewById(R.id.et_repeat);

        CheckBox enMode = (CheckBox) view.findViewById(R.id.cb_chinese_mode);
        enMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chineseMode = true;
                } else {
                    chineseMode = false;
                }
            }
        });

        final int wordCount = words.size();
        rangeText.setText("起始范围(第1个 ~ 第" + wordCount + "个)");
        start.setText("1");
        end.setText("" + wordCount);
        interval.setText("3");
        repeat.setText("1");

        materialDialog.setContentView(view);
        materialDialog.setPositiveButton("确定~", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean cancel = false;
                View focusView = null;
                start.setError(null);
                end.setError(null);
                interval.setError(null);
                repeat.setError(null);

                String startPositionString = start.getText().toString();
                String endPositionString = end.getText().toString();
                String intervalSecondsString = interval.getText().toString();
                String repeatTimesString = repeat.getText().toString();

                if (TextUtils.isEmpty(startPositionString)) {
                    start.setError("");
                    focusView = start;
                    cancel = true;
                } else {
                    // The parsed values go straight into fields. An empty box leaves the previous
                    // value in place, and the range checks below use that value.
                    startPosition = Integer.parseInt(startPositionString);
                }

                if (TextUtils.isEmpty(endPositionString)) {
                    end.setError("");
                    focusView = end;
                    cancel = true;
                } else {
                    endPosition = Integer.parseInt(endPositionString);
                }

                if (TextUtils.isEmpty(intervalSecondsString)) {
                    interval.setError("");
                    focusView = interval;
                    cancel = true;
                } else {
                    intervalSeconds = Integer.parseInt(intervalSecondsString);
                }

                if (TextUtils.isEmpty(repeatTimesString)) {
                    repeat.setError("");
                    focusView = repeat;
                    cancel = true;
                } else {
                    repeatTimes = Integer.parseInt(repeatTimesString);
                }

                if (startPosition > endPosition || startPosition == endPosition) {
                    start.setError("");
                    focusView = start;
                    cancel = true;
                }

                if (startPosition > wordCount - 1 || startPosition < 1) {
                    start.setError("");
                    focusView = start;
                    cancel = true;
                }

                if (endPosition > wordCount) {
                    end.setError("");
                    focusView = end;
                    cancel = true;
                }

                if (intervalSeconds < 3) {
                    interval.setError("必须大于3秒");
                    focusView = interval;
                    cancel = true;
                }

                if (repeatTimes < 1) {
                    repeat.setError("必须大于1次");
                    focusView = repeat;
                    cancel = true;
                }

                // The dialog is dismissed on an error too, so the user reopens it from the menu.
                if (cancel) {
                    // 输入有误，聚焦到最后一个出错的输入框
                    focusView.requestFocus();
                    materialDialog.dismiss();
                    closeIME(v);

                } else {
                    playMenuItem.setIcon(R.drawable.ic_pause_rounded);
                    playMenuItem.setTitle("暂停轮播");

                    materialDialog.dismiss();
                    // The shared state and the bumped counter are set before startPlayback, so any
                    // older loop still running sees a newer count and exits.
                    playing = true;
                    stopRequested = false;
                    playingTitle = libraryTitle;
                    playbackCount++;
                    startPlayback(startPosition, endPosition, intervalSeconds, repeatTimes);

                    closeIME(v);
                }

            }
        });

        materialDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu opens this dialog only when playing is false, so cancelling just resets
                // the flags and the icon.
                playing = false;
                stopRequested = true;

                playMenuItem.setIcon(R.drawable.ic_play_rounded);
                playMenuItem.setTitle("开始轮播");

                closeIME(v);
                materialDialog.dismiss();
            }
        });

        materialDialog.setCanceledOnTouchOutside(true);
        materialDialog.show();
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.iv_delete:
                break;
        }
    }

    /**
     * With British pronunciation the stored phonetic is shown. Otherwise the saved US phonetic is
     * used, or it is fetched. A successful non-empty fetch is bracketed and saved on the word, so
     * the next call skips the fetch; a message or an empty result shows 无.
     */
    void speakWord(final LexiconWord currentWord, final int position) {
        if (currentWord != null) {
            if (!SharepreferenceUtils.isBritishPronunciation(this)) {

                if (currentWord.getPhoneticUs() == null) {
                    WordUtils.fetchPhonetic(currentWord.getWord(), new PhoneticUsCallback() {
                        @Override
                        public void done(String phoneticUs, String message) {
                            String target = "无";
                            if (message == null) {
                                if (!phoneticUs.equals("")) {
                                    target = "[" + phoneticUs + "]";
                                    currentWord.setPhoneticUs(target);
                                    currentWord.save();
                                }
                            }
                            showWordDialog(currentWord, target, position);
                        }
                    });
                } else {
                    showWordDialog(currentWord, currentWord.getPhoneticUs(), position);
                }
            } else {
                showWordDialog(currentWord, currentWord.getPhonetic(), position);
            }
        }
    }

    /**
     * The message reads: phonetic, then part of speech joined directly to the explanation, then
     * the example, then the position.
     */
    void showWordDialog(final LexiconWord currentWord, String phoneticUs, int position) {
        final MaterialDialog dialog = new MaterialDialog(this);
        String content = phoneticUs + "\n" + currentWord.getSpeech()
                + currentWord.getExplanation() + "\n" + currentWord.getExample() + "\n序号：" + position;
        dialog.setTitle(currentWord.getWord()).setMessage(content);
        dialog.setPositiveButton(android.R.string.yes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRefreshRequested() {
        setRefreshing(false);

    }


    /**
     * Shows the hint once through the preferences helper, then opens StrangeWordActivity.
     */
    public void onAddWord(View v) {
        ToastUtils.showFeatureHintOnce(this, preferences, "往词库添加新词请左右滑下方词库至相应词库，并将搜索后的单词插入其中！");
        launchActivity(StrangeWordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_list);
        ButterKnife.inject(this);
        switchOn = true;
        setResult(1015);
        handler = new WeakHandler();
        preferences = new MySharedPreferences(this);
        context = this;
        currentUser = AVUser.getCurrentUser();
        uiHandler = new WeakHandler();
        initResources();
        initTitle();
        disablePermanentMenuKey();
        ToastUtils.showFeatureHintOnce(this, preferences, getString(R.string.lexicon_library_long_hint));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_word_list, menu);

        playMenuItem = menu.findItem(R.id.menu_play);

        libraryTitle = getIntent().getStringExtra("title");

        //如果本词库正在轮播
        if (playing && !stopRequested && playingTitle.equals(libraryTitle)) {
            playMenuItem.setIcon(R.drawable.ic_pause_rounded);
            playMenuItem.setTitle("暂停轮播");
        } else {
            playMenuItem.setIcon(R.drawable.ic_play_rounded);
            playMenuItem.setTitle("开始轮播");
        }

        MenuItem showOrHide = menu.findItem(R.id.menu_show_or_hide);
        MenuItemCompat.setActionView(showOrHide, R.layout.menu_item_switch);
        SwitchCompat switchCompat = (SwitchCompat) showOrHide.getActionView().findViewById(R.id.syw_show_or_hide);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switchOn = true;
                    adapter.setShowDetail(switchOn);
                    adapter.notifyDataSetChanged();
                } else {
                    switchOn = false;
                    adapter.setShowDetail(switchOn);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and closes the screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_upload) {
            checkForUpdate();
        }

        if (item.getItemId() == R.id.menu_play) {
            playMenuItem = item;
            //如果当前正在轮播,而且不是本词库，那么提示别的本词库正在轮播。
            if (playing && !stopRequested && !playingTitle.equals(libraryTitle)) {
                ToastUtils.showToast("您正在别的本地词库中开启一个轮播，请到开启轮播的本地词库中将其关闭！");
            } else {
                if (!playing) {
                    if (words != null) {
                        if (words.size() > 1) {
                            showPlaybackDialog();
                        } else {
                            ToastUtils.showToast("启动轮播音频至少需列表中有两个单词");
                        }
                    }
                } else {
                    // Only flags change here; the loop stops before its next word and then sends
                    // -1, which also resets the title.
                    playing = false;
                    stopRequested = true;
                    item.setIcon(R.drawable.ic_play_rounded);
                }

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WordListActivity"); //统计页面
        MobclickAgent.onPause(this);
        handlePause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (libraryTitle == null) {
            libraryTitle = getIntent().getStringExtra("title");
        }

        footerView = LayoutInflater.from(this).inflate(R.layout.item_word_footerview, null);
        listView.addFooterView(footerView);

        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, List<LexiconWord>>() {

                    @Override
                    protected List<LexiconWord> doInBackground(Object... params) {
                        //查询同名词库的单词，每次最多100个
                        List<LexiconWord> lexiconWords = DataSupport.where("lexicon_name = ?", libraryTitle)
                                .order("id desc").limit(100).find(LexiconWord.class);
                        // Iterates over a copy and removes from the original, so removals do not
                        // shift indices and skip entries.
                        List<LexiconWord> newWords = new ArrayList<>(lexiconWords);
                        for (int i = 0; i < newWords.size(); i++) {
                            LexiconWord lexiconWord = newWords.get(i);
                            if (lexiconWord.getWord() == null) {
                                lexiconWords.remove(lexiconWord);
                            }
                        }
                        return lexiconWords;
                    }

                    @Override
                    protected void onPostExecute(final List<LexiconWord> lexiconWords) {
                        super.onPostExecute(lexiconWords);
                        if (lexiconWords == null || lexiconWords.size() == 0) {
                            listView.removeFooterView(footerView);
                            setRefreshing(false);
                            updateEmptyView();
                        } else {
                            // Fewer than 100 rows means no further page, so the loading footer
                            // goes away.
                            if (lexiconWords.size() < 100) {
                                listView.removeFooterView(footerView);
                            }
                            // Cleared and refilled in place because other components hold this
                            // list.
                            words.clear();
                            words.addAll(lexiconWords);
                            adapter = new LexiconWordListAdapter(LexiconWordActivity.this, words);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    switch (v.getId()) {
                                        case R.id.iv_delete:
                                            // Deleting is blocked while auto word change uses this
                                            // library, when it would empty the current library, or
                                            // while any loop plays; otherwise the user confirms
                                            // first.
                                            if (isCurrentLibrary && preferences.getBoolean("current_auto_change", false)) {
                                                ToastUtils.showLongToast("当前本词库正在使用吐司自动换词背诵功能，该模式下无法删除词库中的单词，如需删除请先到主页--进度管理--吐司设置中关闭自动换词开关，并应用！");
                                            } else if (isCurrentLibrary && words.size() == 1) {
                                                ToastUtils.showToast("当前为背诵词库，所以你无法把它清空。如需这样做请到词库管理中切换词库！");
                                            } else if (playing) {
                                                ToastUtils.showToast("轮播过程中请勿进行此操作！");
                                            } else {
                                                confirmDeleteWord(words, position);
                                            }
                                            break;
                                    }
                                }
                            });
                            // Static and reassigned here. A -1 resets the play item; an index
                            // highlights and scrolls to that word only if the playing library is
                            // this one.
                            playHandler = new WeakHandler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    int position = (int) msg.obj;
                                    if (position == -1) {
                                        playMenuItem.setIcon(R.drawable.ic_play_rounded);
                                        playMenuItem.setTitle("开始轮播");
                                    } else if (playingTitle.equals(libraryTitle)) {
                                        adapter.setSelectedPosition(position);
                                        adapter.notifyDataSetInvalidated();
                                        listView.setSelection(position);
                                    }
                                    return true;
                                }
                            });
                            listView.setAdapter(adapter);
                            listView.setOnItemClickListener(new WordItemClickListener(LexiconWordActivity.this, 0, words));
                            setRefreshing(false);
                            updateEmptyView();

                            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                @Override
                                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A long press plays the word in the accent chosen in
                                    // preferences, downloading it if it is not cached.
                                    String word = words.get(position).getWord();
                                    if (word != null) {
                                        String audioSelectedString = preferences.getString(getResources().getString(R.string.audio_settings_key), "英式");
                                        String audioType = "en";
                                        if (audioSelectedString.equals("美式")) {
                                            audioType = "am";
                                        }
                                        Mp3PlayerUtils mp3PlayerUtils = new Mp3PlayerUtils();
                                        mp3PlayerUtils.playOrDownloadAudio(word, audioType, LexiconWordActivity.this);
                                    }
                                    return true;
                                }
                            });

                            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
                                }

                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {
                                    //滚动到底部并停止时加载下一页
                                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                                        if (!loadingMore) {
                                            loadingMore = true;//防止加载过程中再次触发加载，造成重复数据
                                            setRefreshing(true);
                                            TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, List<LexiconWord>>() {

                                                @Override
                                                protected List<LexiconWord> doInBackground(Object... params) {
                                                    // The count already shown is the offset. Example:
                                                    // after 100 words the query returns the next 100 in
                                                    // id-descending order.
                                                    int loaded = adapter.getCount();
                                                    List<LexiconWord> lexiconWords = DataSupport.where("lexicon_name = ?", libraryTitle)
                                                            .order("id desc").limit(100).offset(loaded).find(LexiconWord.class);
                                                    return lexiconWords;
                                                }

                                                @Override
                                                protected void onPostExecute(final List<LexiconWord> lexiconWords) {
                                                    super.onPostExecute(lexiconWords);
                                                    if (lexiconWords == null || lexiconWords.size() == 0) {
                                                        listView.removeFooterView(footerView);
                                                    } else {
                                                        if (lexiconWords.size() < 100) {
                                                            listView.removeFooterView(footerView);
                                                        }
                                                        words.addAll(lexiconWords);
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                    setRefreshing(false);
                                                    // Cleared only after the page is applied, so the
                                                    // next bottom scroll can load again.
                                                    loadingMore = false;
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }, 358L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WordListActivity"); //统计页面
        MobclickAgent.onResume(this);
    }
}
