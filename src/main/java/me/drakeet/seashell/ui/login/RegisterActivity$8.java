package me.drakeet.seashell.ui.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.avos.avoscloud.AVException;

import me.drakeet.seashell.utils.ToastUtils;

class RegisterActivity$8 extends AsyncTask<Object, Object, Object>
{
    final RegisterActivity activity;

    RegisterActivity$8(RegisterActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        try {
            activity.mUser.signUp();
        }
        catch (AVException e)
        {
            activity.registered = false;
            Log.e("\u6CE8\u518C\u5931\u8D25-->", e.getMessage());
            return e.getMessage();
        }
        activity.registered = true;
        return null;
    }

    @Override
    protected void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        activity.setLoading(false);
        if (activity.registered)
        {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("extra.activity.mobile_phone", activity.mobilePhoneNumber);
            activity.setResult(1000, intent);
            activity.finish();
            ToastUtils.showToast("\u6CE8\u518C\u6210\u529F");
        } else
        {
            if (result != null)
            {
                String message = (String) result;
                String reason = message;
                if (message.trim().equals("Mobile phone number has already been taken"))
                    reason = "\u8BE5\u624B\u673A\u53F7\u5DF2\u6CE8\u518C\uFF01";
                activity.showMessage((new StringBuilder()).append("\u6CE8\u518C\u5931\u8D25QAQ\uFF0C\u8BF7\u91CD\u65B0\u5C1D\u8BD5\u3002\n\u539F\u56E0\uFF1A").append(reason).toString());
                return;
            }
        }
    }
}
