/*
 * Post-search screen that only sets its layout and a fixed title bar; BaseActivity.onCreate calls
 * setRootView before initWidget, so the layout exists when the title bar is built.
 */
package com.ralnevio.jinpingyigou.activity.forum;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;

/**
 * 搜索帖子
 */
public class ForumSearchPostActivity extends BaseActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.forum_activity_search_post);
    }

    @Override
    public void initWidget() {
        TitleBarUtils.createTitleBar(this, "搜索帖子");
    }
}
