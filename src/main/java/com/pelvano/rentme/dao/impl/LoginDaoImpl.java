/*
 * Client calls for the Login_ and Union_ account endpoints: password login, captcha requests,
 * registration, password reset, logout, third-party login and phone binding. Each method fills a
 * new parameter map and appends its path to GlobalConfig.SERVER_URL. It then calls the inherited
 * post with a CustomRequestCallBack that carries the handler and the expected response class. Only
 * login and loginByUnion expect LoginResponse; every other call expects CommonResponse. Captcha
 * requests and the calls that submit a captcha are separate methods, and any order between them is
 * left to the caller.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.LoginDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.LoginResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @类描述：账户相关接口实现类
 * 
 */
public class LoginDaoImpl extends BaseDaoImpl implements LoginDao {
	/**
	 * Paths are appended without a separator, so GlobalConfig.SERVER_URL must supply the trailing
	 * one.
	 */
	private static String API_LOGIN = "api/Login_login";
	private static String API_REGIST_CAPTCHA = "api/Login_registCaptcha";
	private static String API_REGIST = "api/Login_regist";
	private static String API_FIND_PASS_CAPTCHA = "api/Login_findPassCaptcha";
	private static String API_FIND_PASS_WORD = "api/Login_findPassWord";
	private static String API_LOGIN_OUT = "api/Login_loginOut";
	private static String API_UNION_LOGIN = "api/Union_loginByUnion";
	private static String API_BANDER_CAPTCHA = "api/Union_banderCaptcha";
	private static String API_BINDING_PHONE = "api/Union_bindingPhone";

	@Override
	public void login(String userName, String passWord, String device,
			String deviceSysVersion, String deviceCode, String channelId,
			int usePl, String appVersion, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userName", userName);
		// The password goes into the map exactly as passed; this class applies no hashing or
		// trimming.
		params.put("passWord", passWord);
		params.put("device", device);
		params.put("deviceSysVersion", deviceSysVersion);
		params.put("deviceCode", deviceCode);
		params.put("channelId", channelId);
		// usePl is forwarded as the given int, unchecked.
		params.put("usePl", usePl);
		params.put("appVersion", appVersion);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_LOGIN).toString();
		post(url, params, new CustomRequestCallBack(handler,
				LoginResponse.class));
	}

	@Override
	public void registCaptcha(String userName, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userName", userName);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_REGIST_CAPTCHA).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void register(String userName, String pass, String captcha,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userName", userName);
		// The pass argument is sent under the key passWord, the same key login and findPassWord
		// use.
		params.put("passWord", pass);
		params.put("captcha", captcha);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_REGIST).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
		
	}

	@Override
	public void findPassCaptcha(String userName, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userName", userName);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_FIND_PASS_CAPTCHA).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void findPassWord(String userName, String passWord, String captcha,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userName", userName);
		params.put("passWord", passWord);
		// Same three keys as register, sent to the reset path instead.
		params.put("captcha", captcha);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_FIND_PASS_WORD).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

	@Override
	public void loginOut(long userId,String sessionId, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		// Sends the session to be ended. No local session state is cleared by this method.
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_LOGIN_OUT).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
		
	}
	
	/**
	 * 第三方账号登录或注册接口
	 * unionId 仅在 unionType 为 1 时提交
	 */
	@Override
	public void loginByUnion(String openId, String unionId, String unionNick,
			String unionImage, int unionSex, int unionType, String device,
			String deviceSysVersion, String deviceCode, String channelId,
			int usePl, String appVersion, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("openId", openId);
		// Any other unionType leaves out the unionId key entirely, rather than adding a null
		// entry. For example, unionType 2 ignores whatever unionId was passed.
		if(unionType==1){
			params.put("unionId", unionId);
		}
		params.put("unionNick", unionNick);
		params.put("unionImage", unionImage);
		params.put("unionSex", unionSex);
		params.put("unionType", unionType);
		params.put("device", device);
		params.put("deviceSysVersion", deviceSysVersion);
		params.put("deviceCode", deviceCode);
		params.put("channelId", channelId);
		params.put("usePl", usePl);
		params.put("appVersion", appVersion);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_UNION_LOGIN).toString();
		// Shares LoginResponse with login, so password login and third-party login give the
		// handler the same result type.
		post(url, params, new CustomRequestCallBack(handler,
				LoginResponse.class));
		
	}

	/**
	 * 发送手机验证码
	 */
	@Override
	public void banderCaptcha(long userId, String sessionId, String userName,
			CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		// This call needs an existing session pair, unlike registCaptcha and findPassCaptcha,
		// which send only userName.
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("userName", userName);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_BANDER_CAPTCHA).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
		
	}

	@Override
	public void bindingPhone(long userId, String sessionId, String userName,
			String captcha, CallBackHandler handler) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		params.put("userName", userName);
		// Sends the userName and captcha pair under the logged-in session, in the same key shape
		// register uses.
		params.put("captcha", captcha);
		String url = new StringBuilder().append(GlobalConfig.SERVER_URL)
				.append(API_BINDING_PHONE).toString();
		post(url, params, new CustomRequestCallBack(handler,
				CommonResponse.class));
	}

}
