/*
 * Screen for writing a post with text and pictures. init reads the private flag, sets up the sync
 * toggle, the photo uploader and the picture grid, whose list dynPics holds an add-picture
 * placeholder followed by image paths. Album results and deletions rebuild dynPics from
 * selectImage. Send removes the placeholder, blocks repeat sends through canSubmit and starts the
 * upload. Its success callback joins the uploaded URLs and calls publishDyn, and onReturnPublish
 * returns a result and closes the screen.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.person.presenter.PublishDynPresenter;
import com.pelvano.rentme.ui.activity.person.view.PublishDynView;
import com.pelvano.rentme.ui.adapter.DynImagesAdapter;
import com.pelvano.rentme.utils.uploadImage.PhotoFile;
import com.pelvano.rentme.utils.uploadImage.PhotoManager;
import com.pelvano.rentme.utils.uploadImage.SelectImage;
import com.pelvano.rentme.views.DiscoverImageLinear;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishDynActivity extends BaseActivity<PublishDynPresenter> implements PublishDynView {
	
	// Bound by PublishDynActivity$$ViewBinder
	TextView mTitle;
	MyGridView noScrollgridview;
	EditText etDisc;
	RelativeLayout groundRelative;
	
	/**
	 * Passed unchanged to publishDyn; init forces it to 0 for private posts, and the
	 * ground_relative click toggles it.
	 */
	private int isSyncPiazza = 1;// 1 同步到广场， 0

	// 不同步到广场
	private int isPrivate = 0;// 1 私密
	// 0 公开

	private String addImage = "R.drawable.photo_ico";
	/**
	 * When present, the addImage marker sits at index 0; every check for it uses string equality
	 * with addImage.
	 */
	private List<String> dynPics = new ArrayList<>();
	private DynImagesAdapter adapter;

	private SelectImage selectImage;// 选择图片插件

	private PhotoManager photoManager;

	/**
	 * Holds the comma-joined URLs from the last successful upload; the request-2 result
	 * republishes with it.
	 */
	private String images = "";

	/**
	 * Cleared when an upload starts, and set again by onError or onReturnPublish.
	 */
	private boolean canSubmit = true;

	public static void forIntent(RxAppCompatActivity activity, int isPrivate) {
		Intent intent = new Intent(activity, PublishDynActivity.class);
		intent.putExtra("isPrivate", isPrivate);
		// Uses IMAGE_DYN_REQUEST so the caller receives the IMAGE_DYN_RESULT1 or RESULT2 code set
		// in onReturnPublish.
		activity.startActivityForResult(intent, Config.IMAGE_DYN_REQUEST);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PublishDynActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PublishDynActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		photoManager.onStop();
	}

	@Override
	public void initPresenter() {
		mPresenter = new PublishDynPresenter(this);
		mPresenter.onCreate();
		mPresenter.attachView(this);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_publish_dyn_layout;
	}

	@Override
	public void init() {

		// A missing extra defaults to 0, which is a public post.
		isPrivate = getIntent().getIntExtra("isPrivate", 0);
		if (isPrivate == 1) {
			groundRelative.setVisibility(View.GONE);
			mTitle.setText("发表专享动态");
			isSyncPiazza = 0;
		} else {
			groundRelative.setVisibility(View.VISIBLE);
			mTitle.setText("发表动态");
			// Selected matches the starting isSyncPiazza of 1, so the first toggle click turns
			// syncing off.
			groundRelative.setSelected(true);
		}

		selectImage = new SelectImage();

		photoManager = new PhotoManager(this, new PhotoManager.OnUpLoadImageListener() {
			@Override
			public void onSuccess() {
				// For two uploaded images this gives "u1,u2".
				images = photoManager.jointWebUrl(",");
				mPresenter.publishDyn(etDisc.getText().toString(), images, "", 0, isSyncPiazza, isPrivate);
			}

			@Override
			public void onError(PhotoFile photoFile) {
				canSubmit = true;
				for (int i = 0; i < dynPics.size(); i++) {
					String url = dynPics.get(i);
					if (TextUtils.equals(url, photoFile.getSrcFilePath())) {
						// Send has already removed the placeholder, so the i + 1 branch applies: a
						// failure on dynPics index 1 is reported as picture 2.
						SCToastUtil.showToast(context, "第" + (dynPics.contains(addImage) ? i : i + 1) + "张图片上传失败，请换张重新上传！");
						break;
					}
				}
				// Puts back the placeholder that send removed, so the user can add pictures again.
				if (!dynPics.contains(addImage)) {
					dynPics.add(0, addImage);
				}
				adapter.setListData(dynPics);
			}
		});

		adapter = new DynImagesAdapter(this);
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (adapter.getItem(position).equals(addImage)) {
					getPermissions();
				} else {
					String imageUrls = "";
					// Gathers every real path into one comma list, for example [add, a, b] gives
					// "a,b" after the trailing comma is cut.
					for (String url : dynPics) {
						if (!TextUtils.equals(url, addImage)) {
							imageUrls += url + ",";
						}
					}
					if (imageUrls.length() > 0) {
						imageUrls = imageUrls.substring(0, imageUrls.length() - 1);
					}
					// the add-image tile sits at position 0
					DiscoverImageLinear.imageBrowser(PublishDynActivity.this, view, imageUrls, position - 1);
				}
			}
		});
		// The grid starts with only the add tile.
		dynPics.add(addImage);
		adapter.setListData(dynPics);
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.header_back:
				finish();
				break;
			case R.id.send_dyn:
				// A size of 1 means only the placeholder is left, so this blocks a post with no
				// text and no pictures.
				if (TextUtils.isEmpty(etDisc.getText().toString()) && dynPics.size() == 1) {
					SCToastUtil.showToast(context, "说点什么或发点照片");
					return;
				}
				// This returns before the placeholder is removed, so the grid stays unchanged
				// while compression runs.
				if (photoManager.isCompress()) {
					SCToastUtil.showToast(context, "正在压缩图片...");
					return;
				}

				// Removes only the first placeholder, so the upload sees image paths only.
				Iterator<String> itr = dynPics.iterator();
				while (itr.hasNext()) {
					String t = itr.next();
					if (addImage.equals(t)) {
						itr.remove();
						break;
					}
				}

				if (!canSubmit) {
					return;
				}
				canSubmit = false;
				// Starts the upload; its outcome arrives in the onSuccess or onError callback set
				// in init.
				photoManager.reUploadByUnSuccess();
				break;
			case R.id.ground_relative:
				// The selected state and isSyncPiazza always change together.
				if (groundRelative.isSelected()) {
					groundRelative.setSelected(false);
					isSyncPiazza = 0;
				} else {
					groundRelative.setSelected(true);
					isSyncPiazza = 1;
				}
				break;
		}
	}

	private void getPermissions() {
		// Runtime permission checks only exist from API 23; older devices go straight to the
		// album.
		if (Build.VERSION.SDK_INT >= 23) {
			List<String> permissionList = new ArrayList<>();
			if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				permissionList.add(Manifest.permission.CAMERA);
			}
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}

			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			// Asks only for the permissions still missing; the answer arrives in
			// onRequestPermissionsResult.
			if (permissionList.size() > 0) {
				String[] permissions = new String[permissionList.size()];
				permissions = permissionList.toArray(permissions);
				requestPermissions(permissions, 127);
			} else {
				gotoAlbum();
			}
		} else {
			gotoAlbum();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean hasPermissionDismiss = grantResults.length == 0;
		// Any -1 (PERMISSION_DENIED) blocks the album. An empty result array counts as denied,
		// and requestCode is not checked.
		for (int i = 0; i < grantResults.length; i++) {
			if (grantResults[i] == -1) {
				hasPermissionDismiss = true;
			}
		}
		if (!hasPermissionDismiss) {
			gotoAlbum();
		} else {
			SCToastUtil.showToast(context, "使用相册需开通此权限");
		}
	}

	private void gotoAlbum() {
		int picSize = 0;
		// The placeholder path never contains "YM0000", so only image entries with that marker are
		// counted.
		for (String tempFlag : dynPics) {
			if (tempFlag.contains("YM0000")) {
				picSize++;
			}
		}
		AlbumActivity.forIntent(PublishDynActivity.this, 20, picSize, selectImage.getPositions());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == Config.ALBUM_REQUEST) {
			if (resultCode == Config.ALBUM_RESULT1) {
				String imagePath = data.getStringExtra("imagePath");
				selectImage.addByPhoto(photoManager, imagePath);
				// Index 1 places the new photo right after the placeholder, ahead of older
				// pictures.
				dynPics.add(1, imagePath);
				adapter.setListData(dynPics);
			} else if (resultCode == Config.ALBUM_RESULT2) {
				ArrayList<String> imagePaths = data.getStringArrayListExtra("imagePaths");
				ArrayList<Integer> positions = data.getIntegerArrayListExtra("select");
				selectImage.addByCamera(photoManager, positions, "", imagePaths);
				// The list is rebuilt from selectImage rather than edited in place, with the
				// placeholder first.
				dynPics.clear();
				List<String> yimiImages = selectImage.getSystemImages();
				dynPics.add(addImage);
				dynPics.addAll(yimiImages);
				adapter.setListData(dynPics);
			}
		} else if (requestCode == 2 && resultCode == 1) {

			mPresenter.publishDyn(etDisc.getText().toString(), images, "", 0, isSyncPiazza, isPrivate);
		}
	}

	public void deleteImages(String imagePath) {
		// Rebuilds dynPics the same way as the multi-select album result, so the grid follows
		// selectImage.
		selectImage.deleteImage(photoManager, imagePath);
		dynPics.clear();
		List<String> yimiImages = selectImage.getSystemImages();
		dynPics.add(addImage);
		dynPics.addAll(yimiImages);
		adapter.setListData(dynPics);
	}

	@Override
	public void onReturnPublish() {
		// Sends are enabled again, and the result code tells the caller whether the post was
		// private (RESULT2) or public (RESULT1).
		canSubmit = true;
		SCToastUtil.showToast(context, "发表成功。");
		if (isPrivate == 1) {
			setResult(Config.IMAGE_DYN_RESULT2);
		} else {
			setResult(Config.IMAGE_DYN_RESULT1);
		}
		finish();
	}

}
