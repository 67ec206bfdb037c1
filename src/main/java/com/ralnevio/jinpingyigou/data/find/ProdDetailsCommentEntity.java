/*
 * One product comment held in public fields with getters. Thumbnail and original picture URLs are
 * kept in two separate arrays. The getters return the arrays themselves, so changes made through
 * them alter this comment.
 */
package com.ralnevio.jinpingyigou.data.find;

/**
 * 商品评论
 */
public class ProdDetailsCommentEntity {
    public String userid;
    public String nickname;
    // 头像地址
    public String headimage;
    // 等级图片地址
    public String level_pic;
    // 勋章图片地址，可为空
    public String medal_pic;
    public String time;
    // 评分(文字，如"8")
    public String score;
    public String content;
    // 评论图片缩略图地址
    public String[] thb_pictures;
    // 评论图片原图地址
    public String[] pictures;

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getLevel_pic() {
        return level_pic;
    }

    public String getMedal_pic() {
        return medal_pic;
    }

    public String getTime() {
        return time;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String[] getThb_pictures() {
        return thb_pictures;
    }

    public String[] getPictures() {
        return pictures;
    }
}
