package com.zb.module_mine.iv;

import android.view.View;

/**
 * Contract with four View-taking handlers: toReviewNews, toLikeNews, toGiftNews and toLobsterNews.
 */
public interface NewsManagerVMInterface {
    void toReviewNews(View view);

    void toLikeNews(View view);

    void toGiftNews(View view);

    void toLobsterNews(View view);
}
