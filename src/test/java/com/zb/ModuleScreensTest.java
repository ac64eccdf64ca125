package com.zb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.module_camera.activity.CameraActivity;
import com.zb.module_card.activity.DiscoverListActivity;
import com.zb.module_home.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The data-binding modules' three screens open with their bound layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleScreensTest {

    private void opensBound(Class<? extends BaseActivity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertNotNull(binding);
        assertSame(root, binding.getRoot());
    }

    @Test
    public void discoverListOpens() {
        opensBound(DiscoverListActivity.class);
    }

    @Test
    public void cameraOpens() {
        opensBound(CameraActivity.class);
    }

    @Test
    public void searchOpens() {
        opensBound(SearchActivity.class);
    }
}
