/*
 * A forum user's home screen, titled with that user's nickname. launcher packs the user id and
 * nickname into the Intent, and initWidget reads the nickname back to build the title bar.
 */
package com.ralnevio.jinpingyigou.activity.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;

/**
 * 论坛用户个人主页，标题为用户昵称
 */
public class ForumSelfActivity extends BaseActivity {

    /**
     * 打开用户主页
     *
     * @param context  上下文参数，不是Activity时以新任务启动
     * @param userid   用户id
     * @param nickname 用户昵称
     */
    public static void launcher(Context context, String userid, String nickname) {
        Intent intent = new Intent(context, ForumSelfActivity.class);
        intent.putExtra("userid", userid);
        intent.putExtra("nickname", nickname);
        // An activity started from a context that is not an Activity, such as the application, has
        // no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.forum_activity_self);
    }

    @Override
    public void initWidget() {
        TitleBarUtils.createTitleBar(this, getIntent().getStringExtra("nickname"));
    }
}
