/*
 * Shows a full-screen popup where the user picks one of four fixed Chinese thank-you phrases, sees
 * an image loaded from imgUrl, and can tap that image to take a new photo with the camera. The
 * chosen row index is kept in two places, _position and the adapter's selectIndex, and both start
 * at 0. Pressing the acknowledge view dismisses the popup and passes the chosen phrase to
 * BackCall. The camera's output path goes into the static image field. The static context and
 * addImage fields let the static showImage method load a new picture into the most recently
 * constructed popup.
 */
package com.pelvano.rentme.windows;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AcknowledgePW extends BasePopupWindow {
    /**
     * Static so that showImage can reach it without an instance. Each new popup overwrites it.
     */
    private static RxAppCompatActivity context;
    private static ImageView addImage;
    private List<String> strs = new ArrayList<>();
    /**
     * Absolute path of the file the camera was last told to write to. It is set on every image tap
     * before the camera starts, and stays empty until the first tap.
     */
    public static String image = "";
    /**
     * Index into strs of the chosen phrase. It starts at 0, matching the adapter's initial
     * selectIndex, so the first phrase is sent if the user never taps a row.
     */
    private int _position = 0;

    public AcknowledgePW(final RxAppCompatActivity context, View view, String imgUrl, final BackCall backCall) {
        super(context);
        strs.add("感谢你呦么么哒");
        strs.add("如果喜欢快来租我呦！");
        strs.add("好想认识你来加我好友吧！");
        strs.add("不要忘记关注我呦");
        AcknowledgePW.context = context;
        View contentView = View.inflate(context, R.layout.pw_acknowledge, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);
        // Any touch that reaches the content view's own listener closes the popup. Returning false
        // leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        ImageView invisibleImage = ViewHolder.get(contentView, R.id.invisible_image);
        addImage = ViewHolder.get(contentView, R.id.add_image);
        ListView stringList = ViewHolder.get(contentView, R.id.string_list);
        RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) addImage.getLayoutParams();
        // Both images are made square with a side of BaseActivity.W / 1080 * 300, truncated to
        // int. For example, W = 720 gives 200 and W = 1080 gives 300.
        imageParam.height = imageParam.width = (int) (BaseActivity.W / 1080F * 300F);
        addImage.setLayoutParams(imageParam);
        RelativeLayout.LayoutParams invisibleParam = (RelativeLayout.LayoutParams) invisibleImage.getLayoutParams();
        invisibleParam.height = invisibleParam.width = (int) (BaseActivity.W / 1080F * 300F);
        invisibleImage.setLayoutParams(invisibleParam);
        Glide.with(context).load(imgUrl).centerCrop().into(addImage);
        final ListAdapter adapter = new ListAdapter(context);
        adapter.setListData(strs);
        stringList.setAdapter(adapter);
        // Row taps keep _position and the adapter's check mark in step. The adapter redraws the
        // list on each change.
        stringList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                _position = position;
                adapter.setSelectIndex(position);
            }
        });
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the system camera with EXTRA_OUTPUT pointing at a FileProvider URI, so
                // the full photo is written to that file rather than returned as a thumbnail. The
                // grant flags let the camera app write to the URI.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File outFile = BaseActivity.getImageFile();
                // 相机拍照结果写入该文件，路径记录在 image 中
                Uri imgUri = FileProvider.getUriForFile(context, "com.pelvano.rentme.fileprovider", outFile);
                image = outFile.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                // The result arrives in the activity's onActivityResult with request code 1.
                context.startActivityForResult(intent, 1);
            }
        });
        ViewHolder.get(contentView, R.id.acknowledge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes the phrase at _position to the caller.
                dismiss();
                backCall.back(strs.get(_position));
            }
        });
    }

    /**
     * Works on the static fields set by the last constructor call, not on any particular instance.
     */
    public static void showImage(String imgUrl) {
        Glide.with(context).load(imgUrl).centerCrop().into(addImage);
    }

    /**
     * Renders each phrase, showing the check mark only on the row at selectIndex.
     */
    class ListAdapter extends BaseListAdapter<String> {
        private Context context;
        private int selectIndex = 0;

        public ListAdapter(Context context) {
            this.context = context;
        }

        public void setSelectIndex(int index) {
            this.selectIndex = index;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_list, null);
            }

            TextView text = ViewHolder.get(convertView, R.id.text);
            ImageView gou = ViewHolder.get(convertView, R.id.gou);

            text.setText(getItem(position));

            // Visibility is set in both branches because convertView may be a recycled row that
            // showed the mark before.
            if (selectIndex == position) {
                gou.setVisibility(View.VISIBLE);
            } else {
                gou.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    public interface BackCall {
        void back(String str);
    }
}
