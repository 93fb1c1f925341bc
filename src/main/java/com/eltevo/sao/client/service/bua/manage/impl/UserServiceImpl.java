/*
 * Builds a request body for each user maintenance operation and sends it to the manage client
 * under a numeric transaction code. Each public method creates a fresh body from its generated
 * Factory, copies values from its arguments and passes the body to process(code, body) on the
 * client returned by the inherited getClient, cast to BuaManageClient. The class keeps no state
 * between calls, and any ClientException from process goes straight back to the caller. addUserAll
 * and modiUserAll fill base, personal, office and extended-attribute sections in one body. The
 * other methods send one section, a few fields, or only a user id.
 */
package com.eltevo.sao.client.service.bua.manage.impl;

import com.eltevo.bua.sao.domains.request110001.RequestBody110001;
import com.eltevo.bua.sao.domains.request110002.RequestBody110002;
import com.eltevo.bua.sao.domains.request110003.RequestBody110003;
import com.eltevo.bua.sao.domains.request110004.RequestBody110004;
import com.eltevo.bua.sao.domains.request110005.RequestBody110005;
import com.eltevo.bua.sao.domains.request110006.RequestBody110006;
import com.eltevo.bua.sao.domains.request110007.RequestBody110007;
import com.eltevo.bua.sao.domains.request110008.RequestBody110008;
import com.eltevo.bua.sao.domains.request110009.RequestBody110009;
import com.eltevo.bua.sao.domains.request110010.RequestBody110010;
import com.eltevo.bua.sao.domains.request110011.RequestBody110011;
import com.eltevo.bua.sao.domains.request110012.RequestBody110012;
import com.eltevo.bua.sao.domains.request110013.RequestBody110013;
import com.eltevo.bua.sao.domains.request110014.RequestBody110014;
import com.eltevo.bua.sao.domains.request110015.RequestBody110015;
import com.eltevo.sao.client.BuaManageClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.manage.UserService;
import com.eltevo.sao.client.util.UtilString;

/**
 * 用户维护实现类
 */
public class UserServiceImpl extends AbstractService implements UserService
{

