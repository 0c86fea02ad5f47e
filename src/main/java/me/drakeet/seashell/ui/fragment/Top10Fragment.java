/*
 * Shows up to ten posts from the past week, ordered by reply count, in a RecyclerView with
 * pull-to-refresh. loadPosts runs an AVQuery that also fetches each post's author and last
 * replier. On success, the shared posts list is rebuilt on the main thread through addPost, and
 * the adapter, which wraps that same list, is notified. isLoading blocks touches on the list from
 * the start of a load until its result or error is handled. Tapping a post opens PostActivity with
 * the post serialized to JSON, and the tap counts toward the thanks prompt.
 */
package me.drakeet.seashell.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.badoo.mobile.util.WeakHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnPostClickListener;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.model.Post;
import me.drakeet.seashell.ui.adapter.BbsListAdapter;
import me.drakeet.seashell.ui.social.PostActivity;
import me.drakeet.seashell.utils.AndroidUtils;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.widget.recyclerview.BottomLinearLayoutManager;

public class Top10Fragment extends TabFragment {

    RecyclerView recyclerView;
    BbsListAdapter adapter;
    List<Post> posts;
    View rootView;
    boolean isLoading;
    private int padding;
    private String pageName = "Top10Fragment";


    public static Top10Fragment newInstance() {
        return new Top10Fragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so registration spans the fragment's
        // whole life rather than only its view.
        LoveBus.getInstance().register(this);
        // posts and the adapter are created once and share one list, so later loads change posts
        // and never replace the adapter.
        posts = new ArrayList<>();
        adapter = new BbsListAdapter(posts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top10, container, false);
        padding = getResources().getDimensionPixelSize(R.dimen.space_danmaku);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        setupRecyclerView();
        // A new load starts every time the view is created.
        loadPosts();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoveBus.getInstance().unregister(this);
    }

    private void addPost(AVObject postObject) {
        Post post = new Post();
        // The author fields are read from the object fetched by include("by") in loadPosts. The
        // last replier may be absent, which is why it is checked for null.
        AVUser postBy = postObject.getAVObject("by");
        AVUser lastReplyBy = postObject.getAVUser("lastReplyBy");
        post.setCreateTime(TimeUtils.getDefault().formatDate(postObject.getCreatedAt()));
        post.setNickname((String) postBy.get("nickname"));
        post.setUsername(postBy.getUsername());
        post.setAvatarUrl((String) postBy.get("avatar"));
        post.setCategory((String) postObject.get("category"));
        post.setTitle((String) postObject.get("title"));
        post.setContent((String) postObject.get("content"));
        post.setReplyCount((Integer) postObject.get("replyCount"));
        post.setObjectId(postObject.getObjectId());
        if (lastReplyBy != null) {
            post.setLastReplyUsername((String) lastReplyBy.get("nickname"));
        }
        posts.add(post);
    }

    private void setupRecyclerView() {
        BottomLinearLayoutManager mDanmakuLayoutManager =
                new BottomLinearLayoutManager(getMainActivity());
        mDanmakuLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mDanmakuLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setListener(new OnPostClickListener() {
            @Override
            public void onPostClick(Post post) {
                // With no network, only a toast is shown and nothing opens.
                if (!AndroidUtils.isNetworkAvailable(getMainActivity())) {
                    ToastUtils.showToast("网络不可用，请确保网络通畅后重试");
                    return;
                }
                Bundle bundle = new Bundle();
                // The post travels to PostActivity as a JSON string under the key "post".
                bundle.putString("post", post.toGson());
                getMainActivity().openActivity(PostActivity.class, bundle);
                // Each opened post counts toward the checkPayThanks milestones.
                checkPayThanks();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while a load runs, so the list cannot be
                // scrolled or tapped until isLoading is cleared.
                if (isLoading) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    final void updateEmptyState() {
        if (posts == null) {
            showEmptyView();
        } else if (posts.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadPosts();
    }

    void loadPosts() {
        isLoading = true;
        // A missing network only triggers a toast. The query still runs, and NETWORK_ELSE_CACHE
        // lets it fall back to cached results.
        if (!AndroidUtils.isNetworkAvailable(getMainActivity())) {
            ToastUtils.showToast(getActivity().getString(R.string.network_unavalibale));
        }
        AVQuery<AVObject> query = new AVQuery<>("Post");
        // Takes at most 10 posts, those with the most replies first, created after the week-ago
        // time that TimeUtils normalizes.
        query.limit(10).orderByDescending("replyCount");
        query.whereGreaterThan("createdAt",
                TimeUtils.normalizeTime(TimeUtils.getWeekAgoMillis()));
        query.include("by");
        query.include("lastReplyBy");
        query.setCachePolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
        startRefreshing();
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(final List<AVObject> postObjects, AVException e) {
                if (e == null) {
                    TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                        @Override
                        protected Object doInBackground(Object... params) {
                            // The background step only computes a flag: true unless
                            // adapter.equals(posts) holds. onPostExecute uses the flag to decide
                            // whether to notify the adapter.
                            if (!adapter.equals(posts)) {
                                return true;
                            } else {
                                return false;
                            }
                        }

                        @Override
                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            // Filled here, on the main thread, as the list reads posts. posts is
                            // cleared first, so the list ends up holding only this result.
                            posts.clear();
                            for (AVObject postObject : postObjects) {
                                addPost(postObject);
                            }
                            if ((Boolean) o) {
                                adapter.notifyDataSetChanged();
                            }
                            stopRefreshing();
                            updateEmptyState();
                            isLoading = false;
                        }
                    });
                } else {
                    // On error, posts is left untouched, so earlier results stay on screen. The
                    // spinner is stopped and isLoading is cleared so that touches work again.
                    stopRefreshing();
                    updateEmptyState();
                    isLoading = false;
                }
            }
        });
    }

    final void stopRefreshing() {
        // Starting and stopping are both delayed by 300 ms. Because the delays are equal, a stop
        // posted after a start also runs after it.
        new WeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, 300L);
    }

    private void startRefreshing() {
        new WeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
            }
        }, 300L);
    }

    private void showEmptyView() {
        rootView.findViewById(R.id.empty_posts_list).setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        rootView.findViewById(R.id.empty_posts_list).setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same pageName pairs onPageEnd here with onPageStart in onResume for page analytics.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(getActivity());
    }
}
