/*
 * Looks up users on a remote access service, with each public method sending exactly one numbered
 * transaction from 020001 to 020013. Every call follows the same path. It builds the matching
 * request body from its factory and fills in the caller's arguments. It then casts the inherited
 * client to BuaAccessClient and passes it the transaction code with the body. Finally it casts the
 * reply to the matching response type and copies its fields into plain User, UserPersonal,
 * UserOffice, UserEx or UserPic objects; nothing is kept between calls, and any ClientException
 * from the client reaches the caller unchanged.
 */
package com.eltevo.sao.client.service.bua.access.impl;

import com.eltevo.bua.sao.domains.request020001.RequestBody020001;
import com.eltevo.bua.sao.domains.request020002.RequestBody020002;
import com.eltevo.bua.sao.domains.request020003.RequestBody020003;
import com.eltevo.bua.sao.domains.request020004.RequestBody020004;
import com.eltevo.bua.sao.domains.request020005.RequestBody020005;
import com.eltevo.bua.sao.domains.request020006.RequestBody020006;
import com.eltevo.bua.sao.domains.request020007.RequestBody020007;
import com.eltevo.bua.sao.domains.request020008.RequestBody020008;
import com.eltevo.bua.sao.domains.request020009.RequestBody020009;
import com.eltevo.bua.sao.domains.request020010.RequestBody020010;
import com.eltevo.bua.sao.domains.request020011.RequestBody020011;
import com.eltevo.bua.sao.domains.request020012.RequestBody020012;
import com.eltevo.bua.sao.domains.request020013.RequestBody020013;
import com.eltevo.bua.sao.domains.response020001.ResponseBody020001;
import com.eltevo.bua.sao.domains.response020002.ResponseBody020002;
import com.eltevo.bua.sao.domains.response020003.ResponseBody020003;
import com.eltevo.bua.sao.domains.response020004.ResponseBody020004;
import com.eltevo.bua.sao.domains.response020005.ResponseBody020005;
import com.eltevo.bua.sao.domains.response020006.ResponseBody020006;
import com.eltevo.bua.sao.domains.response020007.ResponseBody020007;
import com.eltevo.bua.sao.domains.response020008.ResponseBody020008;
import com.eltevo.bua.sao.domains.response020009.ResponseBody020009;
import com.eltevo.bua.sao.domains.response020010.ResponseBody020010;
import com.eltevo.bua.sao.domains.response020011.ResponseBody020011;
import com.eltevo.bua.sao.domains.response020012.ResponseBody020012;
import com.eltevo.bua.sao.domains.response020013.ResponseBody020013;
import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.domain.bua.UserPic;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.access.UserService;

import java.math.BigInteger;

/**
 * UserService
 */
public class UserServiceImpl extends AbstractService implements UserService {
	
	/**
	 * 获取用户基本信息
	 * @param userUid 用户UID
	 * @return 用户信息
	 * @throws ClientException
	 */
	public User getUserBaseInfo(String userUid)
			throws ClientException {
		// The request carries only the UID. The reply's fields are copied one by one, and two
		// integer flags are turned into Booleans below.
		RequestBody020001 requestBody = RequestBody020001.Factory.newInstance();
		requestBody.setUserUid(userUid);

		// The client held by AbstractService must be a BuaAccessClient, and the reply to 020001
		// must be a ResponseBody020001; otherwise a cast throws ClassCastException before any
		// mapping happens. The code string, the request type and the response cast all carry the
		// same number, so changing one means changing all three.
		ResponseBody020001 responseBody = (ResponseBody020001) ((BuaAccessClient) getClient())
				.process("020001",
						requestBody);

		User user = new User();
		user.setUserUid(responseBody.getUserUid()); // UID
		user.setOrgCode(responseBody.getOrgCode()); // 所属单位编号
		user.setUnitCode(responseBody.getUnitCode()); // 所属机构编号
		user.setUserName(responseBody.getUserName()); // 用户名
		user.setUserFullName(responseBody.getUserFullName()); // 用户名全称
		user.setUserEmail(responseBody.getUserEmail()); // 电子邮箱地址
		// In the email flag, 0 means published. So 0 maps to TRUE and any other value, for example
		// 1 or 2, maps to FALSE. Every mapper in this class decodes the flag this way, and
		// queryUsersByPersonalInfo encodes it in reverse.
		if (responseBody.getUserEmailPublic() == 0) {
			user.setUserEmailPublic(Boolean.TRUE); // 是否发布电子邮箱
		} else {
			user.setUserEmailPublic(Boolean.FALSE);
		}
		user.setUserType(responseBody.getUserType()); // 用户类型
		// getUserSex() returns an object, and toString() turns it into the plain string that User
		// stores. If that getter returned null, this line would throw NullPointerException.
		user.setUserSex(responseBody.getUserSex().toString()); // 用户性别
		// The lock flag follows the opposite convention to the email flag: only 1 means locked. So
		// 1 gives TRUE, and 0 or any other value gives FALSE.
		if (responseBody.getUserLocked() == 1) {
			user.setUserLocked(Boolean.TRUE);
		} else {
			user.setUserLocked(Boolean.FALSE);
		}
		// The sequence number is boxed into an Integer for User, with its value unchanged.
		user.setUserSequence(new Integer(responseBody.getUserSequence())); // 排序序列
		return user;
	}
	
