/*
 * Binds recommended shop entries into list rows via BaseListAdapter's convert callback. Each row
 * shows the logo, rank icon, distance, name, collection and product counts, address, phone and a
 * recommended badge. The distance appears only when the stored device latitude is positive and the
 * shop has both coordinates. It is then computed by CountFormatUtils from the device and shop
 * positions. Every optional view is set visible or gone on each bind, so a recycled row does not
 * keep another shop's state.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.core.adapter.BaseListAdapter;
import com.ralnevio.jinpingyigou.core.adapter.ViewHolder;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;
import com.ralnevio.jinpingyigou.core.utils.StringUtils;
import com.ralnevio.jinpingyigou.data.find.FindMerchantBean;
import com.ralnevio.jinpingyigou.utils.CountFormatUtils;
import com.ralnevio.jinpingyigou.utils.ShopInfoUtils;

import java.util.List;

/**
 * Description: 店铺适配器
 */
public class RecommendShopAdapter extends BaseListAdapter<FindMerchantBean>{

    // 图片下载器
    private final ImageLoader imageLoader = new ImageLoader();

    /**
     * Replaces the inflater held by the superclass with one built from the given context.
     * mInflater and mContext are inherited from BaseListAdapter.
     */
    public RecommendShopAdapter(Context context, AbsListView listView, List<FindMerchantBean> data) {
        super(listView, data, R.layout.csl_activity_recommendshop_item);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void convert(ViewHolder holder, FindMerchantBean merchantBean, boolean isScroller) {
        TextView shopNameText = (TextView) holder.getView(R.id.shop_name);
        TextView collectionText = (TextView) holder.getView(R.id.shop_collection_num);
        ImageView logoImage = (ImageView) holder.getView(R.id.shop_iv);
        ImageView levelImage = (ImageView) holder.getView(R.id.shop_level_iv);
        TextView addressText = (TextView) holder.getView(R.id.address);
        TextView phoneText = (TextView) holder.getView(R.id.phone);
        TextView productCountText = (TextView) holder.getView(R.id.shop);
        ImageView recommendImage = (ImageView) holder.getView(R.id.point_img);
        TextView distanceText = (TextView) holder.getView(R.id.shopdistance);

        // While the list is scrolling, the logo request includes a default drawable.
        if(isScroller) {
            imageLoader.displayImage(logoImage, merchantBean.logoImage, R.drawable.cs_pub_default_pic);
        }else {
            imageLoader.displayImage(logoImage, merchantBean.logoImage);
        }
        // 店铺等级图标
        switch (merchantBean.levelid) {
            // Levels 2, 3 and 4 map to silver, golden and diamond icons. Any other value hides the
            // icon, so a recycled row does not keep the last shop's rank.
            case 2:
                levelImage.setImageResource(R.drawable.cs_shop_silver);
                levelImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                levelImage.setImageResource(R.drawable.cs_shop_golden);
                levelImage.setVisibility(View.VISIBLE);
                break;
            case 4:
                levelImage.setImageResource(R.drawable.cs_shop_diamond);
                levelImage.setVisibility(View.VISIBLE);
                break;
            default:
                levelImage.setVisibility(View.GONE);
                break;
        }
        // A device latitude of zero or below hides the distance. The shop coordinates are strings
        // parsed with Double.valueOf, so they must be numeric text once they are non-empty.
        if (merchantBean != null && LocationHolder.latitude > 0 && !StringUtils.isEmpty(merchantBean.latitude)
                && !StringUtils.isEmpty(merchantBean.longitude)) {
            distanceText.setVisibility(View.VISIBLE);
            // Both positions are passed longitude first, then latitude.
            distanceText.setText(CountFormatUtils.getDistance(LocationHolder.longitude, LocationHolder.latitude, Double.valueOf(merchantBean.longitude), Double.valueOf(merchantBean.latitude)));
        }else {
            distanceText.setVisibility(View.GONE);
        }
        shopNameText.setText(merchantBean.shopname);
        // ShopInfoUtils turns the raw counts into display text using the inherited context.
        collectionText.setText(ShopInfoUtils.getCollectCountText(mContext, merchantBean.collect_count));
        addressText.setText(merchantBean.address);
        phoneText.setText(merchantBean.phone);
        productCountText.setText(ShopInfoUtils.getProductCountText(mContext, merchantBean.product_count));
        // Only the value 0 hides the badge; any other value shows it.
        if (merchantBean.recommended == 0) {// 非推荐店铺
            recommendImage.setVisibility(View.GONE);
        }else {// 推荐店铺
            recommendImage.setVisibility(View.VISIBLE);
        }
    }
}
