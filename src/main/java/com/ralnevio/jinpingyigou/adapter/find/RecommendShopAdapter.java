package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
     * Replaces the base class's inflater with one built from the given context.
     */
    public RecommendShopAdapter(Context context, AbsListView listView, List<FindMerchantBean> data) {
        super(listView, data, R.layout.csl_activity_recommendshop_item);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void convert(ViewHolder holder, FindMerchantBean merchantBean, boolean isScroller) {
        TextView mShopName = (TextView) holder.getView(R.id.shop_name);
        TextView mShopCollections = (TextView) holder.getView(R.id.shop_collection_num);
        ImageView mShopIV = (ImageView) holder.getView(R.id.shop_iv);
        ImageView mShopLevel = (ImageView) holder.getView(R.id.shop_level_iv);
        TextView mAddressTV = (TextView) holder.getView(R.id.address);
        TextView mPhoneTV = (TextView) holder.getView(R.id.phone);
        TextView mShopSize = (TextView) holder.getView(R.id.shop);
        ImageView mJingyingImage = (ImageView) holder.getView(R.id.point_img);
        TextView mShopDistanceTV = (TextView) holder.getView(R.id.shopdistance);
        holder.getView(R.id.dash_line_view);
        LinearLayout llayout_favorable_type = (LinearLayout) holder.getView(R.id.llayout_favorable_type);

        // While the list is scrolling, the logo is shown with the default picture.
        if(isScroller) {
            imageLoader.displayImage(mShopIV, merchantBean.logoImage, R.drawable.cs_pub_default_pic);
        }else {
            imageLoader.displayImage(mShopIV, merchantBean.logoImage);
        }
        // 店铺等级图标
        switch (merchantBean.levelid) {
            // Levels 2, 3 and 4 map to silver, golden and diamond icons. Any other value hides the
            // icon, so a recycled row does not keep the last shop's rank.
            case 2:
                mShopLevel.setImageResource(R.drawable.cs_shop_silver);
                mShopLevel.setVisibility(View.VISIBLE);
                break;
            case 3:
                mShopLevel.setImageResource(R.drawable.cs_shop_golden);
                mShopLevel.setVisibility(View.VISIBLE);
                break;
            case 4:
                mShopLevel.setImageResource(R.drawable.cs_shop_diamond);
                mShopLevel.setVisibility(View.VISIBLE);
                break;
            default:
                mShopLevel.setVisibility(View.GONE);
                break;
        }
        // Distance is shown only when the device latitude is above 0 and the shop has both
        // coordinates. Both coordinate strings must parse as doubles. getDistance takes longitude
        // before latitude for each point.
        if (merchantBean != null && LocationHolder.latitude > 0 && !StringUtils.isEmpty(merchantBean.latitude)
                && !StringUtils.isEmpty(merchantBean.longitude)) {
            mShopDistanceTV.setVisibility(View.VISIBLE);
            mShopDistanceTV.setText(CountFormatUtils.getDistance(LocationHolder.longitude, LocationHolder.latitude, Double.valueOf(merchantBean.longitude), Double.valueOf(merchantBean.latitude)));
        }else {
            mShopDistanceTV.setVisibility(View.GONE);
        }
        mShopName.setText(merchantBean.shopname);
        mShopCollections.setText(ShopInfoUtils.getCollectCountText(mContext, merchantBean.collect_count));
        mAddressTV.setText(merchantBean.address);
        mPhoneTV.setText(merchantBean.phone);
        mShopSize.setText(ShopInfoUtils.getProductCountText(mContext, merchantBean.product_count));
        // 0 hides the recommended badge; every other value shows it.
        if (merchantBean.recommended == 0) {// 非推荐店铺
            mJingyingImage.setVisibility(View.GONE);
        }else {// 推荐店铺
            mJingyingImage.setVisibility(View.VISIBLE);
        }
    }
}
