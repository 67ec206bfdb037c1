/*
 * Like the commodity finder, but hosts a FindMerchantFragment under the merchant title bar.
 * Callers start it through a static launcher with an optional category-id array stored under
 * KEY_CATEGORYID. initWidget reads that array back, passes it to the fragment as intent.parentId
 * with intent.showtype 1, and places the fragment in flayout_merchant_frame.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.fragment.FindMerchantFragment;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;

public class FindMerchantActivity extends BaseActivity {

    // 分类id
    public static final String KEY_CATEGORYID = "KEY_CATEGORYID";
    private FindMerchantFragment merchantFragment;

    public static void launcher(Context context, int[] cate) {
        Intent intent = new Intent(context, FindMerchantActivity.class);
        intent.putExtra(KEY_CATEGORYID, cate);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /***
     * 启动Activity，result为1时不添加FLAG_ACTIVITY_CLEAR_TOP
     */
    public static void launcher(Context context, int[] cate, int result) {
        // Passing 1 for result leaves only NEW_TASK, since setFlags overwrites and addFlags adds
        // the same bit again; any other value keeps CLEAR_TOP as well.
        Intent intent = new Intent(context, FindMerchantActivity.class);
        intent.putExtra(KEY_CATEGORYID, cate);
        if (result == 1) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.find_activity_merchant);

    }

    @Override
    public void initWidget() {
        TitleBarUtils.merchantBar(this);
        merchantFragment = new FindMerchantFragment();
        int[] parentId = getIntent().getIntArrayExtra(KEY_CATEGORYID);
        Bundle bundle = new Bundle();
        // With no array the bundle stays empty and neither key is set; showtype 1 is what
        // separates this host from FindCommondityActivity, which writes 0 to the same key.
        if (null != parentId) {
            bundle.putIntArray("intent.parentId", parentId);
            bundle.putInt("intent.showtype", 1);
        }
        merchantFragment.setArguments(bundle);
        exchangeFragment(merchantFragment);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void exchangeFragment(BaseFragment newFragment) {
        // The container id comes from the shared find_activity_merchant layout, which the
        // commodity screen also uses.
        super.changeFragment(R.id.flayout_merchant_frame, newFragment);
    }

}
