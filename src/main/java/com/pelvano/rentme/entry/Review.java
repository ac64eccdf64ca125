/*
 * Holds one comment: its id, the author's id, nickname and avatar, the text, an optional mentioned
 * user's id, nickname and avatar, and the time. The constructor fills the strings with empty
 * values and the mentioned id with 0, and both nickname getters fall back to the matching id when
 * no nickname is set.
 */
package com.pelvano.rentme.entry;

public class Review {
    private long reviewId;     // 评论Id
    /**
     * userId is a boxed Long with no default, so it stays null until setUserId runs, unlike
     * reviewId, which starts at 0.
     */
    private Long userId;       // 用户Id
    private String nick;       // 用户昵称
    private String image;      // 用户头像
    private String text;       // 评论文字
    private Long atUserId;      // 被@的用户Id
    private String atUserNick;  // 被@的用户昵称
    private String atUserImage; // 被@的用户头像
    private String createTime;  // 评论时间

    public Review() {
        this.nick = "";
        this.image = "";
        this.text = "";
        atUserId = 0L;
        this.atUserNick = "";
        this.atUserImage = "";
        this.createTime = "";
    }

    @Override
    public String toString() {
        return "Review{" +
                "reviewId=" + reviewId +
                ", userId=" + userId +
                ", nick='" + nick + '\'' +
                ", image='" + image + '\'' +
                ", text='" + text + '\'' +
                ", atUserId=" + atUserId +
                ", atUserNick='" + atUserNick + '\'' +
                ", atUserImage='" + atUserImage + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    public long getReviewId() {
        return reviewId;
    }

    public void setReviewId(long reviewId) {
        this.reviewId = reviewId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored nick unless it is empty, and otherwise the userId as text: nick "" with
     * userId 42 gives "42". nick must not be null, since isEmpty is called on it.
     */
    public String getNick() {
        return nick.isEmpty() ? userId + "" : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getAtUserId() {
        return atUserId;
    }

    public void setAtUserId(Long atUserId) {
        this.atUserId = atUserId;
    }

    /**
     * Uses the same fallback for the mentioned user; on a fresh object atUserId is 0L, so an empty
     * atUserNick yields "0".
     */
    public String getAtUserNick() {
        return atUserNick.isEmpty() ? atUserId + "" : atUserNick;
    }

    public void setAtUserNick(String atUserNick) {
        this.atUserNick = atUserNick;
    }

    public String getAtUserImage() {
        return atUserImage;
    }

    public void setAtUserImage(String atUserImage) {
        this.atUserImage = atUserImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
