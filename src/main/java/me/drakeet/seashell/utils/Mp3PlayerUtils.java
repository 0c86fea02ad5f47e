/*
 * Fetches English pronunciation clips for a word into the app cache's audio folder and plays them,
 * and plays stored Chinese audio for a word found in the LitePal database. Clips are saved as
 * word_suffix.mp3: downloadAudio maps the "us" accent to suffix "am" and any other accent to "en",
 * while isAudioCached and the play methods build the name from whatever accent string they are
 * given. On a cache hit, each play-or-download method plays at once. On a miss it downloads inside
 * an AsyncTask run by TaskUtils and, if the download reports success, plays from a new thread in
 * onPostExecute. Each clip gets a fresh MediaPlayer, after which the calling thread sleeps for a
 * set time, so these calls block and follow one another. The Chinese path uses the context field
 * and keeps its SpeechPlayer in the other field.
 */
package me.drakeet.seashell.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;

import com.baidu.speechsynthesizer.publicutility.SpeechError;
import com.baidu.speechsynthesizer.publicutility.SpeechPlayer;
import com.baidu.speechsynthesizer.publicutility.SpeechPlayerListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.model.ChineseAudio;

import org.litepal.crud.DataSupport;

/**
 * 功能说明： 读取音频文件和播放音频文件
 */
public class Mp3PlayerUtils implements MediaPlayer.OnPreparedListener, StaticObjectInterface {

    /**
     * Set by each playChineseAudio call and read when that call's task posts back, so a newer call
     * replaces the player an older pending task will use.
     */
    SpeechPlayer speechPlayer;
    /**
     * Only the Context constructor sets this. playChineseAudio hands it to SpeechPlayer, while the
     * other methods use their own context argument.
     */
    Context context;

    public Mp3PlayerUtils() {
    }

    public Mp3PlayerUtils(Context context) {
        this.context = context;
    }

    /**
     * The accent and word form the last two segments of the remote path. For example, accent "uk"
     * and word "apple" save apple_en.mp3, and a success replaces any earlier file of that name.
     * Throws IOException on a bad URL, connection or read.
     */
    public static void downloadAudio(String word, String accent, Context context) throws IOException {
        String audioUrlStr = "http://media.shanbay.com/audio/" + accent + "/" + word + ".mp3";
        URL url = new URL(audioUrlStr);
        URLConnection ucon = url.openConnection();
        // The connection is made before the cache folder is touched, so a network failure leaves
        // the cache unchanged.
        ucon.connect();

        InputStream is = ucon.getInputStream();
        // The folder must exist before the FileOutputStream below can create the file in it.
        File desDir = new File(context.getCacheDir() + "/audio/");
        if (desDir.exists() == false) {
            desDir.mkdirs();
        }
        String suffixStr = "am";
        if (accent.equals("us")) {
            suffixStr = "am";
        } else {
            suffixStr = "en";
        }
        File desFile = new File(context.getCacheDir() + "/audio/", word + "_" + suffixStr + ".mp3");
        // Deleting first means an output stream that fails to open leaves no old clip behind.
        if (desFile.exists()) {
            desFile.delete();
        }
        FileOutputStream baos = new FileOutputStream(desFile);

        int current = 0;

        byte[] mybuff = new byte[16 * 1024];
        int totalSize = 0;

        // Stops on -1 (end of stream) and also on a read of 0 bytes. A broken download leaves no
        // file behind, so it does not count as cached.
        try {
            while ((current = is.read(mybuff)) > 0) {
                baos.write(mybuff, 0, current);
                totalSize += current;
                int kiloBytes = totalSize / 1000;
            }
        } catch (IOException e) {
            desFile.delete();
            throw e;
        } finally {
            // Both streams close whether the copy ends normally or fails.
            baos.close();
            is.close();
        }
    }

