/*
 * Supplies a pager with one fragment per image URL. Each fragment receives, through a Bundle of
 * arguments, its own URL, the whole URL array and its position, so the page knows which image it
 * shows and what the other images are.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralnevio.jinpingyigou.activity.fragment.FindShopAdItemFragment;

/**
 * 商家详情页轮播海报
 */
public class FindShopsDetailsAdapter extends FragmentStatePagerAdapter {

    private String[] mImages;

    public FindShopsDetailsAdapter(FragmentManager fm, String[] mImages) {
        super(fm);
        this.mImages = mImages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only delegates, so the state pager adapter still saves and removes the page's fragment.
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        FindShopAdItemFragment adItemFragment = new FindShopAdItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("find_ad_imgs", mImages[position]);
        bundle.putStringArray("find_ads", mImages);
        bundle.putInt("ads_position", position);
        adItemFragment.setArguments(bundle);
        return adItemFragment;
    }

    @Override
    public int getCount() {
        // mImages must not be null; its length is the page count.
        return mImages.length;
    }

}
