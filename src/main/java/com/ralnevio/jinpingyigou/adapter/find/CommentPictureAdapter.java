/*
 * Binds an array of image URLs to a grid of square picture cells, one cell per URL. getView
 * inflates a cell, sizes it once and keeps its ImageView in a holder on the view's tag. Each bind
 * loads the URL for that position through ImageLoader and sets a ShowImageClickListener that holds
 * this adapter and the position.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;

public class CommentPictureAdapter extends BaseAdapter {
    Context context;
    private String[] imageUrls;
    String[] fullImageUrls;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = new ImageLoader();
    private int imageSize;

    private boolean showDefaultPic = false;

    public CommentPictureAdapter(Context context, String[] imageUrls, String[] fullImageUrls, int imageSize) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.fullImageUrls = fullImageUrls;
        this.imageSize = imageSize;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Does not call notifyDataSetChanged, so it only changes cells bound after the call; cells
     * already on screen keep their image until they are bound again.
     */
    public void setShowDefaultPic(boolean showDefaultPic) {
        this.showDefaultPic = showDefaultPic;
    }

    @Override
    public int getCount() {
        // imageUrls must not be null; an empty array gives an empty grid.
        return imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the URL at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.csl_prods_comment_picture, parent, false);
            holder = new ImageViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.prod_comment_img);

            // The imageSize by imageSize size is applied only when the cell is inflated, and
            // recycled cells keep it.
            holder.image.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));

            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }


        if (showDefaultPic) {
            // Passes the default picture resource to the loader as an extra argument.
            imageLoader.displayImage(holder.image, imageUrls[position], R.drawable.cs_pub_default_pic);
        } else {
            imageLoader.displayImage(holder.image, imageUrls[position]);
        }


        // Set on every bind, so a recycled cell reports its current position rather than the one
        // it was created for.
        holder.image.setOnClickListener(new ShowImageClickListener(this, position));


        return convertView;
    }

}
