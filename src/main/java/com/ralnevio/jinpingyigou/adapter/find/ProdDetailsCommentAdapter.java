/*
 * Binds product comments into rows through BaseListAdapter's convert callback. Each row shows the
 * reviewer's avatar, level and optional medal icons, nickname, time, score with a star rating, the
 * text and a grid of attached pictures. Each bind creates a new CommentPictureAdapter for that
 * comment's thumbnail and full-size picture lists, passing on whether the list is scrolling. The
 * comment entity is stored as the tag of the avatar and nickname views. The adapter itself is
 * their click listener and opens the reviewer's forum page from that tag.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.forum.ForumSelfActivity;
import com.ralnevio.jinpingyigou.core.adapter.BaseListAdapter;
import com.ralnevio.jinpingyigou.core.adapter.ViewHolder;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;
import com.ralnevio.jinpingyigou.core.utils.StringUtils;
import com.ralnevio.jinpingyigou.data.find.ProdDetailsCommentEntity;
import com.ralnevio.jinpingyigou.utils.NicknameUtils;
import com.ralnevio.jinpingyigou.view.CircleImageView;
import com.ralnevio.jinpingyigou.view.MyGridView;

import java.util.List;

/**
 * 商品详情评论适配器
 */
public class ProdDetailsCommentAdapter extends BaseListAdapter<ProdDetailsCommentEntity> implements View.OnClickListener {

    // 上下文参数
    private Context context;

    //图片下载器
    private final ImageLoader imageLoader = new ImageLoader();

    //图片尺寸
    private int pictureSize;

    //适配器
    private CommentPictureAdapter adapter;

    /**
     * The layout id given to the superclass is used for every row. pictureSize is forwarded to
     * each picture adapter created in convert.
     */
    public ProdDetailsCommentAdapter(Context context, AbsListView listView, List<ProdDetailsCommentEntity> datas, int pictureSize) {
        super(listView, datas, R.layout.csl_find_prods_details_discuss);
        this.context = context;
        this.pictureSize = pictureSize;
    }

    @Override
    public void convert(ViewHolder holder, ProdDetailsCommentEntity t, boolean isScroller) {
        CircleImageView headImage = (CircleImageView) holder.getView(R.id.discuss_head_img);
        TextView nickname = (TextView) holder.getView(R.id.discuss_nicke_name);
        TextView commentTime = (TextView) holder.getView(R.id.discuss_time_tv);
        TextView score = (TextView) holder.getView(R.id.discuss_count_grade_tv);
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.discuss_grade_ratbar);
        TextView description = (TextView) holder.getView(R.id.discuss_info_tv);
        MyGridView picGrid = (MyGridView) holder.getView(R.id.discuss_show_picture);
        ImageView medalImage = (ImageView) holder.getView(R.id.iv_modetrod);
        ImageView levelImage = (ImageView) holder.getView(R.id.iv_level);
        imageLoader.displayImage(levelImage, t.getLevel_pic());
        // Visibility is set in both branches, so a recycled row hides a medal left over from an
        // earlier comment.
        if(!StringUtils.isEmpty(t.getMedal_pic())){
            medalImage.setVisibility(View.VISIBLE);
            imageLoader.displayImage(medalImage, t.getMedal_pic());
        }else {
            medalImage.setVisibility(View.GONE);
        }
        nickname.setText(NicknameUtils.format(t.getNickname()));
        commentTime.setText(t.getTime());
        score.setText(t.getScore()+"分");
        // The score is halved for the rating bar, so a score of 8 gives a rating of 4.0.
        ratingBar.setRating(Float.valueOf(t.getScore()) / 2);
        description.setText(t.getContent());
        // The field is overwritten on every bind, so it only refers to the picture adapter of the
        // row bound last.
        adapter = new CommentPictureAdapter(context, t.getThb_pictures(), t.getPictures(), pictureSize);
        // While scrolling, the avatar request carries a default drawable, and the picture adapter
        // is told to show default pictures as well.
        if (isScroller) {
            imageLoader.displayImage(headImage, t.getHeadimage(), R.drawable.cs_pub_default_pic);
            adapter.setShowDefaultPic(isScroller);
        } else {
            imageLoader.displayImage(headImage, t.getHeadimage());
            adapter.setShowDefaultPic(isScroller);
        }
        picGrid.setAdapter(adapter);
        // Tagging both views with the entity lets the single onClick handler know which reviewer
        // was tapped.
        headImage.setTag(t);
        nickname.setTag(t);
        headImage.setOnClickListener(this);
        nickname.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Relies on the tag set in convert, so only the avatar and nickname views should be routed
        // here.
        ProdDetailsCommentEntity t = (ProdDetailsCommentEntity) v.getTag();
        ForumSelfActivity.launcher(context, t.getUserid(), t.getNickname());
    }
}
