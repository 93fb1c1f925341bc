/*
 * Turns a Task or a bare task ID into the request body of one numbered task primitive and hands it
 * to the client's process method under that number. Each method builds a fresh body with its
 * Factory, copies the fields that primitive carries, and sends it. Only addTask reads the
 * response, taking the new task ID from it. The three methods that carry receivers rebuild the
 * receiver list from the task's list, and time fields are sent only when set. Every call goes
 * through getClient(), which must be a TaskClient for the cast to succeed.
 */
package com.eltevo.sao.client.service.task.impl;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.TaskClient;
import com.eltevo.sao.client.domain.task.Task;
import com.eltevo.sao.client.domain.task.TaskReceiver;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.task.TaskService;
import com.eltevo.task.sao.domains.request500001.ReceiverDocument;
import com.eltevo.task.sao.domains.request500001.RequestBody500001;
import com.eltevo.task.sao.domains.request500002.RequestBody500002;
import com.eltevo.task.sao.domains.request500003.RequestBody500003;
import com.eltevo.task.sao.domains.request500004.RequestBody500004;
import com.eltevo.task.sao.domains.request500005.RequestBody500005;
import com.eltevo.task.sao.domains.request500006.RequestBody500006;
import com.eltevo.task.sao.domains.request500007.RequestBody500007;
import com.eltevo.task.sao.domains.response500001.ResponseBody500001;

import java.math.BigInteger;
import java.util.Calendar;

/**
 * Holds no state of its own; each call builds and sends one independent request, relying on
 * AbstractService for the client.
 */
public class TaskServiceImpl extends AbstractService implements TaskService{

	//增加待办任务（原语：500001）	
	public String addTask(Task task) throws ClientException {
		// Body for primitive 500001; the creator account and receivers are filled in first, then
		// the content fields.
		RequestBody500001 requestBody = RequestBody500001.Factory.newInstance();
		requestBody.setCreatorAccount(task.getCreatorAccount());

		ReceiverDocument.Receiver[] xmlReceivers = new ReceiverDocument.Receiver[task.getReceiverList().size()];
		// Creates the receiver list element before the loop, which appends to it through
		// getReceiverList(); an empty task list leaves this element present but empty.
		requestBody.addNewReceiverList();
		// Receivers are appended in the order of the task's list, and each entry must be a
		// TaskReceiver for the cast; a list of two yields two receiver elements, index 0 first.
		for(int i=0; i<task.getReceiverList().size(); i++){
			xmlReceivers[i] = requestBody.getReceiverList().addNewReceiver();
			xmlReceivers[i].setReceiverAccount(((TaskReceiver)task.getReceiverList().get(i)).getReceiverAccount());
			xmlReceivers[i].setReceiverAccountType(((TaskReceiver)task.getReceiverList().get(i)).getReceiverAccountType());
		}
		
		requestBody.setTaskOperateMode(task.getTaskOperateMode());
		requestBody.setLevel(task.getLevel());	
		requestBody.setTaskKindCode(task.getTaskKindCode());
		requestBody.setTitle(task.getTitle());
		requestBody.setActionUrl(task.getActionUrl());
		requestBody.setTaskStep(task.getTaskStep());
		requestBody.setContent(task.getContent());
		// Each time is converted from Date to a Calendar in the default time zone and set only
		// when present, so a null time is left out of the request rather than sent empty.
		if(task.getBeginTime() != null) 
		{
			Calendar beginTimeCar =  Calendar.getInstance();
			beginTimeCar.setTime(task.getBeginTime());
			requestBody.setBeginTime(beginTimeCar);
		}
		if(task.getWarningTime() != null) 
		{
			Calendar warningTimeCar =  Calendar.getInstance();
			warningTimeCar.setTime(task.getWarningTime());
			requestBody.setWarningTime(warningTimeCar);
		}
		if(task.getEndTime() != null) 
		{
			Calendar endTimeCar =  Calendar.getInstance();
			endTimeCar.setTime(task.getEndTime());
			requestBody.setEndTime(endTimeCar);
		}
		if(task.getExpireTime() != null) 
		{
			Calendar expireTimeCar =  Calendar.getInstance();
			expireTimeCar.setTime(task.getExpireTime());
			requestBody.setExpireTime(expireTimeCar);
		}
		// The remind flags go in exactly as the task holds them; the 500002 and 500004 bodies take
		// BigInteger instead.
		requestBody.setRemindNow(task.getRemindNow());
		requestBody.setRemindSender(task.getRemindSender());
		// process returns the parsed response, which for 500001 is cast to ResponseBody500001; its
		// task ID is what the caller gets back.
		ResponseBody500001 responseBody = (ResponseBody500001)((TaskClient)this.getClient()).process("500001", requestBody);		
		return responseBody.getTaskID();
	}
	
