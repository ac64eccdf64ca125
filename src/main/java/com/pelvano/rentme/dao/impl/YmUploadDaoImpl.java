/*
 * Uploads image, audio and video files as multipart posts, and downloads audio and video into
 * local files. An upload first checks that the file exists. It then adds the file, its name and a
 * content type chosen here, and posts to GlobalConfig.SERVER_IMAGE, or to SERVER_CHAT_RES for chat
 * images, plus an endpoint name. CustomRequestCallBack parses the reply as ResourcesUrlResponse. A
 * download uses the inherited httpClient directly, records the url and local path in ResCacheDb on
 * success, and reports to a plain Android Handler: what 1 with the absolute path as obj on
 * success, or an empty what 6 on failure.
 */
package com.pelvano.rentme.dao.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.YmUploadDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.db.ResCacheDb;
import com.pelvano.rentme.response.ResourcesUrlResponse;

import java.io.File;

public class YmUploadDaoImpl extends BaseDaoImpl implements YmUploadDao {

	// 图片上传
	public static String API_IMAGE_SERVICE = "YmUpload_image";

	// amr格式的声音文件
	public static String API_SOUND_SERVICE = "YmUpload_soundFile";
	// 视频
	public static String API_VIDEO_SERVICE = "YmUpload_videoFile";

	@Override
	public void uploadImage(File selectFile, int isCompre, int isCutImage,
			CallBackHandler handler) {

		// A null or missing file ends the call here: the handler gets an empty message 6 and no
		// request is sent.
		if (selectFile == null || !selectFile.exists()) {
			handler.sendEmptyMessage(6);
			return;
		}

		RequestParams params = new RequestParams();
		params.addBodyParameter("file", selectFile);
		params.addBodyParameter("isCompre", String.valueOf(isCompre));
		params.addBodyParameter("isCutImage", String.valueOf(isCutImage));
		params.addBodyParameter("fileFileName", selectFile.getName());
		// The content type is always image/png, whatever the file's real format or name.
		params.addBodyParameter("fileContentType", "image/png");

		post(GlobalConfig.SERVER_IMAGE + API_IMAGE_SERVICE, params,
				new CustomRequestCallBack(handler, ResourcesUrlResponse.class));
	}

	// 语音文件的上传
	public static final int SOUND = 1;
	// 视频文件
	public static final int VIDEO = 2;
	// mp3音频文件的上传
	public static final int SOUND_MP3 = 3;

	/**
	 * type picks both the content type and the endpoint. SOUND and SOUND_MP3 share the sound
	 * endpoint and differ only in fileContentType, while VIDEO uses the video endpoint.
	 */
	@Override
	public void upload(File selectFile, int type, int transposeVersion,
			int transpose, CallBackHandler hander) {

		if (selectFile == null || !selectFile.exists()) {
			hander.sendEmptyMessage(6);
			return;
		}

		RequestParams params = new RequestParams();
		params.addBodyParameter("file", selectFile);
		params.addBodyParameter("fileFileName", selectFile.getName());
		// Zero means the field is left out. transposeVersion and transpose are only added when
		// they are nonzero, so (0, 3) sends transpose=3 alone.
		if (transposeVersion != 0)
			params.addBodyParameter("transposeVersion", "" + transposeVersion);
		if (transpose != 0)
			params.addBodyParameter("transpose", "" + transpose);
		String UplodUrl = GlobalConfig.SERVER_IMAGE;

		// A type other than 1, 2 or 3 matches no case. No fileContentType is then added, and the
		// post goes to the bare SERVER_IMAGE URL.
		switch (type) {
		case SOUND:
			params.addBodyParameter("fileContentType", "audio/amr");
			UplodUrl += API_SOUND_SERVICE;
			break;

		case VIDEO:
			params.addBodyParameter("fileContentType", "video/mp4");
			UplodUrl += API_VIDEO_SERVICE;
			break;

		case SOUND_MP3:
			params.addBodyParameter("fileContentType", "audio/mp3");
			UplodUrl += API_SOUND_SERVICE;
			break;
		}

		post(UplodUrl, params,
				new CustomRequestCallBack(hander, ResourcesUrlResponse.class));
	}

	/**
	 * Identical to uploadImage except for the base URL, which is SERVER_CHAT_RES.
	 */
	@Override
	public void uploadChatImage(File selectFile, int isCompre, int isCutImage,
			CallBackHandler handler) {

		if (selectFile == null || !selectFile.exists()) {
			handler.sendEmptyMessage(6);
			return;
		}

		RequestParams params = new RequestParams();
		params.addBodyParameter("file", selectFile);
		params.addBodyParameter("isCompre", String.valueOf(isCompre));
		params.addBodyParameter("isCutImage", String.valueOf(isCutImage));
		params.addBodyParameter("fileFileName", selectFile.getName());
		params.addBodyParameter("fileContentType", "image/png");

		post(GlobalConfig.SERVER_CHAT_RES + API_IMAGE_SERVICE, params,
				new CustomRequestCallBack(handler, ResourcesUrlResponse.class));
	}

	@Override
	public void downloadAuido(final Context context, final String url,
			final Handler handler) {

		// The target path is computed once, before the request starts, so onFailure refers to the
		// same file the download was writing.
		final String filePath = BaseActivity.getAudioFile().getAbsolutePath();
		httpClient.download(url, filePath, new RequestCallBack<File>() {

			@Override
			public void onSuccess(ResponseInfo<File> arg0) {
				// The cache entry is written before the handler is notified. A receiver of what 1
				// can therefore already find url in ResCacheDb.
				ResCacheDb.getInstance(context).insert(url,
						arg0.result.getAbsolutePath());
				Message msg = handler.obtainMessage();
				msg.what = 1;
				msg.obj = arg0.result.getAbsolutePath();
				handler.sendMessage(msg);

			}

			@Override
			public void onFailure(HttpException fail, String arg1) {
				// deleteOnExit removes the file only when the VM exits, not now. The handler
				// receives an empty message with what 6 on failure.
				File file = new File(filePath);
				file.deleteOnExit();
				handler.sendEmptyMessage(6);

			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
				Log.d("process", "total = " + total + "   current = " + current);
			}

		});

	}

	/**
	 * Follows the same flow as downloadAuido, with two differences. The target path comes from the
	 * httplib BaseActivity.getSurfaceFile(context), and on failure delete() removes the file at
	 * once instead of at VM exit.
	 */
	@Override
	public void downloadVideo(final Context context, final String url,
			final Handler handler) {
		final String filePath = com.pelvano.httplib.base.BaseActivity.getSurfaceFile(context).getAbsolutePath();
		httpClient.download(url, filePath, new RequestCallBack<File>() {

			@Override
			public void onSuccess(ResponseInfo<File> arg0) {
				Log.d("onSuccess", "onSuccess");
				ResCacheDb.getInstance(context).insert(url,
						arg0.result.getAbsolutePath());
				Message msg = handler.obtainMessage();
				msg.what = 1;
				msg.obj = arg0.result.getAbsolutePath();
				handler.sendMessage(msg);

			}

			@Override
			public void onFailure(HttpException fail, String arg1) {
				Log.d("onFailure", "onFailure");
				File file = new File(filePath);
				file.delete();
				handler.sendEmptyMessage(6);

			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
				Log.d("process", "total = " + total + "   current = " + current);
			}

		});
	}
}
