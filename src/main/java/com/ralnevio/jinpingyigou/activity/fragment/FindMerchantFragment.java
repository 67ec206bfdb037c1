/*
 * Shows a list of merchants for the category ids passed in the "intent.parentId" argument.
 * inflaterView builds the list and an adapter over mMerchantList, then sends one request for page
 * 0 with the current location. The answer comes back on the main thread through
 * dispatchNetResponse, which appends the merchants to the same list and redraws.
 */
package com.ralnevio.jinpingyigou.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.find.RecommendShopAdapter;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.data.find.FindMerchantBean;
import com.ralnevio.jinpingyigou.data.helper.FindRequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类下的商家列表; with no ids in the arguments it lists all merchants.
 */
public class FindMerchantFragment extends BaseFragment {

    /**
     * The adapter holds this list by reference, so it must be filled in place and never replaced.
     */
    private List<FindMerchantBean> mMerchantList = new ArrayList<>();
    private RecommendShopAdapter mMerchantAdapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.find_fragment_merchant_list, container, false);
        PullToRefreshListView merchantLv = (PullToRefreshListView) view.findViewById(R.id.ptr_merchant_lv);
        mMerchantAdapter = new RecommendShopAdapter(mContext, merchantLv.getRefreshableView(), mMerchantList);
        merchantLv.setAdapter(mMerchantAdapter);
        // Ids [3, 5] are sent as "3,5" and no ids as "", meaning all merchants. The coordinates
        // are sent as "0.0" while the position is unknown.
        FindRequestHelper.getMerchantList(this, 0, FindRequestHelper.joinIds(getArguments().getIntArray("intent.parentId")),
                String.valueOf(LocationHolder.latitude), String.valueOf(LocationHolder.longitude));
        return view;
    }

    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
        if (reqType == FindRequestHelper.REQ_MERCHANT_LIST && FindRequestHelper.SHOW_SUCCESS.equals(showType)) {
            // Appends to the list. Failures and answers to other request types are ignored.
            mMerchantList.addAll((List<FindMerchantBean>) responseObj);
            mMerchantAdapter.notifyDataSetChanged();
        }
    }
}
