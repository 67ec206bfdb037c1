/*
 * Lists saved search keywords, one left-aligned text row each, reusing a SearchHistoryViewHolder
 * kept in the view tag. Gravity and padding are applied only when a row is first inflated, and
 * recycled rows keep them.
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
import com.ralnevio.jinpingyigou.core.utils.DensityUtils;
import com.ralnevio.jinpingyigou.data.find.SearchHistoryEntity;

import java.util.List;

/**
 * 搜索记录适配器
 */
public class SearchHistoryAdapter extends BaseAdapter {
	
	// 上下文类
	private Context context;

	/**
	 * Held by reference and must be non-null, since getCount and getView read it directly.
	 */
	private List<SearchHistoryEntity> searchHistories;

	public SearchHistoryAdapter(Context context, List<SearchHistoryEntity> searchHistories) {
		this.context = context;
		this.searchHistories =searchHistories;
	}

	@Override
	public int getCount() {
		return searchHistories.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the history entity.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchHistoryViewHolder viewHolder;
		if(convertView == null) {
			viewHolder = new SearchHistoryViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_host_search, parent, false);
			viewHolder.keywordText = (TextView) convertView.findViewById(R.id.tv_host_searchname);
			viewHolder.keywordText.setGravity(Gravity.START);
			// DensityUtils.dip2px turns the value 10 into a pixel padding used on all four sides.
			int padding = DensityUtils.dip2px(context, 10.0F);
			viewHolder.keywordText.setPadding(padding, padding, padding, padding);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SearchHistoryViewHolder) convertView.getTag();
		}
		SearchHistoryEntity searchHistory = searchHistories.get(position);
		// Only the text changes per bind. Layout settings stay from inflation.
		viewHolder.keywordText.setText(searchHistory.getKeyword());
		return convertView;
	}

}
