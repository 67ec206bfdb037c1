/*
 * Shows the forum category grid as a full-screen drop-down window and holds the state its helper
 * classes read directly: list, context, width, window, arrow, adapter, listener and selected
 * index. The constructor builds the window and grid, then wires the adapter and the shade, item
 * and dismiss listeners. toggle opens or closes the window. A grid tap stores the index, reports
 * it and dismisses, and each dismissal resets the arrow.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.home.AppForumCategoryEntity;
import com.ralnevio.jinpingyigou.listener.OnPositionSelectListener;
import com.ralnevio.jinpingyigou.utils.AnimationFactory;
import com.ralnevio.jinpingyigou.view.MyGridView;

import java.util.List;

/**
 * 标题是论坛帖子分类
 *
 */
public class CategoryGridPopup {

    List<AppForumCategoryEntity> categories;
    Context context;

    private MyGridView gridView;
    PopupWindow popupWindow;
    int width;
    private int height;

    ImageView arrowImage;

    public CategoryGridPopup(Context context, int width, int height,
                             ImageView arrow, List<AppForumCategoryEntity> types) {
        this.context = context;
        arrowImage = arrow;
        this.categories = types;
        this.width = width;
        this.height = height;
        // 弹出的 PopupWindow 界面
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.common_item_grid_popwindow, null);

        // The window is match_parent both ways. Focusable and outside-touchable let a back press
        // or an outside touch dismiss it.
        popupWindow = new PopupWindow(v, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        popupWindow.setAnimationStyle(R.style.multPopShowTheme);

        gridView = (MyGridView) v.findViewById(R.id.item_grid_view);

        // With more than 12 categories, the grid is capped at half the given height; for example,
        // 1600 gives 800. This check runs only here, so setCategories does not change the height.
        if (this.categories != null && this.categories.size() > 12) {
            gridView.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, height / 2));
        }

        View shadowView = v.findViewById(R.id.shadeow_view);

        slideAnimation = AnimationFactory.createTranslateAnimation(500);
        shadowView.setOnClickListener(new CategoryShadeClickListener(this));

        adapter = new CategoryAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new CategoryItemClickListener(this));

        popupWindow.setOnDismissListener(new CategoryDismissListener(this));
    }

    CategoryAdapter adapter;

    public void setSelectedPosition(int position) {
        selectedIndex = position;
        adapter.notifyDataSetChanged();
    }

    OnPositionSelectListener onSelectListener;

    private TranslateAnimation slideAnimation;

    /**
     * Starts at 0. setSelectedPosition changes it without calling onSelectListener, whereas a grid
     * tap does call the listener.
     */
    int selectedIndex = 0;
    public void toggle(View parent) {
        if (!popupWindow.isShowing()) {
            // Each opening restarts the slide animation on the grid and switches the arrow to its
            // open image before the window shows.
            gridView.startAnimation(slideAnimation);
            arrowImage.setImageResource(R.drawable.btn_forum_title_normal);
            popupWindow.showAsDropDown(parent);
        } else {
            arrowImage.setImageResource(R.drawable.btn_forum_title_pressed);
            popupWindow.dismiss();
        }
    }

    public void setOnSelectListener(OnPositionSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Replaces the list the adapter reads and redraws the grid. selectedIndex is kept as is, even
     * if it now points past the new list's end.
     */
    public void setCategories(List<AppForumCategoryEntity> categories) {
        this.categories = categories;
        adapter.notifyDataSetChanged();
    }
}
