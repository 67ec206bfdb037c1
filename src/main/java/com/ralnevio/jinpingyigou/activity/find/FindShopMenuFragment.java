/*
 * Shows the merchant menu: a pull-to-refresh grid and a top type bar. Tapping the bar opens
 * FindMerchantAllTypeActivity through NavigationUtils, where the full category list is shown.
 * Network responses reach dispatchNetResponse but are not handled.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.ralnevio.jinpingyigou.utils.NavigationUtils;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * 商户菜单
 */
public class FindShopMenuFragment extends BaseFragment {

    private View mView;
    private RelativeLayout mTopTypeLayout;// 餐品类型布局
    private PullToRefreshGridView mPullGridView;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.find_fragment_merchant_shop, container, false);
        initView();
        return mView;
    }

    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
    }

    private void initView(){
        mTopTypeLayout = (RelativeLayout)mView.findViewById(R.id.rl_top_type);
        mPullGridView =(PullToRefreshGridView)mView.findViewById(R.id.ptr_shop_type);
        
        // The fragment is registered as the bar's click listener, and widgetClick handles the tap
        // by view id.
        mTopTypeLayout.setOnClickListener(this);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top_type:// 进入下拉类型界面
                // No extras are passed, because the opened screen reads its categories from the
                // app config rather than from the intent.
                NavigationUtils.startActivity(mContext, FindMerchantAllTypeActivity.class);
                break;

            default:
                break;
        }
    }
}
