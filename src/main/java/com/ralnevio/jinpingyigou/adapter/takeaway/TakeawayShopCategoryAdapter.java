/*
 * Fills one row of a shop's category list with the category name, a marker line shown only for the
 * selected category, and a badge with the count from getShopCartNum. Both the line and the badge
 * are set in each branch, because rows are recycled and would otherwise keep an earlier state.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.adapter.BaseListAdapter;
import com.ralnevio.jinpingyigou.core.adapter.ViewHolder;
import com.ralnevio.jinpingyigou.data.takeaway.TakeawayShopProdListBean;
import com.ralnevio.jinpingyigou.utils.CountFormatUtils;

import java.util.Collection;

/**
 * 商家详情：类别列表
 */
public class TakeawayShopCategoryAdapter extends BaseListAdapter<TakeawayShopProdListBean> {

    public TakeawayShopCategoryAdapter(AbsListView listView, Collection<TakeawayShopProdListBean> objects) {
        super(listView, objects, R.layout.takeaway_shopmenu_listcategory_item);
    }


    @Override
    public void convert(ViewHolder vh, TakeawayShopProdListBean item, boolean isScroller) {
        TextView nameText = (TextView) vh.getView(R.id.takeaway_shopmenu_listcategory_item_name);
        View line = vh.getView(R.id.takeaway_shopmenu_listcategory_item_line);
        TextView selcountText = (TextView) vh.getView(R.id.takeaway_shopmenu_listcategory_item_selcount);
        nameText.setText(item.getN());

        if (item.isselect()) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        // A count of zero or less hides the badge; a positive count is shown through
        // CountFormatUtils.format.
        if (item.getShopCartNum() > 0) {
            selcountText.setVisibility(View.VISIBLE);
            selcountText.setText(CountFormatUtils.format(item.getShopCartNum()));
        } else {
            selcountText.setVisibility(View.GONE);
        }
    }

}
