/*
 * Shows a list of quality label strings, one text view per row, recycling rows through a
 * QualityViewHolder stored as the view tag. The list is held by reference. getItem returns the
 * label string itself.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;

import java.util.List;

/**
 * 品质标签适配器
 */
public class QualityAdapter extends BaseAdapter{

	// 上下文参数
	private Context context;

    // 布局加载器
    private LayoutInflater inflater;

    // 品质标签文字
    private List<String>qualities;

    /**
     * 传入上下文参数及品质标签集合构造适配器
     * @param qualities 品质标签文字集合
     * @param context 上下文参数
     */
    public QualityAdapter(List<String> qualities, Context context) {
        this.qualities = qualities;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

	@Override
	public int getCount() {
		// The list must be non-null. An empty list yields no rows.
		return qualities.size();
	}

	@Override
	public Object getItem(int position) {
		return qualities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        QualityViewHolder qualityViewHolder ;
        if(convertView == null){
            qualityViewHolder = new QualityViewHolder();
            // The holder is built only when a row is first inflated. Recycled rows reuse the one
            // found in their tag.
            convertView = inflater.inflate(R.layout.csl_find_prods_quality_item,parent,false);
            qualityViewHolder.qualityText = (TextView) convertView.findViewById(R.id.quality_tv);
            convertView.setTag(qualityViewHolder);
        }else{
            qualityViewHolder = (QualityViewHolder)convertView.getTag();
        }
        // Text is reset on every bind, so a recycled row never shows a stale label.
        qualityViewHolder.qualityText.setText(qualities.get(position));
		return convertView;
	}
}
