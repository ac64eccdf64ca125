/*
 * First step of publishing a service. On create it loads the template list behind the progress
 * dialog. Tapping a row fetches that template's content and opens PushSkillActivity with it; "自定义"
 * opens PushSkillActivity without any extra. Both routes use request code 1, so one
 * onActivityResult handles them. A result of 2 is passed back to this screen's caller, which then
 * sees 2 as well.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.SkillTemplate;
import com.pelvano.rentme.response.SkillTemplateListResponse;
import com.pelvano.rentme.response.TemplateContentResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布服务第一步：选一个服务模板（取模板内容后带 "tempContent" 去 PushSkillActivity），或点“自定义”不用模板。
 * 发布成功（结果码 2）后以结果码 2 返回“我的服务”。
 */
@ContentView(R.layout.ac_skill_model)
public class SkillModelActivity extends BaseActivity {

    @ViewInject(R.id.header_title)
    TextView title;
    @ViewInject(R.id.header_right)
    TextView right;
    @ViewInject(R.id.skill_model_list)
    ListView modelList;

    /**
     * Row positions index straight into this list because the adapter names are built from it in
     * the same order. It stays empty until a load succeeds, so there is nothing to tap before
     * that.
     */
    private List<SkillTemplate> templates = new ArrayList<SkillTemplate>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        title.setText("选择服务模板");
        right.setText("自定义");
        modelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap starts a second request for that template's content; PushSkillActivity
                // opens only when that request succeeds.
                singleTemplate(templates.get(position).skillServeTemplateId);
            }
        });
        templateList();
    }

    @OnClick(R.id.header_back)
    void back(View v) {
        finish();
    }

    @OnClick(R.id.header_right)
    void custom(View v) {
        // No "tempContent" extra is sent. The same request code 1 lets onActivityResult treat this
        // route like the template route.
        startActivityForResult(new Intent(context, PushSkillActivity.class), 1);
    }

    private void templateList() {
        startProgress(this);
        CollectionHelper.getInstance().getSkillServeDao().templateList(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The dialog is closed on every reply. Only what == 1 counts as success; any other
                // reply leaves the list as it was.
                cancleProgress();
                if (msg.what == 1) {
                    templates = ((SkillTemplateListResponse) msg.obj).result;
                    List<String> names = new ArrayList<String>();
                    for (SkillTemplate template : templates) {
                        names.add(template.templateName);
                    }
                    // simple_list_item_1 shows each template name as one line of text.
                    modelList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
                }
            }
        });
    }

    private void singleTemplate(long templateId) {
        startProgress(this);
        CollectionHelper.getInstance().getSkillServeDao().singleTemplate(userId, sessionId, templateId,
                new CallBackHandler(this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        cancleProgress();
                        if (msg.what == 1) {
                            Intent intent = new Intent(context, PushSkillActivity.class);
                            // The content from the reply is passed on unchanged for
                            // PushSkillActivity to prefill.
                            intent.putExtra("tempContent", ((TemplateContentResponse) msg.obj).result);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, keeps this screen open so another
        // template can be chosen.
        if (requestCode == 1 && resultCode == 2) {
            setResult(2);
            finish();
        }
    }
}
