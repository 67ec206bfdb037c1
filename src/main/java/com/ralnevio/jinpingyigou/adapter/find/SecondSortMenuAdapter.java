/*
 * Shows a grid of second-level sort titles, collapsed to the first nine when the list has more
 * than nine. In the collapsed case the ninth cell is labelled "更多" and its entity's isMore flag is
 * set. Tapping a cell whose entity has that flag switches displayItems to the full list and
 * redraws. Each cell's TextView carries its entity under the selected_view tag key, so the one
 * shared click listener can find it.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.used.UsedSecondSortEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:二级类型适配器
 */
public class SecondSortMenuAdapter extends BaseAdapter implements View.OnClickListener{

    // 上下文参数
    private Context context;

    private List<UsedSecondSortEntity> displayItems;
    private List<UsedSecondSortEntity> allItems;

    /**
     * 传入一级类目构造二级分类适配器
     * @param subSorts 二级分类集合
     */
    public SecondSortMenuAdapter(List<UsedSecondSortEntity> subSorts) {
        // isMore is set on the caller's own entity, not a copy, so the flag stays on that object
        // after this adapter is gone.
        this.allItems = subSorts;
        // With ten items, displayItems gets indices 0 to 8 and index 8 becomes the "more" entry.
        // With nine or fewer, displayItems is the same list as allItems.
        if (this.allItems != null && this.allItems.size()> 9) {
            displayItems = new ArrayList<UsedSecondSortEntity>();
            for (int i = 0; i < 9; i++) {
                if (i == 8) {
                    subSorts.get(i).isMore = true;
                }
                displayItems.add(subSorts.get(i));
            }
        }else {
            displayItems = subSorts;
        }
    }

    public void showAllItems() {
        // Afterwards displayItems has more than nine entries, so getView shows the ninth entity's
        // own title again.
        displayItems = allItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
        return displayItems == null ? 0 : displayItems.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SecondSortMenuViewHolder viewHolder;
        if(convertView == null) {
            // Context comes from the parent on first inflation, since the constructor takes none.
            context = parent.getContext();
            viewHolder = new SecondSortMenuViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.public_item_menu_list, parent, false);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.nameText.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            viewHolder.nameText.setGravity(Gravity.CENTER);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SecondSortMenuViewHolder) convertView.getTag();
        }
        // All three checks together limit the label to the collapsed state. A list of exactly nine
        // has no "more" entry.
        if (displayItems.size() == 9 && position == 8 && allItems.size() > 9) {
            viewHolder.nameText.setText("更多");
        }else {
            viewHolder.nameText.setText(displayItems.get(position).getTitle());
        }
        viewHolder.nameText.setTag(R.id.selected_view, displayItems.get(position));
        viewHolder.nameText.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        UsedSecondSortEntity secondSortEntity = (UsedSecondSortEntity) v.getTag(R.id.selected_view);
        // Cells without the flag do nothing when tapped.
        if (secondSortEntity.isMore) {
            showAllItems();
        }
    }
}
