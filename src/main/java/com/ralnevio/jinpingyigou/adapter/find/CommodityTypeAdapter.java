/*
 * Feeds first-level categories to a list view, drawing each row with its title and image. The row
 * whose entity id equals the stored selected id gets a gray background. setSelectedId replaces
 * that id and asks the view to redraw, so every visible row runs getView again and recomputes its
 * background. Rows are recycled through a CommodityTypeViewHolder kept in the view tag.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;
import com.ralnevio.jinpingyigou.data.home.AppFindProductCategotyEntity;

import java.util.List;

/**
 * 第一级分类栏目适配器
 */
public class CommodityTypeAdapter extends BaseAdapter {

	// 选中Item的ID
	private String selectedId = "-1";
	
	// 上下文参数
	private Context context;
	
	// 布局加载器
	private LayoutInflater inflater;
	
	// 图片下载器
	private ImageLoader imageLoader = new ImageLoader();

	/**
	 * Held by reference, not copied, and read on every call. It must be non-null because getCount
	 * calls size on it directly.
	 */
	private List<AppFindProductCategotyEntity> categories;

	/**
	 * 传入上下文参数构造适配器
	 *
	 * @param context  上下文参数
	 * @param categories  需要显示数据的集合
	 * @param selectedId 默认选中的项ID
	 */
	public CommodityTypeAdapter(Context context, List<AppFindProductCategotyEntity>categories, String selectedId) {
		this.context = context;
		this.categories =categories;
		this.selectedId = selectedId;
		// Built once from the given context and reused for every newly inflated row.
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 设置选中的项ID
	 * 
	 * @param selectedId 选中的项ID
	 */
	public void setSelectedId(String selectedId) {
		this.selectedId = selectedId;
		// The redraw lets the old and the new selected rows swap backgrounds.
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the category entity.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommodityTypeViewHolder viewHolder;
		if(convertView == null) {
			viewHolder = new CommodityTypeViewHolder();
			convertView = inflater.inflate(R.layout.csl_find_commodity_type_item, parent, false);
			viewHolder.itemParent = (RelativeLayout) convertView.findViewById(R.id.type_item_parent);
			viewHolder.headImage = (ImageView) convertView.findViewById(R.id.type_head_1);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.type_name_1);
			viewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.type_arrow_1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CommodityTypeViewHolder) convertView.getTag();
		}
		viewHolder.nameText.setText(categories.get(position).title);
		// selectedId must be non-null because equals is called on it. The default "-1" only
		// matches an entity whose id is also "-1".
		if(selectedId.equals(categories.get(position).id)) {
			// Both branches set a colour, so a recycled view never keeps the previous row's
			// highlight.
			viewHolder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.gray_f0));
		} else {
			viewHolder.itemParent.setBackgroundColor(context.getResources().getColor(android.R.color.white));
		}
		imageLoader.displayImage(viewHolder.headImage, categories.get(position).pic);
		return convertView;
	}

}