	/**
	 * 查询用户的个人信息
	 * @param userUid 用户UID
	 * @return 指定用户的个人信息
	 * @throws ClientException
	 */
	public UserPersonal getUserPersonalInfo(String userUid)
			throws ClientException {
		// Uses the same single-UID request shape as 020001, but the reply carries card, contact,
		// security level and description fields. These are copied across with no conversion.
		RequestBody020002 requestBody = RequestBody020002.Factory.newInstance();
		requestBody.setUserUid(userUid);

		ResponseBody020002 responseBody = (ResponseBody020002) ((BuaAccessClient) getClient())
				.process("020002",
						requestBody);
		UserPersonal userPersonal = new UserPersonal();
		userPersonal.setUserUid(responseBody.getUserUid()); // 用户UID
		userPersonal.setUserCardType(responseBody.getUserCardType());
		userPersonal.setUserCard(responseBody.getUserCard());
		userPersonal.setUserNick(responseBody.getUserNick());
		userPersonal.setUserMobilePhone(responseBody.getUserMobilePhone());// 手机号码
		userPersonal.setUserHomeAddress(responseBody.getUserHomeAddress()); // 家庭住址
		userPersonal.setUserHomePhone(responseBody.getUserHomePhone()); // 家庭电话号码,
		userPersonal.setUserHomePost(responseBody.getUserHomePost()); // 家庭邮政编码
		userPersonal.setUserSecurityLevel(responseBody.getUserSecurityLevel());// 安全级别
		userPersonal.setUserDesc(responseBody.getUserDesc()); // 简要描述
		return userPersonal;
	}
	
	/**
	 * 查询用户工作信息
	 * @param userUid  用户UID
	 * @return 指定用户的工作信息
	 * @throws ClientException
	 */
	public UserOffice getUserOfficeInfo(String userUid, String orgCode)
			throws ClientException {

		// Unlike the other single-user lookups, this request also sends an organisation code,
		// which the Javadoc does not list. Both values are forwarded as given.
		RequestBody020003 requestBody = RequestBody020003.Factory.newInstance();
		requestBody.setUserUid(userUid);
		requestBody.setOrgCode(orgCode);

		ResponseBody020003 responseBody = (ResponseBody020003) ((BuaAccessClient) getClient())
				.process("020003",
						requestBody);
		UserOffice userOffice = new UserOffice();
		userOffice.setUserUid(responseBody.getUserUid());
		userOffice.setUserDuty(responseBody.getUserDuty()); // 职位
		userOffice.setUserDutyLevel(responseBody.getUserDutyLevel()); // 职位等级
		// The office email is read from the reply's getUserEmail(), whereas the 020009 list mapper
		// reads getUserOfficeEmail(). Both end up in UserOffice's office email field.
		userOffice.setUserOfficeEmail(responseBody.getUserEmail()); // 办公室电子邮箱
		userOffice.setUserOfficePhone(responseBody.getUserOfficePhone()); // 办公室电话
		userOffice.setUserFax(responseBody.getUserFax()); // 传真号码
		userOffice.setUserExtPhone(responseBody.getUserExtPhone());
		userOffice.setUserOfficeRoom(responseBody.getUserOfficeRoom());
		userOffice.setUserDesc(responseBody.getUserDesc()); // 简要描述
		return userOffice;
	}
	