    /**
     * Returns a player already prepared for a local file. Callers only call start(), and the
     * completion listener frees the player once the clip ends.
     */
    private MediaPlayer createMediaPlayer(File file) throws IOException {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(getClass().getName(), "Error in MediaPlayer: (" + what +
                    ") with extra (" + extra + ")");
                // Returning false makes MediaPlayer call the completion listener after an error,
                // so the player is released on that path too.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // This is the only cleanup for a player that played, because callers drop their
                // reference after their sleep.
                mediaPlayer.release();
            }
        });

        // The player keeps its own copy of the descriptor, so the file is closed once prepared; a
        // file that can't be read or prepared releases the player.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            throw e;
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return mediaPlayer;
    }

    /**
     * Looks for word_accent.mp3, so the accent here must be the file suffix ("am" or "en"), not
     * the download accent ("us" or "uk"). For example, word "apple" with accent "am" checks
     * audio/apple_am.mp3. Any exception gives false.
     */
    public static boolean isAudioCached(String word, String accent, Context context) {
        String pathName = context.getCacheDir() + "/audio/";
        File f = null;
        try {
            f = new File(pathName, word + "_" + accent + ".mp3");
            return f.exists();
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Looks up at most one ChineseAudio row. With wordType 0 it matches the word and lexicon ids;
     * otherwise it matches the word id and wordType, and lexiconObjectId is not used. Ids are
     * passed as strings for the placeholders. No row, or a row without an audio string, plays
     * nothing.
     */
    public void playChineseAudio(long wordObjectId, long lexiconObjectId, int wordType) { //这里是从chinese中尝试查询
        List<ChineseAudio> mChineseAudios;
        if (wordType == 0) {
            mChineseAudios = DataSupport.where("wordObjectId = ? and lexiconObjectId = ?", "" + wordObjectId, "" + lexiconObjectId).limit(1).find(ChineseAudio.class);
        } else {
            mChineseAudios = DataSupport.where("wordObjectId = ? and wordType = ?", "" + wordObjectId, "" + wordType).limit(1).find(ChineseAudio.class);
        }
        if (mChineseAudios == null || mChineseAudios.size() == 0) {
            return;
        }
        //播放获取的音频数据
        speechPlayer = new SpeechPlayer(context, new SpeechPlayerListener() {
            @Override
            public void onFinished(final SpeechPlayer argPlayer) {
            }

            @Override
            public void onError(final SpeechPlayer argPlayer, final SpeechError argError) {
            }
        });
        if (speechPlayer == null) return;
        if (mChineseAudios.get(0).getAudioDataStr() != null) { //如果有保存
            // The stored audio is a Base64 string decoded back to bytes, and a null result skips
            // playback.
            final byte[] bytes = Base64.decode(mChineseAudios.get(0).getAudioDataStr());
            if (bytes != null) {
                // The task does no background work. It only makes playAudioData run in
                // onPostExecute on the main thread, and any exception from playback there is
                // swallowed.
                TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                    @Override
                    protected Object doInBackground(Object... params) {
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                        try {
                            speechPlayer.playAudioData(bytes);
                        } catch (Exception ee) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Waits a fixed 2000 ms after start. If the player can't be created, the error is printed and
     * the method returns at once without waiting.
     */
    public void playAudioFile(File file) {
        MediaPlayer mMediaPlayer = null;
        try {
            mMediaPlayer = createMediaPlayer(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            try {
                // start() returns at once, so this sleep is what keeps the caller waiting while
                // the clip plays.
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as playAudioFile, but the wait is wordMemDuration seconds: 3 gives 3000 ms, and 0
     * returns right after start.
     */
    public void playAudioFileWithDelay(File file, int wordMemDuration) {
        MediaPlayer mMediaPlayer = null;
        try {
            mMediaPlayer = createMediaPlayer(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            try {
                int delay = wordMemDuration * 1000;
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing for a word that contains Chinese. On a cache hit it plays the English clip with
     * a 1500 ms wait, then the Chinese audio, then sleeps wordMemDuration × 3 seconds (2 gives
     * 6000 ms). On a miss it starts the download task and sleeps the same time on the calling
     * thread. If the task succeeds, a new thread plays the clip twice, first with the 2000 ms wait
     * and then the 1500 ms one, followed by the Chinese audio.
     */
    public void playWordAudioWithFallback(String word, long wordObjectId, long lexiconObjectId, int wordType, String wordAudioRetry, String accent, int wordMemDuration, Context context) {
        if (!StringUtils.containsChinese(word)) {
            if (isAudioCached(word, accent, context)) {
                File file = new File(context.getCacheDir() + "/audio/", word + "_" + accent + ".mp3");
                playAudioFileShort(file);
                // playChineseAudio returns once its playback is queued, so the wait below does not
                // include it.
                playChineseAudio(wordObjectId, lexiconObjectId, wordType);
                try {
                    int delay = wordMemDuration * 3000;
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            } else {
                TaskUtils.executeAsyncTask(new AsyncTask<String, Integer, Boolean>() {
                    @Override
                    protected Boolean doInBackground(String... params) {
                        Boolean downLoaded = true;
                        // The accent chooses both the suffix checked ("en", otherwise "am") and
                        // the remote accent ("uk", otherwise "us"). A file already present counts
                        // as success.
                        if (accent.equals("en")) {
                            if (!isAudioCached(word, "en", context)) {
                                try {
                                    downloadAudio(word, "uk", context);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    downLoaded = false;
                                }
                            }
                        } else {
                            if (!isAudioCached(word, "am", context)) {
                                try {
                                    downloadAudio(word, "us", context);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    downLoaded = false;
                                }
                            }
                        }
                        return downLoaded;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        super.onPostExecute(result);
                        // Playback moves to a new thread because the play methods sleep, and
                        // onPostExecute runs on the main thread.
                        if (result) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    File file = new File(context.getCacheDir() + "/audio/", word + "_" + accent + ".mp3");
                                    playAudioFile(file);
                                    playAudioFileShort(file);
                                    playChineseAudio(wordObjectId, lexiconObjectId, wordType);
                                }
                            }).start();
                        }
                    }
                });
                try {
                    // This wait runs on the calling thread whether or not the download has
                    // finished or succeeded.
                    int delay = wordMemDuration * 3000;
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Like playWordAudioWithFallback, but without the Chinese audio. A hit plays the clip and then
     * waits wordRetryDur seconds on the calling thread. A miss starts the download and waits
     * wordRetryDur × 3 seconds (2 gives 6000 ms), and a successful download plays the clip on a
     * new thread.
     */
    public void playCachedOrDownload(String word, String accent, int wordRetryDur, Context context) {
        if (!StringUtils.containsChinese(word)) {
            if (isAudioCached(word, accent, context)) {
                File file = new File(context.getCacheDir() + "/audio/", word + "_" + accent + ".mp3");
                playAudioFileWithDelay(file, wordRetryDur);
            } else {
                TaskUtils.executeAsyncTask(new AsyncTask<String, Integer, Boolean>() {
                    @Override
                    protected Boolean doInBackground(String... params) {
                        Boolean downLoaded = true;
                        if (accent.equals("en")) {
                            if (!isAudioCached(word, "en", context)) {
                                try {
                                    downloadAudio(word, "uk", context);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    downLoaded = false;
                                }
                            }
                        } else {
                            if (!isAudioCached(word, "am", context)) {
                                try {
                                    downloadAudio(word, "us", context);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    downLoaded = false;
                                }
                            }
                        }
                        return downLoaded;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        super.onPostExecute(result);
                        if (result) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    File file = new File(context.getCacheDir() + "/audio/", word + "_" + accent + ".mp3");
                                    playAudioFile(file);
                                }
                            }).start();
                        }
                    }
                });
                try {
                    int delay = wordRetryDur * 3000;
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shorter variant used between clips, with a 1500 ms wait after start.
     */
    public void playAudioFileShort(File file) {
        MediaPlayer mMediaPlayer = null;
        try {
            mMediaPlayer = createMediaPlayer(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Never blocks its caller. A hit plays on a new thread. A miss downloads in the task and plays
     * from a new thread only if the download succeeded; a failed download is printed and nothing
     * plays.
     */
    public void playOrDownloadAudio(String word, String accent, Context context) {
        if (!StringUtils.containsChinese(word)) {
            if (isAudioCached(word, accent, context)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(context.getCacheDir() + "/audio/", word + "_" + accent + ".mp3");
                        playAudioFile(file);
                    }
                }).start();
            } else {
                TaskUtils.executeAsyncTask(new AsyncTask<String, Integer, Boolean>() {
                    @Override
                    protected Boolean doInBackground(String... params) {
                        Boolean downLoaded = true;
                        if (accent.equals("en")) {
                            if (!isAudioCached(word, "en", context)) {
                                try {
                                    downloadAudio(word, "uk", context);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    downLoaded = false;
                                }
                            }
                        } else {
                            if (!isAudioCached(word, "am", context)) {
                                try {
                                    downloadAudio(word, "us", context);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    downLoaded = false;
                                }
                            }
                        }
                        return downLoaded;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        super.onPostExecute(result);
                        if (result) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    File file = new File(context.getCacheDir() + "/audio/", word + "_" + accent + ".mp3");
                                    playAudioFile(file);
                                }
                            }).start();
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.i("mMediaPlayer", "onPrepared");
    }

}
