/*
 * Only an activity can be injected here; xUtils also has inject overloads for a View and for any
 * object with a root view, such as a fragment or a view holder.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for xUtils 2's ViewUtils (xUtils 2 is not served from Maven Central). inject(activity)
 * does the work by reflection on the activity's own class: sets the @ContentView layout, fills the
 * @ViewInject fields and wires the @OnClick / @OnItemClick methods.
 */
public class ViewUtils {

    public static void inject(final Activity activity) {
        Class<?> cls = activity.getClass();
        ContentView contentView = cls.getAnnotation(ContentView.class);
        if (contentView != null) {
            activity.setContentView(contentView.value());
        }
        for (Field field : cls.getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) continue;
            try {
                field.setAccessible(true);
                field.set(activity, activity.findViewById(inject.value()));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new RuntimeException("ViewInject " + field.getName(), e);
            }
        }
        for (final Method method : cls.getDeclaredMethods()) {
            method.setAccessible(true);
            OnClick onClick = method.getAnnotation(OnClick.class);
            if (onClick != null) {
                for (int id : onClick.value()) {
                    View view = activity.findViewById(id);
                    // 布局里没有这个 id 时不绑定
                    if (view != null) {
                        view.setOnClickListener(v -> invoke(method, activity, v));
                    }
                }
            }
            OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
            if (onItemClick != null) {
                for (int id : onItemClick.value()) {
                    View view = activity.findViewById(id);
                    if (view instanceof AdapterView) {
                        ((AdapterView<?>) view).setOnItemClickListener(
                                (parent, v, position, rowId) -> invoke(method, activity, parent, v, position, rowId));
                    }
                }
            }
        }
    }

    private static void invoke(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
