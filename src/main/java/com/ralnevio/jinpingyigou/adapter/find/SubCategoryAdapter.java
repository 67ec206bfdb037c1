/*
 * Lists second- and third-level categories as plain title rows, reusing the first-level category
 * row layout with its image and arrow hidden. The hiding happens once, when a row is inflated. The
 * holder kept in the view tag supplies the views for later binds. Each bind then sets the gray
 * text colour and the title.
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
import com.ralnevio.jinpingyigou.data.home.AppFindProductCategotyEntity;

import java.util.List;

/**
 * 二三级分类栏目适配器
 */
public class SubCategoryAdapter extends BaseAdapter {
	
	// 上下文参数
	private Context context;
	
	// 布局加载器
	private LayoutInflater inflater;

	// 二三级类目集合
	private List<AppFindProductCategotyEntity.ProductCategotySub>subCategories;

	/**
	 * 传入上下文参数构造适配器
	 *
	 * @param context  上下文参数
	 * @param subCategories  需要显示数据的集合
	 */
	public SubCategoryAdapter(Context context, List<AppFindProductCategotyEntity.ProductCategotySub> subCategories) {
		this.context = context;
		// Held by reference and must be non-null.
		this.subCategories= subCategories;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return subCategories.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the sub-category entity, whereas CommodityTypeAdapter returns the position.
		return subCategories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SubCategoryViewHolder viewHolder;
		if(convertView == null) {
			viewHolder = new SubCategoryViewHolder();
			convertView = inflater.inflate(R.layout.csl_find_commodity_type_item, parent, false);
			viewHolder.headImage = (ImageView) convertView.findViewById(R.id.type_head_1);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.type_name_1);
			viewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.type_arrow_1);
			// Hidden only at inflation; recycled rows come from this adapter, so they stay hidden.
			viewHolder.headImage.setVisibility(View.GONE);
			viewHolder.arrowImage.setVisibility(View.GONE);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SubCategoryViewHolder) convertView.getTag();
		}
		viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.gray_56));
		// Only the title is taken from the entity.
		viewHolder.nameText.setText(subCategories.get(position).title);
		return convertView;
	}

}
