/*
 * A grid adapter for MarketTypePopup that counts, names and highlights cells from the popup's
 * types list and selectedIndex. It sizes each cell from the screen width the popup measured. Cells
 * are inflated once, with their views cached in a MarketTypeViewHolder on the tag.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.utils.DensityUtils;

class MarketTypeAdapter extends BaseAdapter {
    final MarketTypePopup owner;

    MarketTypeAdapter(MarketTypePopup owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so getView is not reached for it.
        return owner.types == null ? 0 : owner.types.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the type entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MarketTypeViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new MarketTypeViewHolder(this);

            convertView = LayoutInflater.from(owner.context).inflate(
                    R.layout.supermarket_item_type_grid, parent, false);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.market_type_tv);
            // Three columns share the screen width minus dip2px(context, 40). With a 720-pixel
            // screen and that call giving 80, each cell is 213 after integer division. The cell
            // height comes from dip2px(context, 38).
            viewHolder.layout = (LinearLayout) convertView
                    .findViewById(R.id.llayout_market_type);
            // 重设置grid item中元素
            viewHolder.layout.getLayoutParams().width = (owner.screenWidth - DensityUtils
                    .dip2px(owner.context, 40)) / 3;
            viewHolder.layout.getLayoutParams().height = DensityUtils.dip2px(
                    owner.context, 38);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MarketTypeViewHolder) convertView.getTag();
        }

        // The selected cell is marked selected and tinted pink_dark. Every other cell is reset,
        // because recycled views keep their last state.
        if (owner.selectedIndex == position) {
            viewHolder.title.setSelected(true);
            viewHolder.title.setTextColor(owner.context.getResources().getColor(R.color.pink_dark));
        } else {
            viewHolder.title.setSelected(false);
            viewHolder.title.setTextColor(owner.context.getResources().getColor(R.color.gray_61));
        }

        // Names longer than five characters get size 11 instead of 13, converted with px2sp for
        // setTextSize.
        if (owner.types.get(position).getN().length() > 5) {
            viewHolder.title.setTextSize(DensityUtils.px2sp(owner.context,
                    DensityUtils.dip2px(owner.context, 11)));
        } else {
            viewHolder.title.setTextSize(DensityUtils.px2sp(owner.context,
                    DensityUtils.dip2px(owner.context, 13)));
        }
        viewHolder.title.setText(owner.types.get(position).getN());

        return convertView;
    }

}
