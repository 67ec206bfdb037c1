/*
 * Shows a list of hot-search keywords, one text row per entry of the list given at construction.
 * getView inflates a new row, sets its gravity and padding and keeps the TextView in a
 * HostSearchViewHolder on the row's tag. Later binds reuse that holder and only set the keyword.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.utils.DensityUtils;
import com.ralnevio.jinpingyigou.data.takeaway.TakeAwayHotSerachBean;

import java.util.List;

/**
 * 热门搜索
 */
public class HostSearchAdapter extends BaseAdapter {
    private Context context;
    private List<TakeAwayHotSerachBean> hotSearchList;

    public HostSearchAdapter(Context context, List<TakeAwayHotSerachBean> hotSearchList) {
        this.context = context;
        this.hotSearchList = hotSearchList;
    }


    @Override
    public int getCount() {
        // The list must not be null; its size is the row count.
        return hotSearchList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HostSearchViewHolder viewHolder = null;

        if (null == convertView) {
            viewHolder = new HostSearchViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_host_search, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_host_searchname);
            // Gravity and padding are set only on new rows, because recycled rows already carry
            // them.
            viewHolder.nameView.setGravity(Gravity.START);
            // Converts 10 dp to pixels through DensityUtils.dip2px and applies the result to all
            // four sides.
            int padding = DensityUtils.dip2px(context, 10.0F);
            viewHolder.nameView.setPadding(padding,padding,padding,padding);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HostSearchViewHolder) convertView.getTag();

        }


        // Reads the keyword field of the bean at this position.
        viewHolder.nameView.setText(hotSearchList.get(position).keyword);
        return convertView;
    }


}
