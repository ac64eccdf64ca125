package com.lidroid.xutils.http;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for xUtils 2's RequestParams (xUtils 2 is not served from Maven Central): the form
 * fields and files of a request, in the order they were added; HttpUtils sends them as built by
 * getRequestBody.
 */
public class RequestParams {

    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    public void addBodyParameter(String name, String value) {
        fields.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        files.add(new Object[]{name, file});
    }

    /**
     * 普通表单; 有文件时为 multipart/form-data.
     */
    public RequestBody getRequestBody(Charset charset) {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder(charset);
            for (String[] field : fields) {
                form.add(field[0], field[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) {
            multipart.addFormDataPart(field[0], field[1]);
        }
        for (Object[] file : files) {
            File f = (File) file[1];
            multipart.addFormDataPart((String) file[0], f.getName(),
                    RequestBody.create(MediaType.get("application/octet-stream"), f));
        }
        return multipart.build();
    }
}
