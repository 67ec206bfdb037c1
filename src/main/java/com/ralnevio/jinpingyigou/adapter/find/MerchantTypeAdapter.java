/*
 * Lists top-level sort groups, each row showing a title with a grid of its sub-sorts beneath it.
 * Each time a row is bound, getView builds a fresh SecondSortMenuAdapter from the entity's sub
 * list and sets it on the row's grid. Any expansion done in the old inner adapter is therefore
 * lost on rebind. The Context is taken from the parent view the first time a row is inflated,
 * since the constructor receives none.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.home.AppUsedSortEntity;
import com.ralnevio.jinpingyigou.view.MyGridView;

import java.util.List;

/**
 * Description: 商品分类适配器
 */
public class MerchantTypeAdapter extends BaseAdapter{

    // 上下文参数
    private Context context;

    //类型集合
    private List<AppUsedSortEntity> types;

    /**
     * 传入一级类目构造二级分类适配器
     * @param types 类型集合
     */
    public MerchantTypeAdapter(List<AppUsedSortEntity> types) {
        this.types = types;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return types == null ? 0 : types.size();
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
        MerchantTypeViewHolder viewHolder;
        if(convertView == null) {
            // Captured from the parent because no context was passed to the constructor; here it
            // is only used to inflate the row.
            context = parent.getContext();
            viewHolder = new MerchantTypeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.find_item_merchant_type, parent, false);
            viewHolder.typeImage = (ImageView) convertView.findViewById(R.id.iv_type_img);
            viewHolder.typeName = (TextView) convertView.findViewById(R.id.tv_type_name);
            viewHolder.menuGrid = (MyGridView) convertView.findViewById(R.id.gv_type_menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MerchantTypeViewHolder) convertView.getTag();
        }
        AppUsedSortEntity appUsedSortEntity = types.get(position);
        viewHolder.typeName.setText(appUsedSortEntity.getTitle());
        // A new inner adapter per bind. With more than nine sub-sorts it starts collapsed to nine
        // cells, with the ninth labelled "更多".
        SecondSortMenuAdapter menuAdapter = new SecondSortMenuAdapter(appUsedSortEntity.getSub());
        viewHolder.menuGrid.setAdapter(menuAdapter);
        return convertView;
    }
}
