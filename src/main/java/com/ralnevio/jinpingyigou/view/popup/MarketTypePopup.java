/*
 * Shows the takeaway market type grid as a full-screen drop-down window and keeps the state its
 * helper classes read: type list, context, screen width, window, arrow, extra text view, adapter,
 * listener and selected index. The constructor measures the screen, builds the window and grid,
 * and wires the adapter and the shade, item and dismiss listeners. toggle switches between open
 * and closed, swapping the arrow and showing or hiding the text. Any dismissal undoes both.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.takeaway.MarketTypeEntity;
import com.ralnevio.jinpingyigou.listener.OnPositionSelectListener;
import com.ralnevio.jinpingyigou.utils.AnimationFactory;
import com.ralnevio.jinpingyigou.view.MyGridView;

import java.util.List;

/**
 * 标题是外卖商家类型的点击
 * 
 * 
 */
public class MarketTypePopup {

    List<MarketTypeEntity> types;
    Context context;

    private MyGridView gridView;
    PopupWindow popupWindow;
    int screenWidth;
    private int screenHeight;

    ImageView arrowImage;
    TextView moreText;

    public MarketTypePopup(Activity activity, ImageView arrow,
            TextView moreText, List<MarketTypeEntity> types) {
        this.context = activity;
        this.arrowImage = arrow;
        this.moreText = moreText;
        this.types = types;

        // Screen size is read once here. The width drives cell sizing in the adapter, and the
        // height caps the grid below.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // 弹出的 PopupWindow 界面
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.common_item_grid_popwindow, null);

        // Full-screen, focusable and outside-touchable, so back presses and outside touches
        // dismiss the window.
        popupWindow = new PopupWindow(v, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        popupWindow.setAnimationStyle(R.style.multPopShowTheme);

        gridView = (MyGridView) v.findViewById(R.id.item_grid_view);

        // More than 12 types caps the grid at half the screen height; for example, 1920 gives 960.
        // Later setTypes calls do not revisit this.
        if (this.types != null && this.types.size() > 12) {
            gridView.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, screenHeight / 2));
        }

        View shadowView = v.findViewById(R.id.shadeow_view);

        slideAnimation = AnimationFactory.createTranslateAnimation(500);
        shadowView.setOnClickListener(new MarketShadeClickListener(this));

        adapter = new MarketTypeAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new MarketItemClickListener(this));

        popupWindow.setOnDismissListener(new MarketDismissListener(this));
    }

    MarketTypeAdapter adapter;

    public void setSelectedPosition(int position) {
        selectedIndex = position;
        adapter.notifyDataSetChanged();
    }

    OnPositionSelectListener onSelectListener;

    private TranslateAnimation slideAnimation;

    /**
     * Defaults to 0, so the first type is highlighted before any choice is made.
     */
    int selectedIndex = 0;
    public void toggle(View parent) {
        if (!popupWindow.isShowing()) {
            // Each opening restarts the slide animation on the grid before the window shows.
            gridView.startAnimation(slideAnimation);
            arrowImage.setImageResource(R.drawable.ssdk_recomm_plats_less);
            moreText.setVisibility(View.VISIBLE);
            popupWindow.showAsDropDown(parent);
        } else {
            arrowImage.setImageResource(R.drawable.ssdk_recomm_plats_more);
            moreText.setVisibility(View.GONE);
            popupWindow.dismiss();
        }
    }

    public void setOnSelectListener(OnPositionSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Swaps the list the adapter reads and redraws the grid. selectedIndex is left unchanged.
     */
    public void setTypes(List<MarketTypeEntity> types) {
        this.types = types;
        adapter.notifyDataSetChanged();
    }
}
