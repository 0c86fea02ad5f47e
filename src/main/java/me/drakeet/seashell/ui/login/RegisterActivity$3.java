package me.drakeet.seashell.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import me.drakeet.seashell.utils.StringUtils;
import me.drakeet.seashell.utils.ToastUtils;

class RegisterActivity$3
    implements TextWatcher
{
    final RegisterActivity activity;

    RegisterActivity$3(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        String text = editable.toString();
        if (StringUtils.containsPunctuation(text)) {
            editable.delete(text.length() - 1, text.length());
            ToastUtils.showToast("\u62B1\u6B49\uFF0C\u6635\u79F0\u4E0D\u5141\u8BB8\u8F93\u5165\u7279\u6B8A\u5B57\u7B26");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
