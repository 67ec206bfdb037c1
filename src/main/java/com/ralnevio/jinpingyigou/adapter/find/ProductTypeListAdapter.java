/*
 * Lists the sub-categories of one product category, one row per title with a check mark.
 * setSelectedIndex records the chosen row and redraws the list. getView shows the check icon and
 * yellow text on that row, and hides the icon with gray text on every other row. Recycled rows
 * reuse the holder kept in their tag, so the views are looked up once per row.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.home.AppFindProductCategotyEntity;

import java.util.List;

/**
 * 商品分类选择列表: a row a sub-category, the selected one checked in yellow.
 */
public class ProductTypeListAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to its list show after notifyDataSetChanged.
     */
    private List<AppFindProductCategotyEntity.ProductCategotySub> types;

    // 选中的分类下标
    private int selectedIndex = -1;

    public ProductTypeListAdapter(List<AppFindProductCategotyEntity.ProductCategotySub> types) {
        this.types = types;
    }

    /**
     * An index that matches no row, such as the initial -1, leaves every row gray and unchecked.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecConditionViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SpecConditionViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_product_type, parent, false);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.product_type_name);
            viewHolder.checkImage = (ImageView) convertView.findViewById(R.id.product_type_check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SpecConditionViewHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(types.get(position).getTitle());
        // Both branches set the visibility and the color, because a recycled row may still carry
        // the check state of the row it showed before.
        if (selectedIndex == position) {
            viewHolder.checkImage.setVisibility(View.VISIBLE);
            viewHolder.nameText.setTextColor(parent.getResources().getColor(R.color.yellow_fe));
        } else {
            viewHolder.checkImage.setVisibility(View.GONE);
            viewHolder.nameText.setTextColor(parent.getResources().getColor(R.color.gray_8d));
        }
        return convertView;
    }
}