	/**
	 * 查询用户全部信息
	 * @param userUid 用户UID
	 * @return 指定用户的用户信息
	 * @throws ClientException
	 */
	public User getUserInfo(String userUid) throws ClientException {
		// One 020004 round trip returns three nested sections: base, personal and office. This
		// method therefore builds a complete User in a single call instead of calling the three
		// single-section lookups.
		RequestBody020004 requestBody = RequestBody020004.Factory.newInstance();
		requestBody.setUserUid(userUid);

		ResponseBody020004 responseBody = (ResponseBody020004) ((BuaAccessClient) getClient())
				.process("020004",
						requestBody);
		User user = new User();
		// The base section uses the same conversions as getUserBaseInfo: email flag 0 gives TRUE,
		// lock flag 1 gives TRUE, sex goes through toString() and the sequence is boxed. No unit
		// code is copied here.
		ResponseBody020004.BaseInfo baseInfo = responseBody.getBaseInfo();
		user.setUserUid(baseInfo.getUserUid()); // UID
		user.setOrgCode(baseInfo.getOrgCode()); // 所属单位编号
		user.setUserName(baseInfo.getUserName()); // 用户名
		user.setUserFullName(baseInfo.getUserFullName()); // 用户名全称
		user.setUserEmail(baseInfo.getUserEmail()); // 电子邮箱地址
		user.setUserEmailPublic((baseInfo.getUserEmailPublic() == 0) ? Boolean.TRUE
				: Boolean.FALSE); // 是否发布电子邮箱
		user.setUserType(baseInfo.getUserType()); // 用户类型
		user.setUserSex(baseInfo.getUserSex().toString()); // 用户性别
		user
				.setUserLocked((baseInfo.getUserLocked() == 1) ? Boolean.TRUE
						: Boolean.FALSE);
		user.setUserSequence(new Integer(baseInfo.getUserSequence())); // 排序序列

		// The personal and office sections become child objects attached to the User. Unlike
		// getUserPersonalInfo, no UID is copied into UserPersonal, so callers read it from the
		// parent User.
		UserPersonal userPersonal = new UserPersonal();
		ResponseBody020004.PersonalInfo personalInfo = responseBody
				.getPersonalInfo();
		userPersonal.setUserCardType(personalInfo.getUserCardType());
		userPersonal.setUserCard(personalInfo.getUserCard());
		userPersonal.setUserNick(personalInfo.getUserNick());
		userPersonal.setUserMobilePhone(personalInfo.getUserMobilePhone());// 手机号码
		userPersonal.setUserHomeAddress(personalInfo.getUserHomeAddress());// 家庭住址
		userPersonal.setUserHomePhone(personalInfo.getUserHomePhone());// 家庭电话号码,
		userPersonal.setUserHomePost(personalInfo.getUserHomePost());// 家庭邮政编码
		userPersonal.setUserSecurityLevel(personalInfo.getUserSecurityLevel());// 安全级别
		userPersonal.setUserDesc(personalInfo.getUserDesc());// 简要描述
		user.setPersonal(userPersonal);

		// Office fields are copied without conversion. The UID is not set on this UserOffice
		// either.
		UserOffice userOffice = new UserOffice();
		ResponseBody020004.OfficeInfo officeInfo = responseBody
				.getOfficeInfo();
		userOffice.setUserDutyLevel(officeInfo.getUserDutyLevel());
		userOffice.setUserDuty(officeInfo.getUserDuty()); // 职位
		userOffice.setUserOfficeEmail(officeInfo.getUserEmail()); // 办公室电子邮箱
		userOffice.setUserOfficePhone(officeInfo.getUserOfficePhone()); // 办公室电话
		userOffice.setUserFax(officeInfo.getUserFax()); // 传真号码
		userOffice.setUserExtPhone(officeInfo.getUserExtPhone());
		userOffice.setUserOfficeRoom(officeInfo.getUserOfficeRoom());
		userOffice.setUserDesc(officeInfo.getUserDesc());// 简要描述
		user.setOffice(userOffice);

		return user;
	}
	
