/*
 * Builds the Intent for a tapped push notification from a JSON description. The intent starts
 * aimed at HomeActivity, moves to the named class when that class loads, and then turns each typed
 * key into an extra.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.content.Intent;

import com.pelvano.rentme.activity.HomeActivity;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 推送消息里 custom_content.Activity 描述点击通知后打开的界面：
 * "className" 为界面类名（完整类名，或 com.pelvano.rentme.activity 下的类名），
 * 其余键为 "参数名-类型"（类型 Long、Int、Double、Boolean、String），如 {"otherUserId-Long": 12}，
 * 转成同名同类型的 Intent 参数。类名缺少或找不到时打开首页。
 */
public class NotifivationIntentUtils {

    public static Intent getIntent(Context context, JSONObject activity) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (activity == null)
            return intent;
        String className = activity.optString("className");
        if (!className.isEmpty()) {
            // A bare name N becomes com.pelvano.rentme.activity.N; a name containing a dot is used
            // as given.
            if (!className.contains("."))
                className = "com.pelvano.rentme.activity." + className;
            try {
                intent.setClass(context, Class.forName(className));
            } catch (ClassNotFoundException e) {
                // When the class is missing, the intent stays on HomeActivity, but the extras
                // below are still added.
                e.printStackTrace();
            }
        }
        Iterator<String> keys = activity.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // lastIndexOf splits at the last dash, so "a-b-Int" gives the name "a-b". Keys with no
            // dash, including className, are skipped.
            int index = key.lastIndexOf('-');
            if (index < 0)
                continue;
            String name = key.substring(0, index);
            // {"otherUserId-Long": 12} adds a long extra otherUserId = 12. An unknown type suffix
            // becomes a String extra. Values that do not convert take the opt defaults: 0 for Long
            // and Int, NaN for Double, false for Boolean.
            switch (key.substring(index + 1)) {
                case "Long":
                    intent.putExtra(name, activity.optLong(key));
                    break;
                case "Int":
                    intent.putExtra(name, activity.optInt(key));
                    break;
                case "Double":
                    intent.putExtra(name, activity.optDouble(key));
                    break;
                case "Boolean":
                    intent.putExtra(name, activity.optBoolean(key));
                    break;
                default:
                    intent.putExtra(name, activity.optString(key));
                    break;
            }
        }
        return intent;
    }
}
