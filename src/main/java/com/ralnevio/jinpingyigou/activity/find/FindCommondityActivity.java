/*
 * Opens a screen that hosts a FindCommodityFragment and hands it an optional array of category
 * ids. A static launcher puts the array into the intent under KEY_CATEGORYID and starts the
 * activity. initWidget then reads the array back, copies it into the fragment's argument bundle
 * with show type 0, and places the fragment in the flayout_merchant_frame container.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.fragment.FindCommodityFragment;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;

public class FindCommondityActivity extends BaseActivity {

    // 分类id
    public static final String KEY_CATEGORYID = "KEY_CATEGORYID";
    private FindCommodityFragment merchantFragment;

    /**
     * NEW_TASK lets this start from a non-activity context, and CLEAR_TOP also removes any
     * activities stacked above an existing instance of this screen.
     */
    public static void launcher(Context context, int[] cate) {
        Intent intent = new Intent(context, FindCommondityActivity.class);
        intent.putExtra(KEY_CATEGORYID, cate);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /***
     * 启动Activity，result为1时不添加FLAG_ACTIVITY_CLEAR_TOP
     */
    public static void launcher(Context context, int[] cate, int result) {
        // With result 1 the final flags are NEW_TASK alone, because setFlags overwrites them and
        // addFlags only adds NEW_TASK again; any other value, such as 0, gives CLEAR_TOP plus
        // NEW_TASK, the same as the two-argument launcher.
        Intent intent = new Intent(context, FindCommondityActivity.class);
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
        TitleBarUtils.productBar(this);
        merchantFragment = new FindCommodityFragment();
        int[] parentId = getIntent().getIntArrayExtra(KEY_CATEGORYID);
        Bundle bundle = new Bundle();
        // If no array was sent, the bundle stays empty, so the fragment gets neither parentId nor
        // showtype; this host sends 0 where FindMerchantActivity sends 1.
        if (null != parentId) {
            bundle.putIntArray("intent.parentId", parentId);
            bundle.putInt("intent.showtype", 0);
        }
        merchantFragment.setArguments(bundle);
        exchangeFragment(merchantFragment);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void exchangeFragment(BaseFragment newFragment) {
        super.changeFragment(R.id.flayout_merchant_frame, newFragment);
    }
}
