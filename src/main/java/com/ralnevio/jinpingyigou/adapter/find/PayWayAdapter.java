/*
 * Shows payment options as rows with a name, a left-side icon and a check mark, marking the row at
 * selectedIndex as chosen. setSelectedIndex changes the index and redraws. While the chosen row is
 * bound, getView also records its pay name. getSelectedPayName therefore only reflects a selection
 * once that row has been drawn. An index of -1, or any index outside the list, leaves every row
 * unchecked and the stored name unchanged.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.find.PayWayEntity;
import com.ralnevio.jinpingyigou.utils.ViewUtils;

import java.util.List;

/**
 * 支付方式适配器
 */
public class PayWayAdapter extends BaseAdapter {
	
	// 布局加载器
	private LayoutInflater inflater;
	
	// 上下文参数
	private Context context;
	
	// 支付方式集合
	private List<PayWayEntity> payWays;
	
	// 记录当前选中的支付方式角标
	private int selectedIndex = -1;
	
	// 选中的支付方式名称
	private String selectedPayName;
	/**
	 * 传入支付集合构造适配器
	 * 
	 * @param context 上下文参数
	 * @param payWays 支付方式集合
	 * @param selectedIndex 初始化选中的支付方式角标
	 */
	public PayWayAdapter(Context context, List<PayWayEntity> payWays, int selectedIndex) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.payWays = payWays;
		this.selectedIndex = selectedIndex;
	}
	
	public String getSelectedPayName(){
		// Null until a row matching selectedIndex has been bound by getView.
		return selectedPayName;
	}

	/**
	 * 设置选中的支付方式角标
	 * 
	 * @param selectedIndex 选中的支付方式角标
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return payWays.size();
	}

	@Override
	public Object getItem(int position) {
		return payWays.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.csl_prod_order_payway, parent, false);
		}
		// Child views are looked up through ViewUtils on each bind instead of being cached in a
		// holder class.
		TextView payName = (TextView) ViewUtils.findView(convertView, R.id.pay_name_tv);
		ImageView isCheckShow = (ImageView) ViewUtils.findView(convertView, R.id.is_check_show);
		
		payName.setText(payWays.get(position).payName);
        // The entity's url field is passed to getDrawable, so it holds a drawable resource id, not
        // a web address.
        Drawable drawable = context.getResources().getDrawable(payWays.get(position).url);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawablePadding takes pixels, so this puts a 5-pixel gap between the icon and
        // the text.
        payName.setCompoundDrawablePadding(5);
        payName.setCompoundDrawables(drawable, null, null, null);
		if(selectedIndex == position) {
			isCheckShow.setImageResource(R.drawable.cs_yellow_selected);
			// The stored name follows whichever row was last drawn as selected.
			selectedPayName = payWays.get(position).payName;
		} else {
			isCheckShow.setImageResource(R.drawable.cs_shop_check_icon);
		}
		return convertView;
	}

}
