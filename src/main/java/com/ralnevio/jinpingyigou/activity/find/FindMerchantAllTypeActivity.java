/*
 * Shows the application config's used-sort list in a ListView under a title bar, each entry
 * rendered by MerchantTypeAdapter.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.widget.ListView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.find.MerchantTypeAdapter;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.data.home.AppUsedSortEntity;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;

import java.util.List;

/**
 * 商户全部分类
 */
public class FindMerchantAllTypeActivity extends BaseActivity {

    private ListView mTypeLv;

    @Override
    public void setRootView() {
        setContentView(R.layout.find_activity_merchant_alltype);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        TitleBarUtils.createTitleBar(this,"全部分类");
        mTypeLv = (ListView)findViewById(R.id.lv_alltype);
        // The data comes from shared app configuration, not from the intent, so this screen needs
        // no extras and shows whatever that config holds.
        List<AppUsedSortEntity> lst = mAppcation.getAppConfig().getUsedSortList();
        MerchantTypeAdapter adapter = new MerchantTypeAdapter(lst);
        mTypeLv.setAdapter(adapter);
    }
}