	/**
	 * Sends transaction 110001. The password comes from the separate argument, not from the User,
	 * unlike addUserAll, which reads user.getPassword(). Every field except email visibility and
	 * sequence is copied without a null check.
	 */
	public void addUser(User user, String password) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110001 requestBody = RequestBody110001.Factory.newInstance();
		requestBody.setOrgCode(user.getOrgCode());
		requestBody.setUserUid(user.getUserUid());
		requestBody.setUserName(user.getUserName());
		requestBody.setUserEmail(user.getUserEmail());
		// The Boolean is tested for null before unboxing, because unboxing null throws
		// NullPointerException. When null the field stays unset; otherwise true is sent as 0 and
		// false as 1, as the access reads take it.
		if (user.getUserEmailPublic() != null)
		{
			if (user.getUserEmailPublic())
			{
				requestBody.setUserEmailPublic(0);
			}
			else
			{
				requestBody.setUserEmailPublic(1);
			}
		}
		requestBody.setUserPasswd(password);
		requestBody.setUserSex(user.getUserSex());
		requestBody.setUserType(user.getUserType());
		requestBody.setUserFullName(user.getUserFullName());
		// A null sequence leaves the field absent instead of sending a value.
		if (user.getUserSequence() != null)
		{
			requestBody.setUserSequence(user.getUserSequence());
		}

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110001", requestBody);
	}

	/**
	 * Sends transaction 110002 with the same field mapping as addUser, minus orgCode and password.
	 * The target user is identified by userUid inside the body.
	 */
	public void modiUser(User user) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110002 requestBody = RequestBody110002.Factory.newInstance();
		requestBody.setUserUid(user.getUserUid());
		requestBody.setUserName(user.getUserName());
		requestBody.setUserEmail(user.getUserEmail());
		// Uses the same inverted encoding as addUser: true (public) is sent as 0.
		if (user.getUserEmailPublic() != null)
		{
			if (user.getUserEmailPublic())
			{
				requestBody.setUserEmailPublic(0);
			}
			else
			{
				requestBody.setUserEmailPublic(1);
			}
		}
		requestBody.setUserType(user.getUserType());
		requestBody.setUserSex(user.getUserSex());
		requestBody.setUserFullName(user.getUserFullName());
		if (user.getUserSequence() != null)
		{
			requestBody.setUserSequence(user.getUserSequence());
		}

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110002", requestBody);
	}

	/**
	 * Sends only the user id under 110003. lockUser and unlockUser build the same one-field body
	 * and differ only in the request type and code (110004, 110005).
	 */
	public void delUser(String userUid) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110003 requestBody = RequestBody110003.Factory.newInstance();
		requestBody.setUserUid(userUid);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110003", requestBody);
	}

	public void lockUser(String userUid) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110004 requestBody = RequestBody110004.Factory.newInstance();
		requestBody.setUserUid(userUid);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110004", requestBody);
	}

	public void unlockUser(String userUid) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110005 requestBody = RequestBody110005.Factory.newInstance();
		requestBody.setUserUid(userUid);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110005", requestBody);
	}

	/**
	 * Sends transaction 110006, pairing the user with the organisation code to be set as the
	 * master organisation.
	 */
	public void setMasterOrg(String userUid, String orgCode)
		throws ClientException
	{
		// 1 生成用户Request
		RequestBody110006 requestBody = RequestBody110006.Factory.newInstance();
		requestBody.setUserUid(userUid);
		requestBody.setOrgCode(orgCode);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110006", requestBody);
	}

	/**
	 * Sends transaction 110007 with only the replacement password. No old password is included,
	 * unlike modiUserPassword.
	 */
	public void resetUserPassword(String userUid, String userPasswd)
		throws ClientException
	{
		// 1 生成用户Request
		RequestBody110007 requestBody = RequestBody110007.Factory.newInstance();
		requestBody.setUserUid(userUid);
		requestBody.setUserPasswd(userPasswd);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110007", requestBody);
	}

	/**
	 * Sends transaction 110008, which carries both the old and the new password in one body.
	 */
	public void modiUserPassword(String userUid, String oldPassword,
		String newPassword) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110008 requestBody = RequestBody110008.Factory.newInstance();
		requestBody.setUserUid(userUid);
		requestBody.setOldPassword(oldPassword);
		requestBody.setNewPassword(newPassword);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110008", requestBody);
	}

	/**
	 * Adds roles under transaction 110009 with op type ADD. removeUserRoles shares this code and
	 * changes only the op type.
	 */
	public void appendUserRoles(String userUid, String[] roleCodes)
		throws ClientException
	{
		// 1 生成用户Request
		RequestBody110009 requestBody = RequestBody110009.Factory.newInstance();
		// The role array is joined into a single string by UtilString.convertToString before it is
		// placed in the roleCodes field. The separator and the handling of an empty array are set
		// by that utility.
		String roleCodesStr = UtilString.convertToString(roleCodes);
		requestBody.setUserUid(userUid);
		requestBody.setOpType("ADD");
		requestBody.setRoleCodes(roleCodesStr);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110009", requestBody);
	}

	/**
	 * Uses the same 110009 body with op type DEL. Here a single role code is placed directly into
	 * the roleCodes field, without the conversion appendUserRoles applies to its array.
	 */
	public void removeUserRoles(String userUid, String roleCode,
		String scope) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110009 requestBody = RequestBody110009.Factory.newInstance();
		requestBody.setUserUid(userUid);
		requestBody.setOpType("DEL");
		requestBody.setRoleCodes(roleCode);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110009", requestBody);
	}
	
	/**
	 * Sends transaction 110010 with four sections. getPersonal(), getOffice() and getUserExs() are
	 * dereferenced without checks, so a null in any of them throws NullPointerException before
	 * anything is sent.
	 */
	public void addUserAll(User user) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110010 requestBody = RequestBody110010.Factory.newInstance();
		
		// 2 处理基本信息
		RequestBody110010.BaseInfo baseInfo=requestBody.addNewBaseInfo();
		
		baseInfo.setUserUid(user.getUserUid());
		baseInfo.setOrgCode(user.getOrgCode());
		baseInfo.setUserName(user.getUserName());
		// Unlike addUser, the password here is taken from the User object itself.
		baseInfo.setUserPassword(user.getPassword());
		baseInfo.setUserFullName(user.getUserFullName());
		baseInfo.setUserEmail(user.getUserEmail());
		if (user.getUserEmailPublic() != null)
		{
			if (user.getUserEmailPublic())
			{
				baseInfo.setUserEmailPublic(0);
			}
			else
			{
				baseInfo.setUserEmailPublic(1);
			}
		}
		baseInfo.setUserType(user.getUserType());
		// Sex is converted through the generated enum's forString lookup instead of being set as a
		// plain string, so the User's value must match one of that enum's strings.
		baseInfo.setUserSex(RequestBody110010.BaseInfo.UserSex.Enum.forString(user.getUserSex()));
		// The locked flag is encoded the opposite way to email visibility: true is sent as 1 and
		// false as 0. A locked user with a public email therefore sends userLocked=1 and
		// userEmailPublic=0.
		if (user.getUserLocked() != null)
		{
			if (user.getUserLocked())
			{
				baseInfo.setUserLocked(1);
			}
			else
			{
				baseInfo.setUserLocked(0);
			}
		}
		if (user.getUserSequence() != null)
		{
			baseInfo.setUserSequence(user.getUserSequence());
		}
		
		// 3 处理个人信息
		RequestBody110010.PersonalInfo personalInfo=requestBody.addNewPersonalInfo();
		personalInfo.setUserCardType(user.getPersonal().getUserCardType());
		personalInfo.setUserCard(user.getPersonal().getUserCard());
		personalInfo.setUserNick(user.getPersonal().getUserNick());
		personalInfo.setUserMobilePhone(user.getPersonal().getUserMobilePhone());
		personalInfo.setUserHomeAddress(user.getPersonal().getUserHomeAddress());
		personalInfo.setUserHomePhone(user.getPersonal().getUserHomePhone());
		personalInfo.setUserHomePost(user.getPersonal().getUserHomePost());
		personalInfo.setUserSecurityLevel(user.getPersonal().getUserSecurityLevel());
		personalInfo.setUserDesc(user.getPersonal().getUserDesc());
		
		// 4 处理单位信息
		RequestBody110010.OfficeInfo officeInfo=requestBody.addNewOfficeInfo();
		officeInfo.setUserDutyLevel(user.getOffice().getUserDutyLevel());
		officeInfo.setUserDuty(user.getOffice().getUserDuty());
		// The office section's email comes from getUserOfficeEmail(), which is separate from the
		// base-section email set from user.getUserEmail().
		officeInfo.setUserEmail(user.getOffice().getUserOfficeEmail());
		officeInfo.setUserOfficePhone(user.getOffice().getUserOfficePhone());
		officeInfo.setUserFax(user.getOffice().getUserFax());
		officeInfo.setUserExtPhone(user.getOffice().getUserExtPhone());
		officeInfo.setUserOfficeRoom(user.getOffice().getUserOfficeRoom());
		officeInfo.setUserDesc(user.getOffice().getUserDesc());
		
		// 5 处理用户其他属性
		RequestBody110010.UserExList userExList=requestBody.addNewUserExList();
		// An empty extension array still adds an empty UserExList element, because
		// addNewUserExList runs before the loop.
		int requestUserExLength = user.getUserExs().length;
		for (int i = 0; i < requestUserExLength; i++) {
			// Each addNewUserEx appends one entry, so on iteration i the new entry sits at index
			// i, and setUserExArray(i, ...) writes to that same slot. With two extensions, the
			// entries end at indexes 0 and 1 in input order.
			RequestBody110010.UserExList.UserEx userEx = userExList.addNewUserEx();
			userEx.setCode(user.getUserExs()[i].getExCode());
			userEx.setValue(user.getUserExs()[i].getExValue());
			userExList.setUserExArray(i, userEx);
		}


		// 6 处理请求
		((BuaManageClient) this.getClient()).process("110010", requestBody);
	}
	
	/**
	 * Sends transaction 110011, placing the picture bytes into the body as given.
	 */
	public void modiUserPic(String userUid, byte[] bytes)
	throws ClientException
	{
		// 1 生成用户Request
		RequestBody110011 requestBody = RequestBody110011.Factory.newInstance();
		requestBody.setUserUid(userUid);
		requestBody.setUserPic(bytes);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110011", requestBody);
	}
	
	/**
	 * Sends transaction 110012. The user id is read from the UserPersonal object, so the caller
	 * must set it there rather than passing it separately.
	 */
	public void modiUserPersonalInfo(UserPersonal userPersonal)
	throws ClientException
	{
		// 1 生成用户Request
		RequestBody110012 requestBody = RequestBody110012.Factory.newInstance();
		requestBody.setUserUid(userPersonal.getUserUid());
		requestBody.setUserCardType(userPersonal.getUserCardType());
		requestBody.setUserCard(userPersonal.getUserCard());
		requestBody.setUserNick(userPersonal.getUserNick());		
		requestBody.setUserMobilePhone(userPersonal.getUserMobilePhone());
		requestBody.setUserHomeAddress(userPersonal.getUserHomeAddress());
		requestBody.setUserHomePhone(userPersonal.getUserHomePhone());
		requestBody.setUserHomePost(userPersonal.getUserHomePost());
		requestBody.setUserSecurityLevel(userPersonal.getUserSecurityLevel());
		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110012", requestBody);
	}
	
	/**
	 * Sends transaction 110013. Unlike the office section of addUserAll and modiUserAll, this body
	 * also carries orgCode, and it sets the email through a field named userOfficeEmail rather
	 * than userEmail.
	 */
	public void modiUserOfficeInfo(UserOffice userOffice)
	throws ClientException
	{
		// 1 生成用户Request
		RequestBody110013 requestBody = RequestBody110013.Factory.newInstance();
		requestBody.setUserUid(userOffice.getUserUid());
		requestBody.setOrgCode(userOffice.getOrgCode());
		requestBody.setUserDutyLevel(userOffice.getUserDutyLevel());
		requestBody.setUserDuty(userOffice.getUserDuty());
		requestBody.setUserOfficeEmail(userOffice.getUserOfficeEmail());		
		requestBody.setUserOfficePhone(userOffice.getUserOfficePhone());
		requestBody.setUserFax(userOffice.getUserFax());
		requestBody.setUserExtPhone(userOffice.getUserExtPhone());
		requestBody.setUserOfficeRoom(userOffice.getUserOfficeRoom());

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110013", requestBody);
	}
	
	/**
	 * Sends transaction 110014 to update extended attributes. A null array throws
	 * NullPointerException when its length is read, and an empty array sends an empty list.
	 */
	public void modiUserExInfo(String userUid, UserEx[] userExs)
	throws ClientException
	{
		// 1 生成用户Request
		RequestBody110014 requestBody = RequestBody110014.Factory.newInstance();
		RequestBody110014.UserExList userExList=requestBody.addNewUserExList();
		int requestUserExLength = userExs.length;
		for (int i = 0; i < requestUserExLength; i++) {
			// Index alignment works as in addUserAll: entry i is appended and then set at slot i.
			RequestBody110014.UserExList.UserEx userEx = userExList.addNewUserEx();
			userEx.setCode(userExs[i].getExCode());
			userEx.setValue(userExs[i].getExValue());
			userExList.setUserExArray(i, userEx);
		}
		requestBody.setUserUid(userUid);

		// 2 处理请求
		((BuaManageClient) this.getClient()).process("110014", requestBody);
	}
	
	/**
	 * Sends transaction 110015 with the same four-section layout and encodings as addUserAll. No
	 * password is set, and the nulls that fail addUserAll fail here the same way.
	 */
	public void modiUserAll(User user) throws ClientException
	{
		// 1 生成用户Request
		RequestBody110015 requestBody = RequestBody110015.Factory.newInstance();
		
		// 2 处理基本信息
		RequestBody110015.BaseInfo baseInfo=requestBody.addNewBaseInfo();
		
		baseInfo.setUserUid(user.getUserUid());
		baseInfo.setOrgCode(user.getOrgCode());
		baseInfo.setUserName(user.getUserName());
		baseInfo.setUserFullName(user.getUserFullName());
		baseInfo.setUserEmail(user.getUserEmail());
		if (user.getUserEmailPublic() != null)
		{
			if (user.getUserEmailPublic())
			{
				baseInfo.setUserEmailPublic(0);
			}
			else
			{
				baseInfo.setUserEmailPublic(1);
			}
		}
		baseInfo.setUserType(user.getUserType());
		// Uses the same strict enum lookup for sex as addUserAll, against 110015's own generated
		// enum.
		baseInfo.setUserSex(RequestBody110015.BaseInfo.UserSex.Enum.forString(user.getUserSex()));
		if (user.getUserLocked() != null)
		{
			// As in addUserAll, locked is sent as 1 and unlocked as 0.
			if (user.getUserLocked())
			{
				baseInfo.setUserLocked(1);
			}
			else
			{
				baseInfo.setUserLocked(0);
			}
		}
		if (user.getUserSequence() != null)
		{
			baseInfo.setUserSequence(user.getUserSequence());
		}
		
		// 3 处理个人信息
		RequestBody110015.PersonalInfo personalInfo=requestBody.addNewPersonalInfo();
		personalInfo.setUserCardType(user.getPersonal().getUserCardType());
		personalInfo.setUserCard(user.getPersonal().getUserCard());
		personalInfo.setUserNick(user.getPersonal().getUserNick());
		personalInfo.setUserMobilePhone(user.getPersonal().getUserMobilePhone());
		personalInfo.setUserHomeAddress(user.getPersonal().getUserHomeAddress());
		personalInfo.setUserHomePhone(user.getPersonal().getUserHomePhone());
		personalInfo.setUserHomePost(user.getPersonal().getUserHomePost());
		personalInfo.setUserSecurityLevel(user.getPersonal().getUserSecurityLevel());
		personalInfo.setUserDesc(user.getPersonal().getUserDesc());
		
		// 4 处理单位信息
		RequestBody110015.OfficeInfo officeInfo=requestBody.addNewOfficeInfo();
		officeInfo.setUserDutyLevel(user.getOffice().getUserDutyLevel());
		officeInfo.setUserDuty(user.getOffice().getUserDuty());
		// The office section's email is again taken from the office object, separate from the base
		// email.
		officeInfo.setUserEmail(user.getOffice().getUserOfficeEmail());
		officeInfo.setUserOfficePhone(user.getOffice().getUserOfficePhone());
		officeInfo.setUserFax(user.getOffice().getUserFax());
		officeInfo.setUserExtPhone(user.getOffice().getUserExtPhone());
		officeInfo.setUserOfficeRoom(user.getOffice().getUserOfficeRoom());
		officeInfo.setUserDesc(user.getOffice().getUserDesc());
		
		// 5 处理用户其他属性
		RequestBody110015.UserExList userExList=requestBody.addNewUserExList();
		// The extension list is rebuilt from the User's full array on every call, with entry i at
		// slot i as in addUserAll.
		int requestUserExLength = user.getUserExs().length;
		for (int i = 0; i < requestUserExLength; i++) {
			RequestBody110015.UserExList.UserEx userEx = userExList.addNewUserEx();
			userEx.setCode(user.getUserExs()[i].getExCode());
			userEx.setValue(user.getUserExs()[i].getExValue());
			userExList.setUserExArray(i, userEx);
		}


		// 6 处理请求
		((BuaManageClient) this.getClient()).process("110015", requestBody);
	}
}
