/*
 * One page of a poster carousel. It shows the single URL in "find_ad_imgs", and a tap opens
 * ShowImageActivity with the whole "find_ads" array and this page's "ads_position", so the viewer
 * opens at the same poster. The fragment is its own click listener, and BaseFragment.onClick
 * forwards the tap to widgetClick.
 */
package com.ralnevio.jinpingyigou.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.ShowImageActivity;
import com.ralnevio.jinpingyigou.base.BaseFragment;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;

/**
 * 商家详情轮播海报的一页：显示"find_ad_imgs"，点击后从第"ads_position"张开始查看"find_ads"大图
 */
public class FindShopAdItemFragment extends BaseFragment {

    private final ImageLoader imageLoader = new ImageLoader();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_fragment_ad_item, container, false);
        ImageView adImage = (ImageView) view.findViewById(R.id.iv_find_ad);
        imageLoader.displayImage(adImage, getArguments().getString("find_ad_imgs"));
        adImage.setOnClickListener(this);
        return view;
    }

    /**
     * This fragment sends no requests, so there is no answer to handle.
     */
    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
    }

    @Override
    protected void widgetClick(View v) {
        Intent intent = new Intent(mContext, ShowImageActivity.class);
        // ShowImageActivity indexes this array with "ads_position", so the position must lie
        // within "find_ads".
        intent.putExtra("imageUrls", getArguments().getStringArray("find_ads"));
        intent.putExtra("image_position", getArguments().getInt("ads_position"));
        mContext.startActivity(intent);
    }
}