	//修改待办任务（原语：500002）	
	public void modiTask(Task task) throws ClientException {
		// Same field mapping as addTask, plus the task ID naming the task to change; the response
		// is not read.
		RequestBody500002 requestBody = RequestBody500002.Factory.newInstance();
		requestBody.setTaskID(task.getTaskId());
		requestBody.setCreatorAccount(task.getCreatorAccount());

		com.eltevo.task.sao.domains.request500002.ReceiverDocument.Receiver[] xmlReceivers = 
			new com.eltevo.task.sao.domains.request500002.ReceiverDocument.Receiver[task.getReceiverList().size()];
		// As in addTask, the list element must exist before receivers are appended to it.
		requestBody.addNewReceiverList();
		for(int i=0; i<task.getReceiverList().size(); i++){
			xmlReceivers[i] = requestBody.getReceiverList().addNewReceiver();
			xmlReceivers[i].setReceiverAccount(((TaskReceiver)task.getReceiverList().get(i)).getReceiverAccount());
			xmlReceivers[i].setReceiverAccountType(((TaskReceiver)task.getReceiverList().get(i)).getReceiverAccountType());
		}
		
		requestBody.setTaskOperateMode(task.getTaskOperateMode());
		requestBody.setLevel(task.getLevel());	
		requestBody.setTaskKindCode(task.getTaskKindCode());
		requestBody.setTitle(task.getTitle());
		requestBody.setActionUrl(task.getActionUrl());
		requestBody.setTaskStep(task.getTaskStep());
		requestBody.setContent(task.getContent());
		// Times follow the same rule as in addTask: converted to Calendar only when non-null.
		if(task.getBeginTime() != null) 
		{
			Calendar beginTimeCar =  Calendar.getInstance();
			beginTimeCar.setTime(task.getBeginTime());
			requestBody.setBeginTime(beginTimeCar);
		}
		if(task.getWarningTime() != null) 
		{
			Calendar warningTimeCar =  Calendar.getInstance();
			warningTimeCar.setTime(task.getWarningTime());
			requestBody.setWarningTime(warningTimeCar);
		}
		if(task.getEndTime() != null) 
		{
			Calendar endTimeCar =  Calendar.getInstance();
			endTimeCar.setTime(task.getEndTime());
			requestBody.setEndTime(endTimeCar);
		}
		if(task.getExpireTime() != null) 
		{
			Calendar expireTimeCar =  Calendar.getInstance();
			expireTimeCar.setTime(task.getExpireTime());
			requestBody.setExpireTime(expireTimeCar);
		}
		// This body takes the remind flags as BigInteger, so the task's values are wrapped with
		// BigInteger.valueOf; for example 1 becomes BigInteger.ONE.
		requestBody.setRemindNow(BigInteger.valueOf(task.getRemindNow()));
		requestBody.setRemindSender(BigInteger.valueOf(task.getRemindSender()));
		
		((TaskClient)this.getClient()).process("500002", requestBody);				
	}
	//修改待办任务内容（原语：500003）	
	public void modiTaskContent(Task task) throws ClientException	{
		// Only content fields and remind flags travel with the task ID; receivers and times are
		// not part of 500003.
		RequestBody500003 requestBody = RequestBody500003.Factory.newInstance();
		requestBody.setTaskID(task.getTaskId());
		// A missing level defaults to "L", and the default is written back into the caller's Task,
		// so task.getLevel() also returns "L" after the call.
		if(task.getLevel() == null) task.setLevel("L");
		requestBody.setLevel(task.getLevel());	
		requestBody.setTaskKindCode(task.getTaskKindCode());
		requestBody.setTitle(task.getTitle());
		requestBody.setActionUrl(task.getActionUrl());
		requestBody.setTaskStep(task.getTaskStep());
		requestBody.setContent(task.getContent());
		requestBody.setRemindNow(task.getRemindNow());
		requestBody.setRemindSender(task.getRemindSender());
		
		((TaskClient)this.getClient()).process("500003", requestBody);				
	}
	//修改待办任务接收者（原语：500004）	
	public void modiTaskReciver(Task task) throws ClientException	{
		// Sends only the task ID, the receiver list, the operate mode and the remind flags.
		RequestBody500004 requestBody = RequestBody500004.Factory.newInstance();
		requestBody.setTaskID(task.getTaskId());

		com.eltevo.task.sao.domains.request500004.ReceiverDocument.Receiver[] xmlReceivers = 
			new com.eltevo.task.sao.domains.request500004.ReceiverDocument.Receiver[task.getReceiverList().size()];
		// The receiver list element is created before the loop appends to it, as in addTask.
		requestBody.addNewReceiverList();
		for(int i=0; i<task.getReceiverList().size(); i++){
			xmlReceivers[i] = requestBody.getReceiverList().addNewReceiver();
			xmlReceivers[i].setReceiverAccount(((TaskReceiver)task.getReceiverList().get(i)).getReceiverAccount());
			xmlReceivers[i].setReceiverAccountType(((TaskReceiver)task.getReceiverList().get(i)).getReceiverAccountType());
		}

		// A null operate mode defaults to "RESET" and, as with the level in modiTaskContent, is
		// stored back on the caller's Task before being sent.
		if(task.getTaskOperateMode() == null) task.setTaskOperateMode("RESET");
		requestBody.setOperateMode(task.getTaskOperateMode());
		// BigInteger wrapping of the remind flags, as in modiTask.
		requestBody.setRemindNow(BigInteger.valueOf(task.getRemindNow()));
		requestBody.setRemindSender(BigInteger.valueOf(task.getRemindSender()));
				
		((TaskClient)this.getClient()).process("500004", requestBody);				
	}
	//完成待办任务（原语：500005）	
	public void finishTask(String taskId, String operatorAccount) throws ClientException	{
		// Sends the task ID with the operator account under 500005; the response is not read.
		RequestBody500005 requestBody = RequestBody500005.Factory.newInstance();
		requestBody.setTaskID(taskId);
		requestBody.setOperatorAccount(operatorAccount);
						
		((TaskClient)this.getClient()).process("500005", requestBody);				
	}
	
	public void cancelTask(String taskId) throws ClientException {
		// Sends only the task ID under 500006; nothing is returned.
		RequestBody500006 requestBody = RequestBody500006.Factory.newInstance();
		requestBody.setTaskID(taskId);
								
		((TaskClient)this.getClient()).process("500006", requestBody);				
	}

	public void cancelTaskRemindSender(String taskId) throws ClientException {
		// Sends only the task ID under 500007; nothing is returned.
		RequestBody500007 requestBody = RequestBody500007.Factory.newInstance();
		requestBody.setTaskID(taskId);
								
		((TaskClient)this.getClient()).process("500007", requestBody);				
	}
}
