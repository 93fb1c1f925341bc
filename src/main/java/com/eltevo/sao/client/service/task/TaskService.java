package com.eltevo.sao.client.service.task;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.task.Task;
import com.eltevo.sao.client.service.Service;

/**
 * Client for the task service; each operation maps to one numbered primitive sent through the task
 * client, and all failures surface as ClientException.
 */
public interface TaskService extends Service{
	/**	
	* <p>增加待办任务</p>
	*
	* @param task
	* @return taskId
	* @throws ClientException
	*/
	public String addTask(Task task) throws ClientException;
	/**	
	* <p>修改待办任务</p>
	*
	* @param task
	* @throws ClientException
	*/
	public void modiTask(Task task) throws ClientException;
	/**	
	* <p>修改待办任务内容</p>
	*
	* @param task
	* @throws ClientException
	*/	
	public void modiTaskContent(Task task) throws ClientException;
	/**	
	* <p>修改待办任务接收者</p>
	*
	* @param task
	* @throws ClientException
	*/	
	public void modiTaskReciver(Task task) throws ClientException;
	/**	
	* <p>完成待办任务</p>
	*
	* @param taskId
	* @param operatorAccount
	* @throws ClientException
	*/	
	public void finishTask(String taskId, String operatorAccount) throws ClientException;
	/**	
	* <p>取消待办任务</p>
	*
	* @param taskId
	* @throws ClientException
	*/	
	public void cancelTask(String taskId) throws ClientException;
	/**	
	* <p>取消待办任务发送者提醒</p>
	*
	* @param taskId
	* @throws ClientException
	*/
	public void cancelTaskRemindSender(String taskId) throws ClientException ;

}
