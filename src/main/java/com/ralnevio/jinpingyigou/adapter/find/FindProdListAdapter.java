/*
 * Binds each product into a grid cell: the image through ImageLoader, the name, the price put into
 * the currency string, and one extra line of text. BaseListAdapter handles view reuse and calls
 * convert for each visible cell. The extra line depends on the orderType the caller sets: order
 * type 0 with a known location shows a distance, and anything else shows the sales count.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.core.adapter.BaseListAdapter;
import com.ralnevio.jinpingyigou.core.adapter.ViewHolder;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;
import com.ralnevio.jinpingyigou.core.utils.StringUtils;
import com.ralnevio.jinpingyigou.data.find.FindProdListBean;
import com.ralnevio.jinpingyigou.utils.CountFormatUtils;

import java.util.List;

/**
 * 发现-商品列表适配器: a cell a product. Sorted by distance (order type 0) a cell shows how far the
 * product is, sorted any other way its sales.
 */
public class FindProdListAdapter extends BaseListAdapter<FindProdListBean> {

    // 图片下载器
    private final ImageLoader imageLoader = new ImageLoader();

    // 排序方式, FinderBySort's type
    private int orderType;

    /**
     * changeMode and showType name how the caller shows the list; every caller shows this one grid
     * cell.
     */
    public FindProdListAdapter(Context context, AbsListView gridView, List<FindProdListBean> prodList,
                               int changeMode, int showType) {
        // The base class keeps prodList by reference and inflates find_item_prod_list for each
        // cell.
        super(gridView, prodList, R.layout.find_item_prod_list);
    }

    /**
     * Rows already drawn keep their old text until the next notifyDataSetChanged. Until this is
     * called the field is 0, which is the distance mode.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void convert(ViewHolder holder, FindProdListBean prod, boolean isScroller) {
        ImageView prodImage = (ImageView) holder.getView(R.id.find_prod_img);
        TextView nameText = (TextView) holder.getView(R.id.find_prod_name);
        TextView priceText = (TextView) holder.getView(R.id.find_prod_price);
        TextView extraText = (TextView) holder.getView(R.id.find_prod_extra);
        imageLoader.displayImage(prodImage, prod.pic);
        nameText.setText(prod.name);
        priceText.setText(String.format(mContext.getString(R.string.public_currency), prod.price));
        // Distance needs all of these: order type 0, a positive current latitude, and both product
        // coordinates non-empty. With latitude 0 or a missing coordinate, sales 12 shows "已售12".
        if (orderType == 0 && LocationHolder.latitude > 0 && !StringUtils.isEmpty(prod.latitude)
                && !StringUtils.isEmpty(prod.longitude)) {
            // The product's coordinates arrive as strings from the server and are parsed here with
            // Double.valueOf.
            extraText.setText(CountFormatUtils.getDistance(LocationHolder.longitude, LocationHolder.latitude,
                    Double.valueOf(prod.longitude), Double.valueOf(prod.latitude)));
        } else {
            extraText.setText("已售" + prod.sales);
        }
    }
}
