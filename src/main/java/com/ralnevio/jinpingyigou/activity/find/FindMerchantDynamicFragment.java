/*
 * Shows a pull-to-refresh list of merchant updates. It inflates the layout, finds the list in it
 * and attaches a new DynamicAdapter built with no data. Network responses passed to
 * dispatchNetResponse are ignored, so the list shows only what the adapter supplies itself.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.find.DynamicAdapter;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 商户动态
 */
public class FindMerchantDynamicFragment extends BaseFragment {

    private View mView;
    private PullToRefreshListView mPrtDynamicLv;
    private DynamicAdapter mDynamicAdapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.find_fragment_merchant_dynamic, container, false);
        // initView has to run after mView is assigned, because it looks up its views inside that
        // layout.
        initView();
        return mView;
    }

    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {

    }



    private void initView(){
        mPrtDynamicLv = (PullToRefreshListView)mView.findViewById(R.id.ptr_dynamic_lv);

        mDynamicAdapter = new DynamicAdapter();
        mPrtDynamicLv.setAdapter(mDynamicAdapter);
    }
}
