/*
 * Renders text into an EmojiTextView with each URL-like run clickable. formatURL repeatedly calls
 * doGetUrl to cut the text into plain and link pieces, using isContainURL to test each remainder,
 * then appends every piece, wrapping those that match the pattern in a ShuoMClickableSpan that
 * opens WebActivity on tap.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.emojj.EmojiTextView;
import com.pelvano.rentme.ui.activity.web.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlManager {

    private static String doGetUrl(List<String> urls,String oldText) {//拆出第一个链接及其前面的文本，返回剩余文本
        String text = oldText;
        String pattern = "(http(s)?://)?[-a-zA-Z0-9@:%_\\+.~#?&//=]{2,256}\\.[a-z]{2,4}\\b(\\/[-a-zA-Z0-9@:%_\\+.~#?&//=]*)?";
        Matcher m = Pattern.compile(pattern).matcher(text);
        if (m.find()) {
            String[] split = text.split(Pattern.quote(m.group()));
            if (split != null && split.length > 0) {
                if (split.length != 1) {
                    urls.add(split[0]);
                    urls.add(m.group());
                    // The leading text is removed first so the next replaceFirst strips the match
                    // and leaves only what follows it.
                    text = text.replaceFirst(Pattern.quote(split[0]), "");
                    text = text.replaceFirst(Pattern.quote(m.group()), "");
                } else {
                    urls.add(split[0]);
                    urls.add(m.group());
                    text = "";
                }
            } else {
                urls.add(m.group());
                text = "";
            }
        }
        return text;
    }

    private static boolean isContainURL(String str) {
        String pattern = "(http(s)?://)?[-a-zA-Z0-9@:%_\\+.~#?&//=]{2,256}\\.[a-z]{2,4}\\b(\\/[-a-zA-Z0-9@:%_\\+.~#?&//=]*)?";
        Matcher m = Pattern.compile(pattern).matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * With a URL, pieces are appended to whatever the view already shows; only text without a URL
     * replaces it via setText.
     */
    public static void formatURL(Context context,EmojiTextView textView, String showText) {
        if (isContainURL(showText)) {
            List<String> urls = new ArrayList<>();
            String text = showText;
            while (isContainURL(text)) {
                text = doGetUrl(urls, text);
                if (!isContainURL(text)) {
                    // Keeps the trailing non-URL remainder, possibly empty, as the last piece.
                    urls.add(text);
                    break;
                }
            }
            for (String str : urls) {
                if (isContainURL(str)) {
                    SpannableString spanableInfo = new SpannableString(str);
                    spanableInfo.setSpan(new ShuoMClickableSpan(context, str), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.append(spanableInfo);
                } else {
                    textView.append(str);
                }
            }
        } else {
            textView.setText(showText);
        }


    }

    public static class ShuoMClickableSpan extends ClickableSpan {
        private Context context;
        private String url;

        public ShuoMClickableSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            WebActivity.forIntent((RxAppCompatActivity) context,"网页",url.contains("http://") || url.contains("https://") ? url : "http://" + url);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // Super is not called, so only this color is set and the default link underline is not
            // applied.
            ds.setColor(context.getResources().getColor(R.color.blue_008cef));
        }
    }
}
