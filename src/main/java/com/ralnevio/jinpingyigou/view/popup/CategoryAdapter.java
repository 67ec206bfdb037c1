/*
 * A grid adapter for CategoryGridPopup that reads the popup's list, context, width and
 * selectedIndex fields directly. Changes to those fields appear once notifyDataSetChanged runs.
 * Each cell is inflated once, and its title and container views are cached in a CategoryViewHolder
 * on the view's tag. Selection and title length then set the text color and size on every bind.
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

class CategoryAdapter extends BaseAdapter {
    final CategoryGridPopup owner;

    CategoryAdapter(CategoryGridPopup owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the grid requests no cells for it.
        return owner.categories == null ? 0 : owner.categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the category entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryViewHolder viewHolder = null;

        // Sizing and the selector background are applied only when a cell is first inflated, and
        // recycled cells keep them.
        if (convertView == null) {
            viewHolder = new CategoryViewHolder(this);

            convertView = LayoutInflater.from(owner.context).
                    inflate(R.layout.supermarket_item_type_grid, parent, false);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.market_type_tv);
            viewHolder.title.setBackgroundResource(R.drawable.forum_type_select_selector);
            // Three columns share the popup width minus dip2px(context, 40). For example, width
            // 1080 with that call giving 120 yields 320 per column, and the title gets the same
            // width.
            viewHolder.layout = (LinearLayout) convertView
                    .findViewById(R.id.llayout_market_type);
            // 重设置grid item中元素
            viewHolder.layout.getLayoutParams().width = (owner.width - DensityUtils
                    .dip2px(owner.context, 40)) / 3;
            viewHolder.layout.getLayoutParams().height = DensityUtils.dip2px(
                    owner.context, 30);
            viewHolder.title.getLayoutParams().width = (owner.width - DensityUtils
                    .dip2px(owner.context, 40)) / 3;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }

        // Both branches set state, because recycled cells keep the previous selection.
        // selectedIndex starts at 0, so the first category stays highlighted until another is
        // chosen.
        if (owner.selectedIndex == position) {
            viewHolder.title.setSelected(true);
            viewHolder.title.setTextColor(owner.context.getResources().getColor(R.color.bule_29));
        } else {
            viewHolder.title.setSelected(false);
            viewHolder.title.setTextColor(owner.context.getResources().getColor(R.color.gray_61));
        }

        // Titles over five characters use 11 instead of 13. The pixel value is turned back with
        // px2sp because setTextSize takes scaled-pixel units.
        if (owner.categories.get(position).getTitle().length() > 5) {
            viewHolder.title.setTextSize(DensityUtils.px2sp(owner.context,
                    DensityUtils.dip2px(owner.context, 11)));
        } else {
            viewHolder.title.setTextSize(DensityUtils.px2sp(owner.context,
                    DensityUtils.dip2px(owner.context, 13)));
        }
        viewHolder.title.setText(owner.categories.get(position).getTitle());

        return convertView;
    }

}
