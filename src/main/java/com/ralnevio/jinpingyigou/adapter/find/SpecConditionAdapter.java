/*
 * Shows product spec strings as rows. The row at selectedIndex shows a check image and yellow
 * text, and every other row hides the check and uses gray text. setSelectedIndex updates the index
 * and redraws. An index of -1, or any index outside the array, leaves no row marked.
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

/**
 * 商品规格适配器
 */
public class SpecConditionAdapter extends BaseAdapter {

	private Context context;
	
	private LayoutInflater inflater;
	
	/**
	 * Rows map one-to-one to array entries, and the array must be non-null.
	 */
	private String []specs;
	
	// 选中的规格下标
	private int selectedIndex = -1;

	/**
	 * 传入上下文参数和规格数组构造适配器
	 *
	 * @param context  上下文参数
	 * @param specs  需要显示数据的集合
	 * @param selectedIndex 默认选中的规格下标
	 */
	public SpecConditionAdapter(Context context, String []specs, int selectedIndex) {
		this.context = context;
		this.specs = specs;
		this.selectedIndex = selectedIndex;
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 设置选中的Index
	 * @param selectedIndex 当前选中的Index
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return specs.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the spec string.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpecConditionViewHolder viewHodler ;
		if(convertView == null){
			viewHodler = new SpecConditionViewHolder();
			convertView = inflater.inflate(R.layout.csl_find_commodity_condition_item, parent,false);
			viewHodler.nameText = (TextView)convertView.findViewById(R.id.item_name);
			viewHodler.checkImage = (ImageView)convertView.findViewById(R.id.item_img);
			convertView.setTag(viewHodler);
		}else{
			viewHodler = (SpecConditionViewHolder)convertView.getTag();
		}
		viewHodler.nameText.setText(specs[position]);
		// Both branches set visibility and colour, so a recycled row drops an earlier selection's
		// style.
		if( selectedIndex== position){
			viewHodler.checkImage.setVisibility(View.VISIBLE);
			viewHodler.nameText.setTextColor(context.getResources().getColor(R.color.yellow_fe));
			
		} else {
			viewHodler.checkImage.setVisibility(View.GONE);
			viewHodler.nameText.setTextColor(context.getResources().getColor(R.color.gray_8d));
		}
		return convertView;
	}

}
