/*
 * Lets the user pick service tags from a three-column grid and returns them to the caller as one
 * '#'-delimited string. forIntent starts the screen for a result with the current tags. init reads
 * the tag list through TagNameDb, preselects the tags named in the incoming string and toggles
 * selection on taps. onViewClicked turns the selection back into a string and finishes. The Realm
 * opened in init is closed in onDestroy.
 */
package com.pelvano.rentme.ui.activity.rentinfo;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.ui.adapter.TagNameAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ServiceTagActivity extends BaseActivity {

    RecyclerView hotTagGrid;

    TextView title;
    TextView right;

    /**
     * Holds the incoming tag string and is later overwritten with the outgoing one, in the form
     * "#" plus each name followed by "#", e.g. "#A#B#", or "" for none.
     */
    private String serviceTags;

    private TagNameAdapter adapter;
    private List<TagName> tagNames = new ArrayList<>();
    private TagNameDb tagNameDb;
    private Realm realm;
    private String[] selectedNames;


    /**
     * The caller receives the result under Config.SERVICE_TAG_REQUEST, with
     * Config.SERVICE_TAG_RESULT as the result code set in onViewClicked.
     */
    public static void forIntent(RxAppCompatActivity activity, String serviceTags) {
        Intent intent = new Intent(activity, ServiceTagActivity.class);
        intent.putExtra("serviceTags", serviceTags);
        activity.startActivityForResult(intent, Config.SERVICE_TAG_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ServiceTagActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ServiceTagActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm is only assigned in init, so the null check covers a destroy that happens before
        // init ran.
        tagNameDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void init() {

        title.setText("选取标签");
        right.setVisibility(View.VISIBLE);
        right.setText("完成");
        serviceTags = getIntent().getStringExtra("serviceTags");

        // Kept in a field so onDestroy can close it, and TagNameDb reads through this instance.
        realm = Realm.getDefaultInstance();
        tagNameDb = new TagNameDb(realm);
        tagNameDb.deleteTag();
        tagNames = tagNameDb.getTagNames();

        adapter = new TagNameAdapter(tagNames);
        hotTagGrid.setLayoutManager(new GridLayoutManager(this, 3));
        hotTagGrid.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        hotTagGrid.setAdapter(adapter);

        hotTagGrid.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the item: if the adapter's selection already contains it, the
                // first entry with the same tag name is removed, otherwise the item is added. Only
                // this position is redrawn afterwards.
                TagName tagName = ServiceTagActivity.this.adapter.getItem(position);
                if (ServiceTagActivity.this.adapter.getSelectTags().contains(tagName)) {
                    // remove the selected entry with the same tag name
                    Iterator<TagName> iterator = ServiceTagActivity.this.adapter.getSelectTags().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getTagName().equals(tagName.getTagName())) {
                            iterator.remove();
                            break;
                        }
                    }
                } else {
                    ServiceTagActivity.this.adapter.getSelectTags().add(tagName);
                }
                ServiceTagActivity.this.adapter.notifyItemChanged(position);
            }
        });

        // This reverses the format written in onViewClicked. For "#A#B#", substring drops the
        // first and last characters to leave "A#B", and split gives ["A","B"]. Each name
        // preselects the first loaded tag with an equal name, and names with no match are skipped.
        if (serviceTags.length() > 0) {
            selectedNames = serviceTags.substring(1, serviceTags.length() - 1).split("#");
            for (int i = 0; i < selectedNames.length; i++) {
                for (TagName tagName :
                        tagNames) {
                    if (TextUtils.equals(tagName.getTagName(), selectedNames[i])) {
                        adapter.getSelectTags().add(tagName);
                        break;
                    }
                }
            }
        }
        // Redraws the whole grid once, so the preselected tags show as selected.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_service_tag;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:

                Intent intent = new Intent();
                // Appends each selected name and a '#' after a leading '#'. Selecting A and then B
                // gives "#A#B#", in selection order. With nothing selected the string stays "#"
                // and is replaced by "" below.
                serviceTags = "#";
                for (int i = 0; i < adapter.getSelectTags().size(); i++) {
                    serviceTags = serviceTags + adapter.getSelectTags().get(i).getTagName() + "#";
                }
                if ("#".equals(serviceTags)) {
                    serviceTags = "";
                }
                intent.putExtra("serviceTags", serviceTags);
                setResult(Config.SERVICE_TAG_RESULT, intent);
                // The selection is cleared only after the result has been set.
                adapter.getSelectTags().clear();
                finish();
                break;
        }
    }
}
