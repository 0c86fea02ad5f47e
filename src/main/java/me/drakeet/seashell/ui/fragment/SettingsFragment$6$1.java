package me.drakeet.seashell.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class SettingsFragment$6$1 implements AdapterView.OnItemClickListener {
    final SettingsFragment$6 parentCallback;
    final List titles;
    final List objectIds;

    SettingsFragment$6$1(SettingsFragment$6 callback, List titles, List objectIds) {
        this.parentCallback = callback;
        this.titles = titles;
        this.objectIds = objectIds;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.parentCallback.fragment.selectedBackupTitle = (String)this.titles.get(position);
        this.parentCallback.fragment.selectedBackupId = (String)this.objectIds.get(position);
    }
}
