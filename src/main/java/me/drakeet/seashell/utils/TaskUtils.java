/*
 * Starts AsyncTasks on the shared thread pool.
 */
package me.drakeet.seashell.utils;

import android.os.AsyncTask;

public class TaskUtils {

    @SafeVarargs
    public static <Params, Progress, Result> void executeAsyncTask(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        // This pool lets tasks run side by side, where plain execute runs them one at a time.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
