/*
 * Builds a paged emoji picker. The constructor reads the size of EmojiHandler.sCustomizeEmojisMap,
 * fills one GridView page for each group of 20 emoji plus a delete key, and adds one indicator dot
 * per page to the given LinearLayout. The pages go to the ViewPager through MyFramePagerAdapter,
 * and a page-change listener moves the highlighted dot to the selected page. Each grid cell shows
 * a drawable resource id through ExpressionAdapter. A tap hands that id to the CallBack set with
 * setCallBack, so the receiver tells the delete key from an emoji by comparing the id with
 * R.drawable.emoji_delete.
 */
package com.pelvano.rentme.utils.chat;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.emojj.EmojiHandler;

import java.util.ArrayList;
import java.util.List;

public class ExpressionView {
    /**
     * Page views in page order; they are handed to the pager adapter once all pages are built.
     */
    private List<View> lists=new ArrayList<>();
    /**
     * Receives the drawable id of every tapped cell; set it through setCallBack before any tap
     * reaches a grid, because the click listener calls it directly.
     */
    private CallBack callBack;
    /**
     * Pager adapter over views that already exist, so paging only adds them to and removes them
     * from the ViewPager and never inflates anything.
     */
    class MyFramePagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyFramePagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mListViews.get(position), 0);
            // The page view itself serves as the key object, which is why isViewFromObject can
            // compare by identity.
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
    public ExpressionView(RxAppCompatActivity context, LinearLayout linearLayout, ViewPager viewPager){
        int count = EmojiHandler.sCustomizeEmojisMap.size();
        // One page per 20 emoji, rounded up by adding one; for 45 emoji this gives 45/20+1 = 3
        // pages.
        int pageCount = count/20+1;
        for(int i=0;i<pageCount;i++){
            View view = LayoutInflater.from(context).inflate(R.layout.expression_grid_view, null);
            GridView gridView = ViewHolder.get(view, R.id.expression_grid);
            final ExpressionAdapter adapter = new ExpressionAdapter(context);
            List<Integer> listData = new ArrayList<>();
            // each page holds up to 20 emoji (keys start at 1) followed by a delete key
            if (i < pageCount - 1) {
                // Walks 21 positions: keys i*20+1 to 20*(i+1) are emoji, and the extra step adds
                // the delete key, e.g. page 1 takes keys 21 to 40 and then delete.
                for (int j = i * 20 + 1; j <= 20 * (i + 1) + 1; j++) {
                    if (j <= 20 * (i + 1)) {
                        listData.add(EmojiHandler.sCustomizeEmojisMap.get(j));
                    } else {
                        listData.add(R.drawable.emoji_delete);
                    }
                }
            } else {
                // The last page takes the remaining keys up to count and then the delete key; with
                // 45 emoji, page 2 holds keys 41 to 45 plus delete, six cells.
                for (int j = i * 20 + 1; j <= count+1; j++) {
                    if (j <= count) {
                        listData.add(EmojiHandler.sCustomizeEmojisMap.get(j));
                    } else {
                        listData.add(R.drawable.emoji_delete);
                    }
                }
            }
            adapter.setListData(listData);
            gridView.setAdapter(adapter);
            gridView.setTag(i);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is the drawable id stored for that cell, either an emoji image or
                    // the delete image.
                    int resId = adapter.getItem(position);
                    callBack.chatBack(resId);
                }
            });
            lists.add(view);
            // One indicator dot per page, added in page order, so the dot index equals the page
            // index as long as the layout held no children beforehand.
            ImageView imageView=new ImageView(context);
            imageView.setBackgroundResource(R.drawable.expression_circle_unpressed);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10,10,10,10);
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }
        viewPager.setAdapter(new MyFramePagerAdapter(lists));
        // Marks the first dot as current by hand, because the pager opens on page 0 and the
        // page-change listener is attached only afterwards.
        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.expression_circle_pressed);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to the unpressed image, then highlights the dot at the selected
                // page's index.
                if(linearLayout.getChildCount()>0){
                    for(int i=0;i<linearLayout.getChildCount();i++){
                        linearLayout.getChildAt(i).setBackgroundResource(R.drawable.expression_circle_unpressed);
                    }
                    linearLayout.getChildAt(position).setBackgroundResource(R.drawable.expression_circle_pressed);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

     /**
      * Grid adapter whose items are drawable resource ids, each drawn as its cell's background.
      */
     class ExpressionAdapter extends BaseListAdapter<Integer> {
        private RxAppCompatActivity context;

        public ExpressionAdapter(RxAppCompatActivity context){
            this.context=context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses the recycled cell view when the grid passes one and inflates only when
                // convertView is null.
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_expression, null);
            }
            ImageView imageView = ViewHolder.get(convertView, R.id.expression_index);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Scales a 90-pixel cell by BaseActivity.W relative to 1080, e.g. a W of 720 gives
            // 720/1080*90 = 60 pixels square.
            layoutParams.width = layoutParams.height = (int) (BaseActivity.W /1080.0f * 90);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(getItem(position));
            return convertView;
        }
    }

    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    /**
     * Receiver of picker taps; resId is the drawable id of the tapped cell.
     */
    public interface CallBack{
        void chatBack(int resId);
    }
}
