/*
 * Applies a sort chosen in the sort popup. It highlights the tapped row, maps the row to a
 * FinderBySort, shows that sort's name in the header, writes it into the activity and starts a
 * fresh request, then closes the popup.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.ralnevio.jinpingyigou.enums.FinderBySort;

class ShopSortItemClickListener implements AdapterView.OnItemClickListener {
    final FindShopListActivity activity;
    private SpecConditionAdapter sortAdapter;
    private PopupWindow popupWindow;

    public ShopSortItemClickListener(FindShopListActivity activity, SpecConditionAdapter sortAdapter, PopupWindow popupWindow) {
        this.activity = activity;
        this.sortAdapter = sortAdapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        sortAdapter.setSelectedIndex(position);
        // The popup rows were built from FinderBySort.getList, and fromIndex maps the row position
        // back to one sort.
        FinderBySort finderBySort = FinderBySort.fromIndex(position);
        activity.mSoftItemTv.setText(finderBySort.getName());
        // Stores the sort fields that loadData and the product adapter read, then reloads in the
        // new order.
        activity.orderType = finderBySort.getType();
        activity.orderPosition = finderBySort.getPosition();
        activity.loadData();
        // Closes after the request has started; the grid is updated later, when the response
        // arrives.
        popupWindow.dismiss();
        popupWindow = null;
    }
}
