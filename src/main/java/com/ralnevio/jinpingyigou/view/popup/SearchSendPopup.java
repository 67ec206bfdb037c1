/*
 * A two-option drop-down window for search and send, sized from a width the caller passes in. The
 * constructor builds the window and adds left icons to both options unless AppConfig.themeType is
 * 2. It gives each option its own SearchSendClickListener. show toggles the window, dismiss closes
 * it, and setActionListener supplies what send does.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.AppConfig;

public class SearchSendPopup {

    private int popupWidth;
    PopupWindow popupWindow;

    Context context;

    public SearchSendPopup(Context context, int width) {
        // Half the given width sets both the window width and the drop-down offset; for example,
        // 720 gives a 360-wide window shifted 350 to the right.
        this.popupWidth = width / 2;
        this.context = context;
        popupWindow = new PopupWindow();
        View popupView = LayoutInflater.from(context).inflate(
                R.layout.forum_item_send_post, null);
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(popupWidth);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //透明背景色
        // 设置动画
        popupWindow.setAnimationStyle(R.style.market_popwindow_style);

        TextView tvSearch = (TextView) popupView
                .findViewById(R.id.tv_search_post);
        TextView tvSend = (TextView) popupView.findViewById(R.id.tv_send_post);
        if (AppConfig.themeType != 2) {
            // Bounds are set first because setCompoundDrawables draws at the bounds it is given.
            // With themeType 2, the inflated views keep their own drawables.
            Drawable searchDrawable = context.getResources().getDrawable(R.drawable.cs_btn_search);
            searchDrawable.setBounds(0, 0, searchDrawable.getMinimumWidth(), searchDrawable.getMinimumHeight());
            tvSearch.setCompoundDrawables(searchDrawable, null, null, null);
            Drawable sendDrawable = context.getResources().getDrawable(R.drawable.cs_forum_sort_publish);
            sendDrawable.setBounds(0, 0, sendDrawable.getMinimumWidth(), sendDrawable.getMinimumHeight());
            tvSend.setCompoundDrawables(sendDrawable, null, null, null);
        }
        tvSearch.setOnClickListener(new SearchSendClickListener(this));
        tvSend.setOnClickListener(new SearchSendClickListener(this));
    }

    /**
     * 关闭popupwindow
     */
    public void dismiss() {
        // Dismisses only while showing, so calling this on a closed window does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    public void show(View parent) {
        if (!this.popupWindow.isShowing()) {
            // A call while the window is showing closes it instead of reopening it.
            this.popupWindow.showAsDropDown(parent, popupWidth - 10, 20);
        } else {
            this.dismiss();
        }
    }

    SearchSendActionListener actionListener;
    public void setActionListener(SearchSendActionListener l) {
        this.actionListener = l;
    }
}
