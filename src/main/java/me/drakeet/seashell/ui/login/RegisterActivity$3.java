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
        // The first mark is removed wherever it stands; the removal calls this again for the next.
        for (int i = 0, next; i < text.length(); i = next) {
            next = text.offsetByCodePoints(i, 1);
            if (StringUtils.containsPunctuation(text.substring(i, next))) {
                editable.delete(i, next);
                ToastUtils.showToast("\u62B1\u6B49\uFF0C\u6635\u79F0\u4E0D\u5141\u8BB8\u8F93\u5165\u7279\u6B8A\u5B57\u7B26");
                return;
            }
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
