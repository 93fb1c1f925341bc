package com.eltevo.sao.client.service.bua.manage;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.service.Service;

/**
 * 用户服务。该服务提供给用户进行维护。
 */
public interface UserService extends Service {

	/**
	 * 添加用户。
	 * 
	 * @param user
	 *            用户对象。
	 * @param password
	 *            用户密码。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void addUser(User user, String password) throws ClientException;

	/**
	 * 修改用户。
	 * 
	 * @param user
	 *            用户对象。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void modiUser(User user) throws ClientException;

	/**
	 * 删除用户。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void delUser(String userUid) throws ClientException;

	/**
	 * 锁定用户。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void lockUser(String userUid) throws ClientException;

	/**
	 * 解锁用户。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void unlockUser(String userUid) throws ClientException;

	/**
	 * 设置用户的首要部门。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param masterOrgCode
	 *            首要部门代码。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void setMasterOrg(String userUid, String masterOrgCode) throws ClientException;

	/**
	 * 重置用户的密码。该操作由管理员执行。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param newPassword
	 *            新密码。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void resetUserPassword(String userUid, String newPassword) throws ClientException;

	/**
	 * 修改用户的密码。该操作由用户自己执行。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param oldPassword
	 *            旧密码。
	 * @param newPassword
	 *            新密码。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void modiUserPassword(String userUid, String oldPassword, String newPassword) throws ClientException;

	/**
	 * 将用户添加到角色下。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param roleCodes
	 *            角色代码。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void appendUserRoles(String userUid, String[] roleCodes) throws ClientException;

	/**
	 * 将用户从角色下移除。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param roleCode
	 *            角色代码。
	 * @param scope
	 *            范围。
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void removeUserRoles(String userUid, String roleCode, String scope) throws ClientException;

	/**
	 * 添加用户，包含用户的照片、个人信息、办公信息、用户扩展信息。
	 * 
	 * @param user
	 *            用户。
	 * @throws ClientException
	 *             调用服务失败。
	 */
	void addUserAll(User user) throws ClientException;

	/**
	 * 更新用户的照片。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param picture
	 *            用户照片。
	 * @throws ClientException
	 *             调用服务失败。
	 */
	void modiUserPic(String userUid, byte[] picture) throws ClientException;

	/**
	 * 更新用户的个人信息。
	 * 
	 * @param userPersonal
	 *            用户个人信息。
	 * @throws ClientException
	 *             调用服务失败。
	 */
	void modiUserPersonalInfo(UserPersonal userPersonal) throws ClientException;

	/**
	 * 更新用户的办公信息。
	 * 
	 * @param userOffice
	 *            用户办公信息。
	 * @throws ClientException
	 *             调用服务失败。
	 */
	void modiUserOfficeInfo(UserOffice userOffice) throws ClientException;

	/**
	 * 更新用户的扩展信息。
	 * 
	 * @param userUid
	 *            用户UID。
	 * @param userExes
	 *            用户扩展信息。
	 * @throws ClientException
	 *             调用服务失败。
	 */
	void modiUserExInfo(String userUid, UserEx[] userExes) throws ClientException;

	/**
	 * 更新用户，包含用户的照片、个人信息、办公信息、用户扩展信息、密码。
	 * 
	 * @param user
	 *            用户。
	 * @throws ClientException
	 *             调用服务失败。
	 */
	void modiUserAll(User user) throws ClientException;

}
