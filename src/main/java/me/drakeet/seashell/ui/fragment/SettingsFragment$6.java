package me.drakeet.seashell.ui.fragment;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.ToastUtils;

/**
 * Handles the list of the user's backups. An error or an empty list only shows a toast; otherwise
 * a single-choice list dialog is built.
 */
class SettingsFragment$6 extends FindCallback<AVObject> {
    final SettingsFragment fragment;
    SettingsFragment$6(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(final List<AVObject> avObjects, AVException e) {
        if (e == null) {
            if (avObjects != null && avObjects.size() != 0) {
                // titles and objectIds are parallel lists. Position i in each refers to the same
                // backup, in the query's newest-first order.
                final List<String> titles=new ArrayList<String>();
                final List<String> objectIds=new ArrayList<String>();
                for (AVObject object:avObjects) {
                    titles.add(TimeUtils.getDefault().formatDate(object.getCreatedAt()) + " \u5907\u4EFD");
                    objectIds.add(object.getObjectId());
                }
                final MaterialDialog chooseDialog = new MaterialDialog(fragment.getActivity());
                // Preselects the first, newest backup in both the fragment fields and the list, so
                // confirming without tapping restores it.
                fragment.selectedBackupTitle = (String)titles.get(0);
                fragment.selectedBackupId = (String)objectIds.get(0);
                chooseDialog.setTitle("\u9009\u62E9\u8FD8\u539F\u4E91\u7AEF\u5907\u4EFD");
                LayoutInflater chooseDialogInflater = LayoutInflater.from(fragment.getActivity());
                ListView listView = (ListView)chooseDialogInflater.inflate(R.layout.view_recoveries_listview, null);
                int layout = R.layout.item_libaries_list;
                ArrayAdapter monthAdapter = new ArrayAdapter(fragment.getActivity(), layout, android.R.id.text1, titles);
                listView.setAdapter(monthAdapter);
                listView.setItemChecked(0, true);
                listView.setOnItemClickListener(new SettingsFragment$6$1(this, titles, objectIds));
                chooseDialog.setContentView(listView);
                chooseDialog.setCanceledOnTouchOutside(true);
                chooseDialog.setNegativeButton(R.string.cancle, new SettingsFragment$6$2(this, chooseDialog));
                chooseDialog.setPositiveButton(R.string.ok, new SettingsFragment$6$3(this, chooseDialog));
                chooseDialog.show();
            } else
                ToastUtils.showToast("\u4E4B\u524D\u4F60\u4ECE\u672A\u5907\u4EFD\u8BCD\u5E93\u6570\u636E\u5230\u4E91\u7AEF\uFF01");
        } else {
            ToastUtils.showToast("\u83B7\u53D6\u4E91\u7AEF\u5907\u4EFD\u6587\u4EF6\u5931\u8D25\uFF0C\u8BF7\u68C0\u67E5\u7F51\u7EDC\u5E76\u91CD\u8BD5\uFF01");
        }
    }
}
