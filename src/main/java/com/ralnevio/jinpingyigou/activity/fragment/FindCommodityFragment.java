/*
 * Shows a grid of products for the category ids passed in the "intent.parentId" argument.
 * inflaterView builds the grid and an adapter over mProdList, then sends one request for page 0 in
 * the default sort with the current location. The answer comes back on the main thread through
 * dispatchNetResponse, which appends the products to the list the adapter already holds.
 */
package com.ralnevio.jinpingyigou.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.find.FindProdListAdapter;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.data.find.FindProdListBean;
import com.ralnevio.jinpingyigou.data.helper.FindRequestHelper;
import com.ralnevio.jinpingyigou.enums.FinderBySort;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类下的商品列表, in the default order; with no ids in the arguments it lists all products.
 */
public class FindCommodityFragment extends BaseFragment {

    /**
     * The adapter keeps this list by reference, so rows appear by filling it and calling
     * notifyDataSetChanged; assigning a new list here would leave the adapter on the old one.
     */
    private List<FindProdListBean> mProdList = new ArrayList<>();
    private FindProdListAdapter mProdAdapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.find_fragment_commodity_list, container, false);
        PullToRefreshGridView prodGv = (PullToRefreshGridView) view.findViewById(R.id.ptr_commodity_gv);
        mProdAdapter = new FindProdListAdapter(mContext, prodGv.getRefreshableView(), mProdList, 1, 0);
        mProdAdapter.setOrderType(FinderBySort.DEFAULT.getType());
        prodGv.setAdapter(mProdAdapter);
        // joinIds turns [3, 5] into "3,5" and a missing array into "", which asks for every
        // category. An unknown location is sent as "0.0".
        FindRequestHelper.getProdList(this, 0, FinderBySort.DEFAULT.getType(),
                FindRequestHelper.joinIds(getArguments().getIntArray("intent.parentId")), "",
                String.valueOf(LocationHolder.latitude), String.valueOf(LocationHolder.longitude));
        return view;
    }

    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
        if (reqType == FindRequestHelper.REQ_PROD_LIST && FindRequestHelper.SHOW_SUCCESS.equals(showType)) {
            // New rows are appended. A "400" failure is ignored, so the grid stays as it was.
            mProdList.addAll((List<FindProdListBean>) responseObj);
            mProdAdapter.notifyDataSetChanged();
        }
    }
}
