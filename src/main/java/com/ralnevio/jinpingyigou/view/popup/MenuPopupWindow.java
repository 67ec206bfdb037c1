/*
 * Builds a small drop-down menu listing four titled entries with icons. Rows are rendered by a
 * MenuAdapter that reads the titles, icons and activity fields directly. toggle shows the menu
 * offset from an anchor view, or dismisses it if it is already showing.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.utils.DensityUtils;

public class MenuPopupWindow {

    private PopupWindow popupWindow;
    private int popupWidth;
    /**
     * Parallel to icons: entry i of each array forms one row.
     */
    String[] titles = new String[] { "首页", "消息", "收藏", "分享" };
    int[] icons = new int[] {
            R.drawable.eject_home,
            R.drawable.market_message_ic,
           R.drawable.forum_detail_collect,
           R.drawable.forum_detail_share};
    private ListView listView;
    Activity activity;

    public MenuPopupWindow(Activity activity) {
        this.activity = activity;
        this.popupWindow = new PopupWindow();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Half the screen width, used only as the horizontal drop-down offset. The window's own
        // width is dip2px(activity, 150).
        popupWidth = dm.widthPixels / 2 ;

        View popupView = LayoutInflater.from(activity).inflate(
                R.layout.forum_common_notitle_sellist_pop, null);
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(DensityUtils.dip2px(activity, 150));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        popupWindow.setAnimationStyle(R.style.market_popwindow_style);
        listView = (ListView) popupView.findViewById(R.id.common_notilte_pop_list);
        listView.setAdapter(new MenuAdapter(this));
    }

    public void toggle(View parent) {
        if (!this.popupWindow.isShowing()) {
            // Shifts the menu right by popupWidth minus 10 and down by 20 pixels; on a 1080-pixel
            // screen that is 530 to the right.
            this.popupWindow.showAsDropDown(parent, popupWidth - 10, 20);
        } else {
            this.popupWindow.dismiss();
        }
    }
}
