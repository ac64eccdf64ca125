/*
 * Feeds the home list with SearchRent cards. Each card has a full-width photo, nick, verification
 * and member badges, a coloured sex-and-age strip, the region, service tags or scope text, and a
 * share button. setListData keeps the list as given; it may be null, which counts as empty. Photos
 * load through Glide, and the card resizes its image view to the bitmap's aspect ratio once the
 * bitmap arrives. Region names come from ProvinceDb and CityDb, looked up by id, and the share
 * button hands the row's item to HomeActivity.share.
 */
package com.pelvano.rentme.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.custom.vg.list.OnItemClickListener;
import com.custom.vg.list.OnItemLongClickListener;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.HomeActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.model.SearchRent;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.views.MyCustomList;

import java.util.ArrayList;
import java.util.List;

public class SearchRentAdapter extends BaseAdapter {
    private HomeActivity context;
    private List<SearchRent> listData;
    public SearchRentAdapter(HomeActivity context) {
        this.context = context;
    }

    public void setListData(List<SearchRent> listData){
        this.listData=listData ;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before setListData is first called, shows no rows.
        return listData==null?0:listData.size();
    }

    @Override
    public SearchRent getItem(int position) {
        // Returns null for a null list or for the position just past the end. Any other
        // out-of-range position still throws from get.
        return listData==null||listData.size()==position?null:listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_rent, null);
        }

        final ImageView logo = ViewHolder.get(convertView, R.id.rent_single_image);
        ImageView rentAuthen = ViewHolder.get(convertView, R.id.rent_authen);
        ImageView rentVip = ViewHolder.get(convertView, R.id.rent_vip);
        TextView rentName = ViewHolder.get(convertView, R.id.rent_name);
        ImageView sexIco = ViewHolder.get(convertView, R.id.sex_ico);
        ImageView rentShare = ViewHolder.get(convertView, R.id.rent_share);
        TextView rentAge = ViewHolder.get(convertView, R.id.rent_age);
        TextView rentProvince = ViewHolder.get(convertView, R.id.rent_province);
        TextView rentCity = ViewHolder.get(convertView, R.id.rent_city);
        TextView rentServiceScope = ViewHolder.get(convertView, R.id.rent_service_scope);
        LinearLayout sexLinear = ViewHolder.get(convertView, R.id.sex_linear);
        LinearLayout dLinear = ViewHolder.get(convertView, R.id.rent_d_linear);
        MyCustomList rentServiceTag = ViewHolder.get(convertView, R.id.selected_tag_list);
        // Final so that the share listener below can capture this row's item.
        final SearchRent item = getItem(position);

        // The image is loaded as a W×W bitmap into the row's view. ic_empty shows while loading and on
        // failure.
        Glide.with(context).load(item.singleImage).asBitmap()
                .placeholder(R.drawable.ic_empty).error(R.drawable.ic_empty)
                .override(BaseActivity.W,BaseActivity.W)
                .into(new BitmapImageViewTarget(logo) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ViewGroup.LayoutParams para = logo.getLayoutParams();
                        // The Double values make this a floating division. With ints, 600/800
                        // would be 0 and the image would collapse to zero height.
                        para.height = (int)((BaseActivity.W-60)*(Double.valueOf(resource.getHeight())/Double.valueOf(resource.getWidth())));
                        para.width = BaseActivity.W-60;
                        logo.setLayoutParams(para);
                        logo.setImageBitmap(resource);
                    }
                });
        rentName.setText(item.nick);
        rentAuthen.setVisibility(item.idAttest==0?View.GONE:View.VISIBLE);
        // The VIP badge shows only for memberType 2.
        rentVip.setVisibility(item.memberType==2?View.VISIBLE:View.GONE);

        // With a W of 1080 the sex icon is about 30 pixels square.
        ViewGroup.LayoutParams para = sexIco.getLayoutParams();
        para.height = (int) (BaseActivity.W * 0.027777778f);
        para.width = (int) (BaseActivity.W * 0.027777778f);
        sexIco.setLayoutParams(para);

        // Sex 0 gives the pink strip and the female icon; any other value gives the blue strip and
        // the male icon.
        if(item.sex==0){
            sexLinear.setBackgroundColor(Color.rgb(254,83,95));
        }else{
            sexLinear.setBackgroundColor(Color.rgb(55,172,244));
        }
        sexIco.setBackgroundResource(item.sex==0?R.drawable.female_ico:R.drawable.male_ico);
        rentAge.setText("年龄："+item.age);
        // cityId 0 hides the whole region row. Otherwise the province name looked up by id is
        // swapped for its entry in provinceNames when one exists, and the short city name follows
        // after a dot.
        if(item.cityId==0){
            dLinear.setVisibility(View.GONE);
        }else{
            dLinear.setVisibility(View.VISIBLE);
            String provinceName = ProvinceDb.getInstance(context).getProvinceName(item.provinceId+"");
            rentProvince.setText(RMApplication.provinceNames.containsKey(provinceName)?
                    RMApplication.provinceNames.get(provinceName):provinceName);
            rentCity.setText("."+ CityDb.getInstance(context).getShortCityName(item.cityId+""));
        }
        // serviceTags must be non-null. An empty string shows the scope line with the 可以陪你： label
        // instead of tags.
        if(!item.serviceTags.equals("")){
            rentServiceScope.setVisibility(View.GONE);
            rentServiceTag.setVisibility(View.VISIBLE);
            // Rebuilt only when this recycled view last showed other tags, which the view
            // tag stores.
            if(!item.serviceTags.equals(rentServiceTag.getTag())){
                TagCustomAdapter adapter = new TagCustomAdapter(context,0);
                rentServiceTag.setDividerHeight(10);
                rentServiceTag.setDividerWidth(10);
                rentServiceTag.setTag(item.serviceTags);
                // Tags are read as in "#a#b#": the outer characters are dropped and the rest is
                // split on "#".
                String[] selectedNames = item.serviceTags.substring(1,item.serviceTags.length()-1).split("#");
                List<String> nameList = new ArrayList<String>();
                // The label goes in as the first tag item so it flows with the tags. "#a#b#"
                // therefore yields three items: the label, "a" and "b".
                nameList.add("可以陪你：");
                for (int i = 0;i<selectedNames.length;i++){
                    nameList.add(selectedNames[i]);
                }
                rentServiceTag.setAdapter(adapter);
                adapter.setList(nameList);
                // The tap listener does nothing, and the long-click listener returns true so long
                // presses are consumed.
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
            rentServiceScope.setVisibility(View.VISIBLE);
            rentServiceTag.setVisibility(View.GONE);
            rentServiceScope.setText("可以陪你："+item.serviceScope);
        }

        // The share button scales to about 120 pixels square when W is 1080.
        ViewGroup.LayoutParams paraShare = rentShare.getLayoutParams();
        paraShare.height = (int)(BaseActivity.W * 0.11111111f);
        paraShare.width = (int) (BaseActivity.W * 0.11111111f);
        rentShare.setLayoutParams(paraShare);
        // The listener captures this row's item, so a recycled view shares the item it currently
        // shows.
        rentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.share(item);
            }
        });
        return convertView;
    }

}