	/**
	 * 个人证件信息查询用户全部信息
	 * @param cardType 证件类型
	 * @param cardNo 证件号码
	 * @return 指定用户的用户信息
	 * @throws ClientException
	 */
	public User getUserInfo(String cardType, String cardNo)
			throws ClientException {
		// Builds the same full User as getUserInfo(String), but finds the user by card type and
		// card number through transaction 020005. That reply has its own nested BaseInfo,
		// PersonalInfo and OfficeInfo types, so the mapping is written out again for them.
		RequestBody020005 requestBody = RequestBody020005.Factory.newInstance();
		requestBody.setCardType(cardType);
		requestBody.setCardNo(cardNo);

		ResponseBody020005 responseBody = (ResponseBody020005) ((BuaAccessClient) getClient())
				.process("020005",
						requestBody);
		User user = new User();
		// Base fields follow the same conversions as in the UID-based getUserInfo. Email flag 0
		// gives TRUE, lock flag 1 gives TRUE, sex goes through toString() and the sequence is
		// boxed; no unit code is copied.
		ResponseBody020005.BaseInfo baseInfo = responseBody.getBaseInfo();
		user.setUserUid(baseInfo.getUserUid()); // UID
		user.setOrgCode(baseInfo.getOrgCode()); // 所属单位编号
		user.setUserName(baseInfo.getUserName()); // 用户名
		user.setUserFullName(baseInfo.getUserFullName()); // 用户名全称
		user.setUserEmail(baseInfo.getUserEmail()); // 电子邮箱地址
		user.setUserEmailPublic((baseInfo.getUserEmailPublic() == 0) ? Boolean.TRUE
				: Boolean.FALSE); // 是否发布电子邮箱
		user.setUserType(baseInfo.getUserType()); // 用户类型
		user.setUserSex(baseInfo.getUserSex().toString()); // 用户性别
		user
				.setUserLocked((baseInfo.getUserLocked() == 1) ? Boolean.TRUE
						: Boolean.FALSE);
		user.setUserSequence(new Integer(baseInfo.getUserSequence())); // 排序序列

		// The personal section returned here includes the card type and card number stored by the
		// service. These may differ in form from the arguments that located the user.
		UserPersonal userPersonal = new UserPersonal();
		ResponseBody020005.PersonalInfo personalInfo = responseBody
				.getPersonalInfo();
		userPersonal.setUserCardType(personalInfo.getUserCardType());
		userPersonal.setUserCard(personalInfo.getUserCard());
		userPersonal.setUserNick(personalInfo.getUserNick());
		userPersonal.setUserMobilePhone(personalInfo.getUserMobilePhone());// 手机号码
		userPersonal.setUserHomeAddress(personalInfo.getUserHomeAddress());// 家庭住址
		userPersonal.setUserHomePhone(personalInfo.getUserHomePhone());// 家庭电话号码,
		userPersonal.setUserHomePost(personalInfo.getUserHomePost());// 家庭邮政编码
		userPersonal.setUserSecurityLevel(personalInfo.getUserSecurityLevel());// 安全级别
		userPersonal.setUserDesc(personalInfo.getUserDesc());// 简要描述
		user.setPersonal(userPersonal);

		// The office section is copied field by field and attached to the same User. As in the
		// UID-based lookup, UserOffice gets no UID.
		UserOffice userOffice = new UserOffice();
		ResponseBody020005.OfficeInfo officeInfo = responseBody
				.getOfficeInfo();
		userOffice.setUserDutyLevel(officeInfo.getUserDutyLevel());
		userOffice.setUserDuty(officeInfo.getUserDuty()); // 职位
		userOffice.setUserOfficeEmail(officeInfo.getUserEmail()); // 办公室电子邮箱
		userOffice.setUserOfficePhone(officeInfo.getUserOfficePhone()); // 办公室电话
		userOffice.setUserFax(officeInfo.getUserFax()); // 传真号码
		userOffice.setUserExtPhone(officeInfo.getUserExtPhone());
		userOffice.setUserOfficeRoom(officeInfo.getUserOfficeRoom());
		userOffice.setUserDesc(officeInfo.getUserDesc());// 简要描述
		user.setOffice(userOffice);
		return user;

	}
	
	/**
	 * 查询扩展用户信息
	 * @param userUid 用户UID
	 * @return 扩展列内容
	 * @throws ClientException
	 */
	public UserEx[] getUserExInfo(String userUid) throws ClientException {
		// Extension columns come back as a list of code/value pairs. Each pair becomes one UserEx,
		// in the order the reply lists them.
		RequestBody020006 requestBody = RequestBody020006.Factory.newInstance();
		requestBody.setUserUid(userUid);

		ResponseBody020006 responseBody = (ResponseBody020006) ((BuaAccessClient) getClient())
				.process("020006",
						requestBody);
		ResponseBody020006.UserExList.UserEx[] responseUserEx = responseBody
				.getUserExList().getUserExArray();
		// The result array has exactly as many entries as the reply. An empty list yields a
		// zero-length array, not null, so callers can loop over it directly.
		int len = responseUserEx.length;
		UserEx[] userEx = new UserEx[len];
		for (int i = 0; i < len; i++) {
			userEx[i] = new UserEx();
			userEx[i].setExCode(responseUserEx[i].getCode()); // 扩展列编号
			userEx[i].setExValue(responseUserEx[i].getValue()); // 扩展列内容
		}
		return userEx;
	}
	
