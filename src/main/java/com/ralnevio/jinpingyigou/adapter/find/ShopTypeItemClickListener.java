/*
 * Applies a product type chosen in the type popup. It records and highlights the row, shows its
 * title in the header, stores the type's parent id and own id, then reloads and closes the popup.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

class ShopTypeItemClickListener implements AdapterView.OnItemClickListener {
    final FindShopListActivity activity;
    private ProductTypeListAdapter typeAdapter;
    private PopupWindow popupWindow;

    public ShopTypeItemClickListener(FindShopListActivity activity, ProductTypeListAdapter typeAdapter, PopupWindow popupWindow) {
        this.activity = activity;
        this.typeAdapter = typeAdapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kept so the next type popup opens with this row highlighted.
        activity.inTypePosition = position;
        typeAdapter.setSelectedIndex(position);
        activity.mTypeItemTv.setText(activity.mProductTypeList.get(position).getTitle());
        // The position indexes mProductTypeList, the same list the popup's adapter was built from.
        activity.stypeId = activity.mProductTypeList.get(position).getParent_id();
        activity.oneStypeId = activity.mProductTypeList.get(position).getId();
        activity.loadData();
        popupWindow.dismiss();
        popupWindow = null;
    }
}
