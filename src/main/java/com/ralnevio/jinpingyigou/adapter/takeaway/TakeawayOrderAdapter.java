/*
 * Fills one takeaway-order row with the shop name, product icon, item summary, order time,
 * formatted total, status text and a review prompt. The status is set in three steps, and their
 * order matters. An expired unpaid order gets a fixed label; otherwise the status code is mapped
 * through TakeawayOrderStatusType. After that, refund-pending and cancelled codes overwrite
 * whatever text was set.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.adapter.BaseListAdapter;
import com.ralnevio.jinpingyigou.core.adapter.ViewHolder;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;
import com.ralnevio.jinpingyigou.data.takeaway.TakeAwaySubEntity;
import com.ralnevio.jinpingyigou.data.takeaway.TakeawayOrderBean;
import com.ralnevio.jinpingyigou.enums.TakeawayOrderStatusType;
import com.ralnevio.jinpingyigou.utils.DateUtils;
import com.ralnevio.jinpingyigou.utils.PriceFormatUtils;

import java.util.Collection;
import java.util.List;

/**
 * 外卖订单列表
 */
public class TakeawayOrderAdapter extends BaseListAdapter<TakeawayOrderBean> {
    private ImageLoader imageLoader = new ImageLoader();

    public TakeawayOrderAdapter(AbsListView listView, Collection<TakeawayOrderBean> objects) {
        super(listView, objects, R.layout.takeaway_order_list_item);
    }

    @Override
    public void convert(ViewHolder vh, TakeawayOrderBean item, boolean isScroller) {
        TextView shopnameText = (TextView) vh.getView(R.id.takeaway_order_list_item_shopname);
        TextView orderstatusText = (TextView) vh.getView(R.id.takeaway_order_list_item_orderstatus);
        ImageView prodIconImage = (ImageView) vh.getView(R.id.takeaway_order_list_item_prod_icon);
        TextView descText = (TextView) vh.getView(R.id.takeaway_order_list_item_desc);
        TextView ordertimeText = (TextView) vh.getView(R.id.takeaway_order_list_item_ordertime);
        TextView totalmoneyText = (TextView) vh.getView(R.id.takeaway_order_list_item_totalmoney);
        TextView tipText = (TextView) vh.getView(R.id.takeaway_order_list_item_tip);

        shopnameText.setText(item.shop_name);
        imageLoader.displayImage(prodIconImage, item.picture1);
        // Stays null when the order has no sub-items, which leaves the description text empty.
        String goods_desc = null;
        List<TakeAwaySubEntity> subList = item.sub;
        if (null != subList && !subList.isEmpty()) {
            // With one item, the summary is just that item's name.
            if (subList.size() == 1)
                goods_desc = subList.get(0).goods_name;
            else {
                int sum = 0;
                for (TakeAwaySubEntity entity : subList) {
                    // Sums quantities, not entries: items with goods_number "2" and "3" give the
                    // first name followed by " 等5样商品". Each goods_number must parse as an int, or
                    // valueOf throws NumberFormatException.
                    sum += Integer.valueOf(entity.goods_number);
                }
                goods_desc = subList.get(0).goods_name + " 等" + sum + "样商品";
            }
        }

        descText.setText(goods_desc);


        ordertimeText.setText(item.add_time);
        // The formatted price fills the placeholder in the public_currency string.
        totalmoneyText.setText(String.format(mContext.getString(R.string.public_currency), PriceFormatUtils.format(item.total_fee)));
        // The expired label applies only to unpaid orders; isExpired compares add_time with the
        // current time.
        if (DateUtils.isExpired(item.add_time, DateUtils.getCurrentTime()) && item.order_status == TakeawayOrderStatusType.ToBePay.getCode()) {
            orderstatusText.setText("已失效");

        } else {
            // An unknown code gives null here, and then no status text is set in this branch.
            TakeawayOrderStatusType takeawayOrderStatusType = TakeawayOrderStatusType.fromCode(item.order_status);
            if (takeawayOrderStatusType != null) {
                String statusText = takeawayOrderStatusType.getName();
                // Pay-on-delivery shows a fixed label instead of the enum's name.
                if (takeawayOrderStatusType == TakeawayOrderStatusType.PayOnDelivery) {
                    orderstatusText.setText("当面付款");
                } else {
                    orderstatusText.setText(statusText);
                }

            }
        }
        // Runs after the block above, so ApplyRefund and Cancelled replace whatever status text it
        // set, including the expired text.
        if (item.order_status != TakeawayOrderStatusType.Finish.getCode()) {
            if (item.order_status == TakeawayOrderStatusType.ApplyRefund.getCode()) {
                orderstatusText.setText("申请中");
            } else if (item.order_status == TakeawayOrderStatusType.Cancelled.getCode()) {
                orderstatusText.setText("已取消");
            }
        }
        // The prompt shows only for finished orders whose is_cmt is 0. Every other row sets null,
        // so a recycled row drops an earlier prompt.
        if (item.is_cmt == 0 && item.order_status == TakeawayOrderStatusType.Finish.getCode()) {
            tipText.setText("该订单还未评论，赶紧评一下！");
        } else {
            tipText.setText(null);
        }

    }
}