	/**
	 * 根据对象编号查询该对象所拥有的用户列表
	 * @param type 对象类型
	 * @param code 对象编号
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByObjectCode(String type, String code)
			throws ClientException {
		// This overload fixes the filters. No user type or organisation code is set, both
		// userLocked and allUsers are forced to 1, and no paging is sent.
		RequestBody020007 requestBody = RequestBody020007.Factory.newInstance();
		requestBody.setCode(code);
		// The type string is converted to the request's enumerated Type. It has to match one of
		// that enumeration's values.
		requestBody.setType(RequestBody020007.Type.Enum.forString(type));
		// These fixed 1 values are what the eight-argument overload sends when called with
		// userLocked and allUsers both true.
		requestBody.setUserLocked(1);
		requestBody.setAllUsers(1);

		ResponseBody020007 responseBody = (ResponseBody020007) ((BuaAccessClient) getClient())
				.process("020007",
						requestBody);

		// Each reply entry becomes a User with base fields only. The lock flag is not copied, so
		// userLocked keeps User's default, and no personal or office details are attached.
		ResponseBody020007.UserList.User[] responseUser = responseBody
				.getUserList().getUserArray();
		int len = responseUser.length;
		User[] user = new User[len];
		for (int i = 0; i < len; i++) {
			user[i] = new User();
			user[i].setOrgCode(responseUser[i].getOrgCode()); // 所属单位编号
			user[i].setUserEmail(responseUser[i].getUserEmail()); // 电子邮箱地址
			// Same email convention as elsewhere: 0 maps to TRUE, and any other value to FALSE.
			if (responseUser[i].getUserEmailPublic() == 0) {
				user[i].setUserEmailPublic(Boolean.TRUE); // 是否发布电子邮箱
			} else {
				user[i].setUserEmailPublic(Boolean.FALSE); // 是否发布电子邮箱
			}
			user[i].setUserFullName(responseUser[i].getUserFullName()); // 用户名全称
			user[i].setUserName(responseUser[i].getUserName()); // 用户名
			user[i].setUserSex(responseUser[i].getUserSex().toString()); // 用户性别
			user[i].setUserType(responseUser[i].getUserType()); // 用户类型
			user[i].setUserUid(responseUser[i].getUserUid()); // UID
			user[i].setUserSequence(new Integer(responseUser[i]
					.getUserSequence())); // 排序序列
		}
		return user;
	}
	
	/**
	 * 根据对象编号查询该对象所拥有的用户列表
	 * @param type 对象类型
	 * @param code 对象编号
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByObjectCode(String type, String code,
			String userType, String orgCode) throws ClientException {
		// Adds user type and organisation code filters to the two-argument form. The lock and
		// all-users flags stay fixed at 1, and no paging is sent.
		RequestBody020007 requestBody = RequestBody020007.Factory.newInstance();
		requestBody.setType(RequestBody020007.Type.Enum.forString(type));
		requestBody.setCode(code);
		requestBody.setUserType(userType);
		requestBody.setOrgCode(orgCode);
		requestBody.setUserLocked(1);
		requestBody.setAllUsers(1);

		ResponseBody020007 responseBody = (ResponseBody020007) ((BuaAccessClient) getClient())
				.process(
						"020007",
						requestBody);
		// Mapping is the same as in the two-argument overload: base fields only, with no lock flag
		// and no child objects.
		ResponseBody020007.UserList.User[] responseUser = responseBody
				.getUserList().getUserArray();
		int len = responseUser.length;
		User[] user = new User[len];
		for (int i = 0; i < len; i++) {
			user[i] = new User();
			user[i].setOrgCode(responseUser[i].getOrgCode()); // 所属单位编号
			user[i].setUserEmail(responseUser[i].getUserEmail()); // 电子邮箱地址
			if (responseUser[i].getUserEmailPublic() == 0) {
				user[i].setUserEmailPublic(Boolean.TRUE); // 是否发布电子邮箱
			} else {
				user[i].setUserEmailPublic(Boolean.FALSE); // 是否发布电子邮箱
			}
			user[i].setUserFullName(responseUser[i].getUserFullName()); // 用户名全称
			user[i].setUserName(responseUser[i].getUserName()); // 用户名
			user[i].setUserSex(responseUser[i].getUserSex().toString()); // 用户性别
			user[i].setUserType(responseUser[i].getUserType()); // 用户类型
			user[i].setUserUid(responseUser[i].getUserUid()); // UID
			user[i].setUserSequence(new Integer(responseUser[i]
					.getUserSequence())); // 排序序列
		}
		return user;
	}
	
	/**
	 * 根据对象编号查询该对象所拥有的用户列表(分页)
	 * @param type 对象类型
	 * @param code 对象编号
	 * @param pageSize 每页最大用户个数
	 * @param pageNo 检索的页数
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByObjectCode(String type, String code,
			String userType, String orgCode, int pageSize, int pageNo)
			throws ClientException {
		// Sends the same filters as the four-argument form plus paging. pageSize 20 and pageNo 3
		// are forwarded exactly as 20 and 3. No range check happens here, so handling of zero or
		// negative values is left to the service.
		RequestBody020007 requestBody = RequestBody020007.Factory.newInstance();
		requestBody.setType(RequestBody020007.Type.Enum.forString(type));
		requestBody.setCode(code);
		requestBody.setUserType(userType);
		requestBody.setOrgCode(orgCode);
		requestBody.setUserLocked(1);
		requestBody.setAllUsers(1);
		requestBody.setPageSize(pageSize);
		requestBody.setPageNo(pageNo);

		ResponseBody020007 responseBody = (ResponseBody020007) ((BuaAccessClient) getClient())
				.process(
						"020007",
						requestBody);
		ResponseBody020007.UserList.User[] responseUser = responseBody
				.getUserList().getUserArray();
		int len = responseUser.length;
		User[] user = new User[len];
		for (int i = 0; i < len; i++) {
			user[i] = new User();
			user[i].setOrgCode(responseUser[i].getOrgCode()); // 所属单位编号
			user[i].setUserEmail(responseUser[i].getUserEmail()); // 电子邮箱地址
			if (responseUser[i].getUserEmailPublic() == 0) {
				user[i].setUserEmailPublic(Boolean.TRUE); // 是否发布电子邮箱
			} else {
				user[i].setUserEmailPublic(Boolean.FALSE); // 是否发布电子邮箱
			}
			user[i].setUserFullName(responseUser[i].getUserFullName()); // 用户名全称
			user[i].setUserName(responseUser[i].getUserName()); // 用户名
			user[i].setUserSex(responseUser[i].getUserSex().toString()); // 用户性别
			user[i].setUserType(responseUser[i].getUserType()); // 用户类型
			user[i].setUserUid(responseUser[i].getUserUid()); // UID
			user[i].setUserSequence(new Integer(responseUser[i]
					.getUserSequence())); // 排序序列
		}
		return user;
	}
	
	/**
	 * 查询用户(分页,过滤)
	 * @param type 对象类型
	 * @param code 对象编号
	 * @param orgCode 获取用户所属的机构编号
	 * @param userLocked 是否锁定
	 * @param allUsers 是否加载下级所有机构下用户
	 * @param pageSize 每页最大用户个数
	 * @param pageNo 检索的页数
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByObjectCode(String type, String code,
			String userType, String orgCode, boolean userLocked,
			boolean allUsers, int pageSize, int pageNo) throws ClientException {
		// The most general form: the other three queryUsersByObjectCode variants send this same
		// 020007 request with some of these values fixed or left unset.
		RequestBody020007 requestBody = RequestBody020007.Factory.newInstance();
		requestBody.setType(RequestBody020007.Type.Enum.forString(type));
		requestBody.setCode(code);
		requestBody.setUserType(userType);
		requestBody.setOrgCode(orgCode);
		// Booleans are encoded as 1 for true and 0 for false. For example, userLocked false with
		// allUsers true goes out as 0 and 1.
		requestBody.setUserLocked(userLocked ? 1 : 0);
		requestBody.setAllUsers(allUsers ? 1 : 0);
		requestBody.setPageSize(pageSize);
		requestBody.setPageNo(pageNo);

		ResponseBody020007 responseBody = (ResponseBody020007) ((BuaAccessClient) getClient())
				.process(
						"020007",
						requestBody);
		// Result mapping repeats the earlier overloads field for field. The lock flag is still not
		// copied back, even though it was used as a filter.
		ResponseBody020007.UserList.User[] responseUser = responseBody
				.getUserList().getUserArray();
		int len = responseUser.length;
		User[] user = new User[len];
		for (int i = 0; i < len; i++) {
			user[i] = new User();
			user[i].setOrgCode(responseUser[i].getOrgCode()); // 所属单位编号
			user[i].setUserEmail(responseUser[i].getUserEmail()); // 电子邮箱地址
			if (responseUser[i].getUserEmailPublic() == 0) {
				user[i].setUserEmailPublic(Boolean.TRUE); // 是否发布电子邮箱
			} else {
				user[i].setUserEmailPublic(Boolean.FALSE); // 是否发布电子邮箱
			}
			user[i].setUserFullName(responseUser[i].getUserFullName()); // 用户名全称
			user[i].setUserName(responseUser[i].getUserName()); // 用户名
			user[i].setUserSex(responseUser[i].getUserSex().toString()); // 用户性别
			user[i].setUserType(responseUser[i].getUserType()); // 用户类型
			user[i].setUserUid(responseUser[i].getUserUid()); // UID
			user[i].setUserSequence(new Integer(responseUser[i]
					.getUserSequence())); // 排序序列
		}
		return user;
	}
	
	/**
	 * 查询用户个人信息(分页)
	 * @param user 用户信息
	 * @param pageSize 每页最大用户个数
	 * @param pageNo 检索的页数
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByPersonalInfo(User user, int pageSize, int pageNo)
			throws ClientException {
		// The filter values come from a User used as a query template. That argument must not be
		// null, because its getters are called directly.
		RequestBody020008 requestBody = RequestBody020008.Factory.newInstance();
		requestBody.setUserName(user.getUserName());
		requestBody.setUserFullName(user.getUserFullName());
		requestBody.setUserEmail(user.getUserEmail());
		// A null email flag leaves the field unset in the request. TRUE is sent as 0 and FALSE as
		// 1, the reverse of how replies are decoded, so a flag taken from a reply and sent back
		// filters for the same value.
		if (user.getUserEmailPublic() != null) {
			if (user.getUserEmailPublic().booleanValue()) {
				requestBody.setUserEmailPublic(BigInteger.valueOf(0L));
			} else {
				requestBody.setUserEmailPublic(BigInteger.valueOf(1L));
			}
		}
		requestBody.setUserType(user.getUserType());
		// The sex string is converted to the request's enum. A value produced earlier by
		// toString() on a reply is passed back in that same string form.
		requestBody.setUserSex(RequestBody020008.UserSex.Enum
				.forString(user.getUserSex()));
		// Personal filters are added only when a UserPersonal is attached. Card type, card number,
		// security level and description are never sent as filters, even when set.
		if (user.getPersonal() != null) {
			requestBody.setUserNick(user.getPersonal().getUserNick());
			requestBody.setUserMobilePhone(user.getPersonal().getUserMobilePhone());
			requestBody.setUserHomeAddress(user.getPersonal().getUserHomeAddress());
			requestBody.setUserHomePhone(user.getPersonal().getUserHomePhone());
			requestBody.setUserHomePost(user.getPersonal().getUserHomePost());
		}
		requestBody.setPageSize(pageSize);
		requestBody.setPageNo(pageNo);

		ResponseBody020008 responseBody = (ResponseBody020008) ((BuaAccessClient) getClient())
				.process("020008",
						requestBody);
		// Each result gets base fields plus a UserPersonal built from the same reply entry. That
		// personal part carries no UID, security level or description, and the lock flag is not
		// copied.
		ResponseBody020008.UserList.User[] responseUser = responseBody
				.getUserList().getUserArray();
		int len = responseUser.length;
		User[] users = new User[len];
		for (int i = 0; i < len; i++) {
			users[i] = new User();
			users[i].setUserUid(responseUser[i].getUserUid());
			users[i].setOrgCode(responseUser[i].getOrgCode());
			users[i].setUserName(responseUser[i].getUserName());
			users[i].setUserFullName(responseUser[i].getUserFullName());
			users[i].setUserEmail(responseUser[i].getUserEmail());
			if (responseUser[i].getUserEmailPublic() == 0) {
				users[i].setUserEmailPublic(Boolean.TRUE);
			} else {
				users[i].setUserEmailPublic(Boolean.FALSE);
			}
			users[i].setUserType(responseUser[i].getUserType());
			users[i].setUserSex(responseUser[i].getUserSex().toString());
			users[i].setUserSequence(new Integer(responseUser[i]
					.getUserSequence()));
			UserPersonal personal = new UserPersonal();
			personal.setUserCardType(responseUser[i].getUserCardType());
			personal.setUserCard(responseUser[i].getUserCard());
			personal.setUserNick(responseUser[i].getUserNick());
			personal.setUserMobilePhone(responseUser[i].getUserMobilePhone());
			personal.setUserHomeAddress(responseUser[i].getUserHomeAddress());
			personal.setUserHomePhone(responseUser[i].getUserHomePhone());
			personal.setUserHomePost(responseUser[i].getUserHomePost());
			users[i].setPersonal(personal);
		}
		return users;
	}
	
	
	/**
	 * 查询用户工作信息(分页)
	 * @param userOffice 用户工作信息
	 * @param pageSize 每页最大用户个数
	 * @param pageNo 检索的页数
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByOfficeInfo(UserOffice userOffice, int pageSize,
			int pageNo) throws ClientException {
		// All filters come from the UserOffice template, which must be non-null; its description
		// is ignored. Its office email is sent in the request field named userEmail.
		RequestBody020009 requestBody = RequestBody020009.Factory.newInstance();
		requestBody.setUserDutyLevel(userOffice.getUserDutyLevel());
		requestBody.setUserDuty(userOffice.getUserDuty());
		requestBody.setUserEmail(userOffice.getUserOfficeEmail());
		requestBody.setUserOfficePhone(userOffice.getUserOfficePhone());
		requestBody.setUserFax(userOffice.getUserFax());
		requestBody.setUserExtPhone(userOffice.getUserExtPhone());
		requestBody.setUserOfficeRoom(userOffice.getUserOfficeRoom());
		requestBody.setPageSize(pageSize);
		requestBody.setPageNo(pageNo);

		ResponseBody020009 responseBody = (ResponseBody020009) ((BuaAccessClient) getClient())
				.process("020009",
						requestBody);
		// Results carry base fields plus a UserOffice with duty, contact and room details. The
		// lock flag and description are not copied.
		ResponseBody020009.UserList.User[] responseUsers = responseBody
				.getUserList().getUserArray();
		User[] user = new User[responseUsers.length];
		for (int i = 0; i < responseUsers.length; i++) {
			user[i] = new User();
			user[i].setUserUid(responseUsers[i].getUserUid());
			user[i].setOrgCode(responseUsers[i].getOrgCode());
			user[i].setUserName(responseUsers[i].getUserName());
			user[i].setUserFullName(responseUsers[i].getUserFullName());
			user[i].setUserEmail(responseUsers[i].getUserEmail());
			if (responseUsers[i].getUserEmailPublic() == 0) {
				user[i].setUserEmailPublic(Boolean.TRUE);
			} else {
				user[i].setUserEmailPublic(Boolean.FALSE);
			}
			user[i].setUserType(responseUsers[i].getUserType());
			user[i].setUserSex(responseUsers[i].getUserSex().toString());
			user[i].setUserSequence(new Integer(responseUsers[i]
					.getUserSequence()));
			UserOffice office = new UserOffice();
			office.setUserDutyLevel(responseUsers[i].getUserDutyLevel());
			office.setUserDuty(responseUsers[i].getUserDuty());
			office.setUserOfficeEmail(responseUsers[i].getUserOfficeEmail());
			office.setUserOfficePhone(responseUsers[i].getUserOfficePhone());
			office.setUserFax(responseUsers[i].getUserFax());
			office.setUserExtPhone(responseUsers[i].getUserExtPhone());
			office.setUserOfficeRoom(responseUsers[i].getUserOfficeRoom());
			user[i].setOffice(office);
		}
		return user;
	}
	
	/**
	 * 根据扩展信息查询用户(分页)
	 * @param code 扩展字段
	 * @param value 扩展字段值
	 * @param pageSize 每页最大用户个数
	 * @param pageNo 检索的页数
	 * @return 用户列表
	 * @throws ClientException
	 */
	public User[] queryUsersByExInfo(String code, String value, int pageSize,
			int pageNo) throws ClientException {
		// Searches by one extension code/value pair, with paging values forwarded as given.
		RequestBody020010 requestBody = RequestBody020010.Factory.newInstance();
		requestBody.setCode(code);
		requestBody.setValue(value);
		requestBody.setPageSize(pageSize);
		requestBody.setPageNo(pageNo);

		ResponseBody020010 responseBody = (ResponseBody020010) ((BuaAccessClient) getClient())
				.process("020010",
						requestBody);
		// These results are the thinnest in the class: UID, organisation, names, email, type and
		// sex only. They carry no sequence, lock flag, personal part or office part.
		ResponseBody020010.UserList.User[] responseUsers = responseBody
				.getUserList().getUserArray();
		User[] user = new User[responseUsers.length];
		for (int i = 0; i < responseUsers.length; i++) {
			user[i] = new User();
			user[i].setUserUid(responseUsers[i].getUserUid());
			user[i].setOrgCode(responseUsers[i].getOrgCode());
			user[i].setUserName(responseUsers[i].getUserName());
			user[i].setUserFullName(responseUsers[i].getUserFullName());
			user[i].setUserEmail(responseUsers[i].getUserEmail());
			if (responseUsers[i].getUserEmailPublic() == 0) {
				user[i].setUserEmailPublic(Boolean.TRUE);
			} else {
				user[i].setUserEmailPublic(Boolean.FALSE);
			}
			user[i].setUserType(responseUsers[i].getUserType());
			user[i].setUserSex(responseUsers[i].getUserSex().toString());
		}
		return user;
	}
	
