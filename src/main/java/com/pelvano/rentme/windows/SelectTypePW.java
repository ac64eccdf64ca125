/*
 * Builds and immediately shows a full-screen filter popup where the user picks a sex, an age band
 * and a tag, then reports the choice through CallBack.sure. The constructor turns the incoming sex
 * code, age range and tag name back into list positions. It hands those positions to three
 * adapters, each keeping one selectId and redrawing when it changes. On confirm, the selected
 * positions are mapped back to codes through sexMap and ageMap. Tags are read from TagNameDb once,
 * and each closing path in the constructor calls tagNameDb.deleteTag() before dismiss().
 */
package com.pelvano.rentme.windows;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.flowlayout.FlowLayoutManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.ui.activity.person.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTypePW extends BasePopupWindow {
    private RecyclerView sexRVList;
    private RecyclerView ageRVList;
    private RecyclerView tagList;
    /**
     * Label-to-code tables: sex codes are "-1", "0" and "1", and age bands are "min-max" strings
     * that are split on "-" when the user confirms.
     */
    private Map<String, String> sexMap = new HashMap<>();
    private Map<String, String> ageMap = new HashMap<>();
    /**
     * Display order of the labels; positions in these lists are the selectId values the adapters
     * store, and SexAdapter hard-codes positions 0, 1 and 2 against these same three labels.
     */
    private List<String> sexList = new ArrayList<>();
    private List<String> ageList = new ArrayList<>();
    /**
     * Initial selections found by the constructor; each one stays 0, the first entry, when the
     * incoming value matches nothing.
     */
    private int sexIndex, ageIndex, tagIndex;
    private SexAdapter sexAdapter;
    private AgeAdapter ageAdapter;
    private TagAdapter tagAdapter;

    public interface CallBack {

        /**
         * sex is a code from sexMap, ageMin and ageMax are the bounds of the chosen band, and
         * keyType is the chosen tag name, or an empty string when the tag named "全部" is picked.
         */
        void sure(int sex, int ageMin, int ageMax, String keyType);
    }

    public SelectTypePW(RxAppCompatActivity mContext, View parentView,
                        final TagNameDb tagNameDb, int sex, int ageMin, int ageMax,
                        String selectedTagName, final CallBack callBack) {
        super(mContext);
        // The insertion order here fixes each label's position and must match the positions
        // checked in SexAdapter.convert.
        sexList.add("全部");
        sexList.add("女");
        sexList.add("男");
        ageList.add("全部");
        ageList.add("00后");
        ageList.add("90后");
        ageList.add("80后");
        ageList.add("70后");
        ageList.add("其它");

        sexMap.put("全部", "-1");
        sexMap.put("女", "0");
        sexMap.put("男", "1");
        ageMap.put("全部", "0-100");
        ageMap.put("00后", "0-18");
        ageMap.put("90后", "19-28");
        ageMap.put("80后", "29-38");
        ageMap.put("70后", "39-48");
        ageMap.put("其它", "49-100");

        View contentView = View.inflate(mContext, R.layout.pws_home_type, null);
        RelativeLayout typeLinear = (RelativeLayout) contentView.findViewById(R.id.type_linear);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right_in);
        typeLinear.startAnimation(animation);

        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // PopupWindow needs a background drawable for outside touches and the back key to close it
        // on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(contentView);

        this.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        this.update();
        backgroundAlpha(0.5f);
        // Any touch on the content view while the popup shows clears the stored tags and closes
        // it; returning false lets the touch continue to be handled.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    tagNameDb.deleteTag();
                    dismiss();
                }
                return false;
            }
        });

        sexRVList = (RecyclerView) ViewHolder.get(contentView, R.id.sex_list);
        ageRVList = (RecyclerView) ViewHolder.get(contentView, R.id.age_list);
        tagList = (RecyclerView) ViewHolder.get(contentView, R.id.tag_list);


        // Reverse lookup: sex 1 becomes "1", which matches the entry for "男", giving sexIndex 2;
        // HashMap order does not matter because the codes are unique.
        for (Map.Entry<String, String> item : sexMap.entrySet()) {
            if (item.getValue().equals(sex + "")) {
                sexIndex = sexList.indexOf(item.getKey());
                break;
            }
        }

        // ageMin 19 and ageMax 28 build "19-28", which maps to "90后" at index 2; a range that
        // matches no band, such as 20-30, leaves ageIndex at 0.
        for (Map.Entry<String, String> item : ageMap.entrySet()) {
            if (item.getValue().equals(ageMin + "-" + ageMax)) {
                ageIndex = ageList.indexOf(item.getKey());
                break;
            }
        }

        sexAdapter = new SexAdapter(sexList);
        sexRVList.setLayoutManager(new GridLayoutManager(mContext, 3));
        sexRVList.setAdapter(sexAdapter);
        sexAdapter.setSelectId(sexIndex);
        sexRVList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                sexAdapter.setSelectId(position);
            }
        });

        ageAdapter = new AgeAdapter(ageList);
        ageRVList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ageRVList.setAdapter(ageAdapter);
        ageAdapter.setSelectId(ageIndex);
        ageRVList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                ageAdapter.setSelectId(position);
            }
        });

        // Read once; the same list backs the adapter and the confirm handler, so later database
        // changes are not seen while the popup is open.
        final List<TagName> tagNameList = tagNameDb.getTagNames();

        // TextUtils.equals treats two nulls as equal, so a null selectedTagName matches a tag
        // whose name is null; when nothing matches, tagIndex stays 0.
        for (int i = 0; i < tagNameList.size(); i++) {
            if (TextUtils.equals(selectedTagName, tagNameList.get(i).getTagName())) {
                tagIndex = i;
                break;
            }
        }

        tagAdapter = new TagAdapter(tagNameList);
        tagList.setLayoutManager(new FlowLayoutManager());
        tagList.setAdapter(tagAdapter);
        tagAdapter.setSelectId(tagIndex);

        tagList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                tagAdapter.setSelectId(position);
            }
        });

        // Opens the search screen and closes the popup without calling the callback.
        ViewHolder.get(contentView, R.id.search_rent_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
                tagNameDb.deleteTag();
                dismiss();
            }
        });


        ViewHolder.get(contentView, R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagNameDb.deleteTag();
                dismiss();
            }
        });

        ViewHolder.get(contentView, R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps each stored position back through its list and table; for example, age
                // position 3 gives "80后", then "29-38", which splits into 29 and 38.
                int newSex = Integer.valueOf(sexMap.get(sexList.get(sexAdapter.getSelectId())));
                int newAgeMin = Integer.valueOf(ageMap.get(ageList.get(ageAdapter.getSelectId())).split("-")[0]);
                int newagemax = Integer.valueOf(ageMap.get(ageList.get(ageAdapter.getSelectId())).split("-")[1]);

                // The tag name is read here, before deleteTag runs below.
                String typeName = tagAdapter != null ? tagNameList.get(tagAdapter.getSelectId()).getTagName() : "";

                // The tag named "全部" is sent as an empty keyType.
                callBack.sure(newSex, newAgeMin,
                        newagemax,
                        "全部".equals(typeName) ? "" : typeName);
                tagNameDb.deleteTag();
                dismiss();
            }
        });
    }

    /**
     * Draws the sex options; the selection is compared against fixed positions tied to each label,
     * so sexList must keep the order "全部", "女", "男".
     */
    class SexAdapter extends BaseQuickAdapter<String> {
        private int selectId = 0;

        /**
         * Redraws the whole list so that both the previously selected item and the new one
         * repaint.
         */
        public void setSelectId(int selectId) {
            this.selectId = selectId;
            notifyDataSetChanged();
        }

        public int getSelectId() {
            return selectId;
        }

        public SexAdapter(List<String> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            TextView textView = helper.getView(R.id.text);
            textView.setText(s);
            // Each label has its own selected and unselected colour, background and icon, and
            // returns early so the later label checks are skipped; a label that is none of the
            // three gets only its text.
            if (TextUtils.equals(s, "全部")) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (selectId == 0) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.btn_bg_black_9_radius);
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.black_9));
                    textView.setBackgroundResource(0);
                }
                return;
            }

            if (TextUtils.equals(s, "女")) {
                if (selectId == 1) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sex_female_search_white, 0, 0, 0);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.btn_bg_red_fe9_radius);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sex_female_search, 0, 0, 0);
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_fe9));
                    textView.setBackgroundResource(0);
                }
                return;
            }

            if (TextUtils.equals(s, "男")) {
                if (selectId == 2) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sex_male_search_white, 0, 0, 0);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.btn_bg_blue_509_radius);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sex_male_search, 0, 0, 0);
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue_509));
                    textView.setBackgroundResource(0);
                }
                return;
            }

        }
    }

    /**
     * Highlights the item whose adapter position equals selectId, so it works for any list length.
     */
    class AgeAdapter extends BaseQuickAdapter<String> {
        private int selectId = 0;

        public void setSelectId(int selectId) {
            this.selectId = selectId;
            notifyDataSetChanged();
        }

        public int getSelectId() {
            return selectId;
        }

        public AgeAdapter(List<String> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            TextView textView = helper.getView(R.id.text);
            textView.setText(s);
            if (selectId == helper.getAdapterPosition()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.gold));
                textView.setBackgroundResource(R.drawable.btn_bg_gold_white_radius);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black_9));
                textView.setBackgroundResource(0);
            }
        }
    }

    /**
     * Like AgeAdapter it highlights by adapter position, but unselected tags also get a
     * background.
     */
    class TagAdapter extends BaseQuickAdapter<TagName> {
        private int selectId = 0;

        public void setSelectId(int selectId) {
            this.selectId = selectId;
            notifyDataSetChanged();
        }

        public int getSelectId() {
            return selectId;
        }

        public TagAdapter(List<TagName> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagName tagName) {
            TextView textView = helper.getView(R.id.text);
            textView.setText(tagName.getTagName());
            if (selectId == helper.getAdapterPosition()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
                textView.setBackgroundResource(R.drawable.btn_bg_gold_radius);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black_9));
                textView.setBackgroundResource(R.drawable.btn_bg_black_f6_radius);
            }
        }
    }
}
