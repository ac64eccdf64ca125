/*
 * Span that styles a user name in a fixed colour without underline and, when tapped, opens
 * AppointmentInfoActivity for that user's id.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.AppointmentInfoActivity;

/**
 * 评论、点赞里的用户名：蓝色无下划线，点击打开该用户的主页
 */
public class UserNameClickableSpan extends ClickableSpan {
    private Context context;
    private Long userId;

    public UserNameClickableSpan(Context context, Long userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the paint directly without calling super, so the view's default link colour and
        // underline are not applied.
        ds.setColor(ContextCompat.getColor(context, R.color.blue_509));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, AppointmentInfoActivity.class);
        // The cast unboxes userId, so it must not be null here.
        intent.putExtra("otherUserId", (long) userId);
        intent.putExtra("showLink", 0);
        context.startActivity(intent);
    }
}