	/**
	 * 获取具有层级关系的xml树文档
	 * @param orgCode 获取机构编号下的用户
	 * @param allUsers 是否加载下级组织下用户
	 * @return XML树形结构
	 * @throws ClientException
	 */
	public String queryUserTree(String orgCode, boolean allUsers)
			throws ClientException {
		// allUsers is encoded as 1 for true and 0 for false, for example true becomes 1.
		RequestBody020011 requestBody = RequestBody020011.Factory.newInstance();
		requestBody.setOrgCode(orgCode);
		requestBody.setAllUsers(allUsers ? 1 : 0);

		ResponseBody020011 responseBody = (ResponseBody020011) ((BuaAccessClient) getClient())
				.process("020011",
						requestBody);
		// The hierarchy comes back as one XML string, returned exactly as the service sends it; it
		// is not parsed or checked here.
		return responseBody.getUserXml();
	}
	
	/**
	 * 根据用户uid查询密码
	 * @param userUid 用户UID
	 * @return 用户密码
	 */
	public String getUserPassword(String userUid) throws ClientException {
		// Transaction 020012 takes only the UID and returns the password as a plain String, passed
		// straight through to the caller.
		RequestBody020012 requestBody = RequestBody020012.Factory.newInstance();
		requestBody.setUserUid(userUid);
		ResponseBody020012 responseBody = (ResponseBody020012) ((BuaAccessClient) getClient())
				.process("020012",
						requestBody);
		return responseBody.getPassword();
	}
	
	/**
	 * 获取用户头像
	 * @param userUid 用户UID
	 * @return 用户图片实体
	 * @throws ClientException 
	 */
	public UserPic getUserPic(String userUid) throws ClientException {
		// The reply's UID and picture are copied into a new UserPic. The picture keeps whatever
		// type the response getter returns.
		RequestBody020013 requestBody = RequestBody020013.Factory.newInstance();
		requestBody.setUserUid(userUid);
		ResponseBody020013 res = (ResponseBody020013) ((BuaAccessClient) getClient())
				.process("020013", requestBody);
		UserPic userPic = new UserPic();
		userPic.setUserUid(res.getUserUid());
		userPic.setUserPic(res.getUserPic());
		return userPic;
	}
}
