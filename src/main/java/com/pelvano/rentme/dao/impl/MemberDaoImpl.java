/*
 * Sends member-account requests: own profile, profile edit, real-name submission and status,
 * password change, profile completeness and wallet/popularity. Every method builds a fresh
 * parameter map that starts with userId and sessionId, adds its own fields, and posts it through
 * the inherited post to GlobalConfig.SERVER_URL joined with one endpoint path. The caller's
 * CallBackHandler is wrapped in a CustomRequestCallBack with that endpoint's response class. The
 * methods return nothing, so results reach callers only through that handler.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.MemberDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.RealNameVerifyStatusResponse;
import com.pelvano.rentme.response.WalletAndPopResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

public class MemberDaoImpl extends BaseDaoImpl implements MemberDao {
	/**
	 * Paths are relative and are appended to SERVER_URL by plain concatenation, so any slash
	 * between base and path has to come from SERVER_URL itself.
	 */
	private static String API_MEMBER_MYINFO = "api/Member_myInfo";// 我的信息
	private static String API_MEMBER_MODIFY_MEMBERINFO= "api/Member_modifyMemberInfo";// 修改个人基本信息
	private static String API_VERIFY_UPREALNAMEINFO= "api/Verify_upRealNameInfo";// 提交实名认证信息
	private static String API_VERIFY_REALNAMEVERIFYSTATUS= "api/Verify_realNameVerifyStatus";// 查看实名信息
	private static String API_MEMBER_MODIFYPASS= "api/Member_modifyPass";// 修改密码
	private static String API_CHECKINFOISFULL= "api/Member_checkInfoIsFull";// 基本信息是否已完善
	private static String API_MEMBER_WALLETANDPOP= "api/Member_walletAndPop";// 获取我的钱包和人气
	
	@Override
	public void myInfo(long userId, String sessionId, CallBackHandler cb) {
		// The map is typed Object to Object, so the long userId is stored boxed as a Long, and a
		// HashMap keeps no insertion order of its own.
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		
		// For example, userId 42 gives the map {userId=42, sessionId as given}, posted to
		// SERVER_URL + "api/Member_myInfo" with the reply typed as MemberInfoResponse.
		post(GlobalConfig.SERVER_URL + API_MEMBER_MYINFO, 
			params, 
			new CustomRequestCallBack(cb, MemberInfoResponse.class));
	}

	@Override
	public void modifyInfo(long userId, String sessionId, String nick,
			String image, String singleImage, String personalitySign, int sex,
			int height, int constellation, int age, String job, long provinceId,
			long cityId, CallBackHandler cb) {
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		
		// All eleven profile fields are put on every call with no null or default filtering, and a
		// null String simply becomes a null map value, which HashMap accepts.
		params.put("nick", nick);
		params.put("image", image);
		params.put("singleImage", singleImage);
		params.put("personalitySign", personalitySign);
		params.put("sex", sex);
		params.put("height", height);
		params.put("constellation", constellation);
		params.put("age", age);
		params.put("job", job);
		params.put("provinceId", provinceId);
		params.put("cityId", cityId);
		
		post(GlobalConfig.SERVER_URL + API_MEMBER_MODIFY_MEMBERINFO, 
			params, 
			new CustomRequestCallBack(cb, CommonResponse.class));
	}

	@Override
	public void realNameAuth(long userId, String sessionId, String realName,
			String identityNum, String personalImage, String idFrontImage,
			String idBackImage, CallBackHandler cb) {
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Name, identity number and the three image strings are forwarded exactly as given, with
		// no local format or emptiness check.
		params.put("realName", realName);
		params.put("identityNum", identityNum);
		params.put("personalImage", personalImage);
		params.put("idFrontImage", idFrontImage);
		params.put("idBackImage", idBackImage);
		
		post(GlobalConfig.SERVER_URL + API_VERIFY_UPREALNAMEINFO, 
			params, 
			new CustomRequestCallBack(cb, CommonResponse.class));
	}

	@Override
	public void realNameVerifyStatus(long userId, String sessionId,
			CallBackHandler cb) {
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		
		// Submission and status are separate endpoints; only this one replies with
		// RealNameVerifyStatusResponse.
		post(GlobalConfig.SERVER_URL + API_VERIFY_REALNAMEVERIFYSTATUS, 
			params, 
			new CustomRequestCallBack(cb, RealNameVerifyStatusResponse.class));
	}

	@Override
	public void modifyPass(long userId, String sessionId, String oldPassWord,
			String newPassWord, CallBackHandler cb) {
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		// Both passwords are sent as given; nothing here compares them or checks the old one.
		params.put("oldPassWord", oldPassWord);
		params.put("newPassWord", newPassWord);
		
		post(GlobalConfig.SERVER_URL + API_MEMBER_MODIFYPASS, 
			params, 
			new CustomRequestCallBack(cb, CommonResponse.class));
	}

	@Override
	public void checkInfoIsFull(long userId, String sessionId,
			CallBackHandler cb) {
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		
		post(GlobalConfig.SERVER_URL + API_CHECKINFOISFULL, 
			params, 
			new CustomRequestCallBack(cb, CommonResponse.class));
	}

	@Override
	public void walletAndPop(long userId, String sessionId, CallBackHandler cb) {
		Map<Object,Object> params = new HashMap<Object,Object>();
		params.put("userId", userId);
		params.put("sessionId", sessionId);
		
		// Wallet and popularity come back together in one WalletAndPopResponse.
		post(GlobalConfig.SERVER_URL + API_MEMBER_WALLETANDPOP, 
			params, 
			new CustomRequestCallBack(cb, WalletAndPopResponse.class));
	}

}
