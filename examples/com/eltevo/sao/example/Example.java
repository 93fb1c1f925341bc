package com.eltevo.sao.example;

import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.task.Task;
import com.eltevo.sao.client.domain.task.TaskReceiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Example: the access client from the default config prints a user and a permission check, the
 * task client adds a task and prints its id. With the default configs MockHandler answers, so run
 * it from a folder one level below the repository root.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		BuaAccessClient accessClient = ClientFactory.getBuaAccessClient();
		User user = accessClient.getUserService().getUserBaseInfo("JavaTestAdmin");
		System.out.println("User: " + user.getUserUid() + " (" + user.getUserName() + ")");
		boolean access = accessClient.getAuthorizationService().checkPermission(user.getUserUid(), "BUADemo1");
		System.out.println("Permission BUADemo1: " + access);

		TaskReceiver receiver = new TaskReceiver();
		receiver.setReceiverAccountType("USER");
		receiver.setReceiverAccount(user.getUserUid());
		List receivers = new ArrayList();
		receivers.add(receiver);
		Task task = new Task();
		task.setCreatorAccount(user.getUserUid());
		task.setReceiverList(receivers);
		task.setTitle("Review the example");
		task.setBeginTime(new Date());
		System.out.println("Task id: " + ClientFactory.getTaskClient().getTaskService().addTask(task));
	}
}
