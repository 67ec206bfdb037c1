/*
 * A list adapter for MenuPopupWindow that pairs each entry of its titles array with the icon at
 * the same index in its icons array. The row count comes from titles, so icons must be at least as
 * long.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.utils.DensityUtils;

class MenuAdapter extends BaseAdapter {
    final MenuPopupWindow menuPopup;
    Drawable iconDrawable = null;

    MenuAdapter(MenuPopupWindow menuPopup) {
        this.menuPopup = menuPopup;
    }

    @Override
    public int getCount() {
        return menuPopup.titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the title string at that position.
        return menuPopup.titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if(view == null){
            view = LayoutInflater.from(menuPopup.activity).inflate(R.layout.public_item_menu_list,parent,false);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        textView.setText(menuPopup.titles[position]);
        // The icon is reloaded on every bind. Its bounds are set to its minimum size because
        // setCompoundDrawables draws at the bounds it is given, and dip2px(activity, 10) separates
        // icon and text.
        iconDrawable = menuPopup.activity.getResources().getDrawable(menuPopup.icons[position]);
        iconDrawable.setBounds(0,0,iconDrawable.getMinimumWidth(),iconDrawable.getMinimumHeight());
        textView.setCompoundDrawablePadding(DensityUtils.dip2px(menuPopup.activity,10));
        textView.setCompoundDrawables(iconDrawable,null,null,null);
        return view;
    }
}
