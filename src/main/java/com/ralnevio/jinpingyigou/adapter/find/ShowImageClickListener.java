/*
 * Opens ShowImageActivity for one picture of a comment. On click it takes the context and the full
 * image URL list from the given CommentPictureAdapter. It passes them, with the stored position,
 * as intent extras.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Intent;
import android.view.View;

import com.ralnevio.jinpingyigou.activity.ShowImageActivity;

/**
 * 显示图片点击事件
 * 
 */
class ShowImageClickListener implements View.OnClickListener {

    // 适配器
    final CommentPictureAdapter holder;
    
    // 图片显示位置下标
    private int position;

    /**
     * @param holder 评论图片适配器
     * @param position 图片显示位置下标
     */
    public ShowImageClickListener(CommentPictureAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.context, ShowImageActivity.class);
        // The list is read at click time, not when the listener is built.
        intent.putExtra("imageUrls", holder.fullImageUrls);
        intent.putExtra("image_position", position);
        holder.context.startActivity(intent);
    }
}
