/*
 * Binds each SearchRent result to a compact row: avatar, nick, a sex badge holding the age, an
 * id-check icon, the user id, and either a tag list or a plain service-scope line. Sizes scale
 * with BaseActivity.W, so rows keep their proportions across screen widths. The tag list is a
 * nested MyCustomList fed by a TagCustomAdapter. It is cached per recycled view through its view
 * tag, so scrolling back over the same results avoids rebuilding it.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.vg.list.OnItemClickListener;
import com.custom.vg.list.OnItemLongClickListener;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.SearchRent;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.views.MyCustomList;

import java.util.Arrays;

public class SearchAdapter extends BaseListAdapter<SearchRent> {
    private Context context;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, null);
        }

        ImageView searchLogo = ViewHolder.get(convertView, R.id.search_logo);
        ImageView searchLogoBg = ViewHolder.get(convertView, R.id.search_logo_bg);
        TextView searchName = ViewHolder.get(convertView, R.id.search_name);
        ImageView authenIco = ViewHolder.get(convertView, R.id.authen_ico);
        LinearLayout maleSexLinear = ViewHolder.get(convertView, R.id.male_sex_linear);
        LinearLayout femaleSexLinear = ViewHolder.get(convertView, R.id.female_sex_linear);
        ImageView maleSexIco = ViewHolder.get(convertView, R.id.male_sex_ico);
        ImageView femaleSexIco = ViewHolder.get(convertView, R.id.female_sex_ico);
        TextView searchAgeMale = ViewHolder.get(convertView, R.id.search_age_male);
        TextView searchAgeFemale = ViewHolder.get(convertView, R.id.search_age_female);
        TextView searchRentId = ViewHolder.get(convertView, R.id.search_rent_id);
        TextView rentServiceScope = ViewHolder.get(convertView, R.id.rent_service_scope);
        MyCustomList rentServiceTag = ViewHolder.get(convertView, R.id.selected_tag_list);
        SearchRent item = getItem(position);

        // The avatar and its background share one params object, so both become the same square.
        // With a W of 1080 the side is about 160 pixels.
        ViewGroup.LayoutParams para = searchLogo.getLayoutParams();
        para.height = (int) (BaseActivity.W * 0.14814815f);
        para.width = (int) (BaseActivity.W * 0.14814815f);
        searchLogo.setLayoutParams(para);
        searchLogoBg.setLayoutParams(para);

        // Both sex icons share one size, about 36 pixels square when W is 1080.
        ViewGroup.LayoutParams paraSex = maleSexIco.getLayoutParams();
        paraSex.height = (int) (BaseActivity.W * 0.033333335f);
        paraSex.width = (int) (BaseActivity.W * 0.033333335f);
        maleSexIco.setLayoutParams(paraSex);
        femaleSexIco.setLayoutParams(paraSex);
        // item.image must be non-null; the YM0000 token is swapped for 240X240 before display.
        RMApplication.bitmapUtils.display(searchLogo, item.image.replace("YM0000", "240X240"));
        searchName.setText(item.nick);

        // Both badges are hidden first, so a recycled row never shows two. Sex 0 then selects the
        // female badge, and any other value selects the male one.
        femaleSexLinear.setVisibility(View.GONE);
        maleSexLinear.setVisibility(View.GONE);
        if (item.sex == 0) {
            femaleSexLinear.setVisibility(View.VISIBLE);
        } else {
            maleSexLinear.setVisibility(View.VISIBLE);
        }

        authenIco.setVisibility(item.idAttest == 0 ? View.GONE : View.VISIBLE);
        // The age goes into both badges, since either one may be the visible one.
        searchAgeMale.setText(item.age + "");
        searchAgeFemale.setText(item.age + "");
        // The user id is shown after the fixed 租号: label.
        searchRentId.setText(new StringBuilder("租号:").append(item.userId).toString());
        // serviceTags must be non-null. An empty string falls back to the serviceScope text.
        if(!item.serviceTags.equals("")){
            rentServiceScope.setVisibility(View.GONE);
            rentServiceTag.setVisibility(View.VISIBLE);
            // The tag list is rebuilt only when this recycled view last showed different
            // service tags. The view tag holds that serviceTags value.
            if(rentServiceTag.getTag()==null||!item.serviceTags.equals(rentServiceTag.getTag())){
                TagCustomAdapter adapter = new TagCustomAdapter(context,1);
                rentServiceTag.setDividerHeight(10);
                rentServiceTag.setDividerWidth(10);
                rentServiceTag.setTag(item.serviceTags);
                // The first and last characters are dropped and the rest is split on "#", so
                // "#a#b#" gives {"a", "b"}. The string therefore needs at least two characters.
                String[] selectedNames = item.serviceTags.substring(1,item.serviceTags.length()-1).split("#");
                rentServiceTag.setAdapter(adapter);
                adapter.setList(Arrays.asList(selectedNames));
                // The click listener does nothing and the long-click listener returns true, so
                // taps on tags have no effect and long presses are consumed.
                rentServiceTag.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                });
                rentServiceTag.setOnItemLongClickListener(new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        return true;
                    }
                });

            }
        }else{
            // The tag list is only hidden here and keeps its view tag. Showing the same tags on
            // this view later therefore skips the rebuild.
            rentServiceScope.setVisibility(View.VISIBLE);
            rentServiceTag.setVisibility(View.GONE);
            rentServiceScope.setText(item.serviceScope);
        }

        return convertView;
    }


}
