/*
 * Lists payment options, each with an icon, a name and a check image, and marks the row whose
 * index equals selectedIndex. The constructor sets the starting selection; setSelectedIndex
 * changes it and redraws every row. Views are looked up through ViewUtils.findView on each bind,
 * with no holder.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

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
 * 外卖支付方式选择
 */
public class TakeawayPayWayAdapter extends BaseAdapter {
    private Context context;
    private List<PayWayEntity> payWays;

    /**
     * -1 means no row is marked, but the constructor overwrites it with its position argument. Any
     * value outside 0 to count-1 leaves every row unmarked.
     */
    private int selectedIndex = -1;
    /**
     * Set while the selected row is being bound, so it holds that row's name only once the row has
     * been drawn.
     */
    private String selectedPayName;


    public TakeawayPayWayAdapter(Context context, List<PayWayEntity> payWay,int position) {
        this.context = context;
        this.payWays = payWay;
        this.selectedIndex = position;
    }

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_takeaway_pay_type, parent, false);
        }

        TextView tvPayname = (TextView) ViewUtils.findView(convertView, R.id.tv_takeaway_payname);
        ImageView cbPay = (ImageView) ViewUtils.findView(convertView, R.id.cb_pay);
        tvPayname.setText(payWays.get(position).payName);
        // The url field is used as a drawable resource id.
        Drawable drawable = context.getResources().getDrawable(payWays.get(position).url);

        // setCompoundDrawables draws with these bounds, which are 10 px smaller in each direction
        // than the minimum size: a 60 by 60 icon is drawn at 50 by 50.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() - 10, drawable.getMinimumHeight() - 10);
        tvPayname.setCompoundDrawablePadding(20);
        tvPayname.setCompoundDrawables(drawable, null, null, null);

        // Every row sets its check image, so a recycled row does not keep an earlier mark.
        if (selectedIndex == position) {
            cbPay.setImageResource(R.drawable.takeaway_order_select);
            selectedPayName = payWays.get(position).payName;
        } else {
            cbPay.setImageResource(R.drawable.takeaway_order_normal);
        }

        return convertView;
    }
}
